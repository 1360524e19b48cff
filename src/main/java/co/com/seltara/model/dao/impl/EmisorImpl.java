/*
 * Reads issuers from SP_EMISOR, either all of them or only one market's, ordered by issuer code in
 * both cases.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.EmisorDto;
import co.com.seltara.model.dao.EmisorDao;

import java.util.List;

public class EmisorImpl extends DaoBaseImpl implements EmisorDao {

	@Override
	public List<EmisorDto> consultaEmisor() throws Exception {
		return consultar(EmisorDto.class, "SELECT C_EMISOR, C_DESCRIPCION, C_MERCADO FROM SP_EMISOR ORDER BY C_EMISOR");
	}

	@Override
	public List<EmisorDto> consultaEmisorPorTipo(String tipoMercado) throws Exception {
		// This is an exact match on C_MERCADO; a null tipoMercado compares as unknown in SQL and
		// so returns no rows.
		return consultar(EmisorDto.class, "SELECT C_EMISOR, C_DESCRIPCION, C_MERCADO FROM SP_EMISOR WHERE C_MERCADO = ? ORDER BY C_EMISOR", tipoMercado);
	}
}
