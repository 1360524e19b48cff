/*
 * Reads valuation prices from SP_VAPRECIOVALORACION, either for one nemotécnico over a date range
 * or joined to SP_ESPECIE to add issuer and market, with nemotécnico, issuer and market passed to
 * filtrar over a required date range.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.HistoricoAccionesDto;
import co.com.seltara.dto.VaPrecioValoracionDto;
import co.com.seltara.model.dao.VaPrecioValoracionDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VaPrecioValoracionImpl extends DaoBaseImpl implements VaPrecioValoracionDao {

	@Override
	public List<VaPrecioValoracionDto> consultaPrecioValoracion(String nemotecnico, Date fechaInicial, Date fechaFinal)
			throws Exception {
		return consultar(VaPrecioValoracionDto.class, "SELECT C_NEMOTECNICO, D_FECHA, E_PRECIO FROM SP_VAPRECIOVALORACION"
				+ " WHERE C_NEMOTECNICO = ? AND D_FECHA BETWEEN ? AND ? ORDER BY D_FECHA", nemotecnico, fechaInicial, fechaFinal);
	}

	@Override
	public List<HistoricoAccionesDto> historicoAcciones(String nemotecnico, String emisor, String mercado,
			Date fechaInicial, Date fechaFinal) throws Exception {
		// Delegates unchanged, so both methods return the same rows.
		return historicoAccionesConFecha(nemotecnico, emisor, mercado, fechaInicial, fechaFinal);
	}

	@Override
	public List<HistoricoAccionesDto> historicoAccionesConFecha(String nemotecnico, String emisor, String mercado,
			Date fechaInicial, Date fechaFinal) throws Exception {
		StringBuilder sql = new StringBuilder("SELECT V.C_NEMOTECNICO, E.C_EMISOR, E.C_MERCADO, V.D_FECHA, V.E_PRECIO"
				+ " FROM SP_VAPRECIOVALORACION V JOIN SP_ESPECIE E ON E.C_NEMOTECNICO = V.C_NEMOTECNICO"
				+ " WHERE V.D_FECHA BETWEEN ? AND ?");
		List<Object> parametros = new ArrayList<Object>();
		// The two dates are added first because their placeholders come before the rest of the
		// query; BETWEEN keeps both end dates.
		parametros.add(fechaInicial);
		parametros.add(fechaFinal);
		filtrar(sql, parametros, "V.C_NEMOTECNICO", nemotecnico);
		filtrar(sql, parametros, "E.C_EMISOR", emisor);
		filtrar(sql, parametros, "E.C_MERCADO", mercado);
		// Rows come ordered by date, then by nemotécnico within a date.
		return consultar(HistoricoAccionesDto.class, sql.append(" ORDER BY V.D_FECHA, V.C_NEMOTECNICO").toString(),
				parametros.toArray());
	}
}
