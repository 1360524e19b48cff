/*
 * Searches securities in SP_TITULO. Queries start from a base text ending in WHERE 1 = 1 and grow
 * together with a matching parameter list. The paged list and its total count both go through
 * filtroEmisorTasa, so they apply the same conditions. Sort columns come only from a fixed map,
 * never from caller text.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.TituloDto;
import co.com.seltara.model.dao.TituloDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TituloImpl extends DaoBaseImpl implements TituloDao {

	private static final String SELECT_TITULO = "SELECT C_NEMOTECNICO, C_ISIN, C_EMISOR, C_TASA, C_MONEDA, C_CLASE,"
			+ " C_INDICADOR, C_MUESTRATITULO FROM SP_TITULO WHERE 1 = 1";

	/** CAMPOS DE TituloDto POR LOS QUE SE PUEDE ORDENAR: EL NOMBRE NUNCA SE PEGA EN EL SQL */
	private static final Map<String, String> COLUMNAS_ORDEN = new HashMap<String, String>();
	static {
		COLUMNAS_ORDEN.put("cNemotecnico", "C_NEMOTECNICO");
		COLUMNAS_ORDEN.put("cIsin", "C_ISIN");
		COLUMNAS_ORDEN.put("cMoneda", "C_MONEDA");
		COLUMNAS_ORDEN.put("cClase", "C_CLASE");
	}

	@Override
	public List<TituloDto> listarNemos(String emisor, String moneda, String clase) throws Exception {
		StringBuilder sql = new StringBuilder(SELECT_TITULO);
		List<Object> parametros = new ArrayList<Object>();
		filtrar(sql, parametros, "C_EMISOR", emisor);
		filtrar(sql, parametros, "C_MONEDA", moneda);
		filtrar(sql, parametros, "C_CLASE", clase);
		return consultar(TituloDto.class, sql.append(" ORDER BY C_NEMOTECNICO, C_ISIN").toString(), parametros.toArray());
	}

	@Override
	public List<TituloDto> consultaTitulosIndicadores() throws Exception {
		return consultar(TituloDto.class, SELECT_TITULO + " AND C_INDICADOR = 'S' ORDER BY C_NEMOTECNICO, C_ISIN");
	}

	@Override
	public List<TituloDto> listarTitulosPorEmisorPorTasa(String emisor, String tasa, String nemo, String isin,
			int limInicial, int limFinal, String campoOrden, String tipoOrden) throws Exception {
		List<Object> parametros = new ArrayList<Object>();
		StringBuilder sql = filtroEmisorTasa(SELECT_TITULO, parametros, emisor, tasa, nemo, isin);
		// A campoOrden outside the map, null included, falls back to C_NEMOTECNICO; tipoOrden DESC
		// in any letter case sorts descending, and anything else, null included, sorts ascending.
		String columna = COLUMNAS_ORDEN.containsKey(campoOrden) ? COLUMNAS_ORDEN.get(campoOrden) : "C_NEMOTECNICO";
		sql.append(" ORDER BY ").append(columna).append("DESC".equalsIgnoreCase(tipoOrden) ? " DESC" : " ASC");
		// C_ISIN breaks ties in ascending order. OFFSET takes limInicial as rows skipped and FETCH
		// takes limFinal as a row count, not an end position: 20 and 10 return rows 21 to 30.
		sql.append(", C_ISIN OFFSET ? ROWS FETCH NEXT ? ROWS ONLY");
		// These two values are added last because their placeholders come after every filter
		// placeholder.
		parametros.add(limInicial);
		parametros.add(limFinal);
		return consultar(TituloDto.class, sql.toString(), parametros.toArray());
	}

	@Override
	public Long tamanoTitulosPorEmisorPorTasa(String emisor, String tasa, String nemo, String isin) throws Exception {
		List<Object> parametros = new ArrayList<Object>();
		StringBuilder sql = filtroEmisorTasa("SELECT COUNT(*) FROM SP_TITULO WHERE 1 = 1", parametros, emisor, tasa, nemo, isin);
		return consultarValor(sql.toString(), parametros.toArray()).longValue();
	}

	@Override
	public void actulizarTitulo(TituloDto tituloDto) throws Exception {
		if (tituloDto == null) {
			// Null clears C_MUESTRATITULO on every row; otherwise only the row with that ISIN is
			// updated.
			actualizar("UPDATE SP_TITULO SET C_MUESTRATITULO = NULL");
		} else {
			actualizar("UPDATE SP_TITULO SET C_MUESTRATITULO = ? WHERE C_ISIN = ?",
					tituloDto.getcMuestratitulo(), tituloDto.getcIsin());
		}
	}

	private static StringBuilder filtroEmisorTasa(String select, List<Object> parametros, String emisor, String tasa,
			String nemo, String isin) {
		// Issuer and rate are always bound, even when null; nemo and isin go through filtrar like
		// the other searches' fields.
		StringBuilder sql = new StringBuilder(select).append(" AND C_EMISOR = ? AND C_TASA = ?");
		parametros.add(emisor);
		parametros.add(tasa);
		filtrar(sql, parametros, "C_NEMOTECNICO", nemo);
		filtrar(sql, parametros, "C_ISIN", isin);
		return sql;
	}
}
