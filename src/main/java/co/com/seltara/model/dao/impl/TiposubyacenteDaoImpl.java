/*
 * Lists one market's underlying types from SP_TIPOSUBYACENTE, ordered by code. An unknown market
 * yields an empty list, and so does null, because the comparison with NULL matches no row in SQL.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.TiposubyacenteDto;
import co.com.seltara.model.dao.TiposubyacenteDao;

import java.util.List;

public class TiposubyacenteDaoImpl extends DaoBaseImpl implements TiposubyacenteDao {

	@Override
	public List<TiposubyacenteDto> consultaTipoSubyacenteDerivados(String mercado) throws Exception {
		return consultar(TiposubyacenteDto.class, "SELECT C_TIPOSUBYACENTE, C_DESCRIPCION, C_MERCADO FROM SP_TIPOSUBYACENTE"
				+ " WHERE C_MERCADO = ? ORDER BY C_TIPOSUBYACENTE", mercado);
	}
}
