/*
 * Reads average prices from SP_PRECIOPROMEDIO: the latest price of each nemotécnico, or one
 * nemotécnico's prices over an inclusive date range.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.PrecioPromedioDto;
import co.com.seltara.dto.vistas.HistoricoPrecioVista;
import co.com.seltara.model.dao.PrecioPromedioDao;

import java.util.List;

public class PrecioPromedioImpl extends DaoBaseImpl implements PrecioPromedioDao {

	private static final String SELECT_PRECIO = "SELECT P.C_NEMOTECNICO, P.D_FECHA, P.E_PRECIOPROMEDIO FROM SP_PRECIOPROMEDIO P";

	@Override
	public List<PrecioPromedioDto> consultarPrecioNemotecnico() throws Exception {
		// The correlated subquery keeps, for each nemotécnico, only rows at its own latest date,
		// so codes whose last price is older still appear.
		return consultar(PrecioPromedioDto.class, SELECT_PRECIO + " WHERE P.D_FECHA = (SELECT MAX(M.D_FECHA)"
				+ " FROM SP_PRECIOPROMEDIO M WHERE M.C_NEMOTECNICO = P.C_NEMOTECNICO) ORDER BY P.C_NEMOTECNICO");
	}

	@Override
	public List<PrecioPromedioDto> consultarHistoricoPrecio(HistoricoPrecioVista histPrecioVista) throws Exception {
		return consultar(PrecioPromedioDto.class, SELECT_PRECIO + " WHERE P.C_NEMOTECNICO = ? AND P.D_FECHA BETWEEN ? AND ?"
				+ " ORDER BY P.D_FECHA", histPrecioVista.getcNemotecnico(), histPrecioVista.getFechaInicial(),
				histPrecioVista.getFechaFinal());
	}
}
