/*
 * Reads securities from SP_ESPECIE through one shared column list, either all of them or filtered
 * by issuer and market.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.EspecieDto;
import co.com.seltara.model.dao.EspecieDao;

import java.util.List;

public class EspecieImpl extends DaoBaseImpl implements EspecieDao {

	private static final String SELECT_ESPECIE = "SELECT C_NEMOTECNICO, C_EMISOR, C_MERCADO FROM SP_ESPECIE";

	@Override
	public List<EspecieDto> listarNemotecnicos() throws Exception {
		return consultar(EspecieDto.class, SELECT_ESPECIE + " ORDER BY C_NEMOTECNICO");
	}

	@Override
	public List<EspecieDto> listarNemotecnicosPorEmisorMercado(String emisor, String mercado) throws Exception {
		// Both filters are required equalities. Passing null for either one yields an empty list,
		// because = NULL is never true in SQL.
		return consultar(EspecieDto.class, SELECT_ESPECIE + " WHERE C_EMISOR = ? AND C_MERCADO = ? ORDER BY C_NEMOTECNICO",
				emisor, mercado);
	}
}
