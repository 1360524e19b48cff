/*
 * Reads the points of one curve between two dates, both included, from SP_PUNTOSCURVA, with one
 * shared query returned in two orders.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.HistoricoPuntosDto;
import co.com.seltara.dto.PuntosDto;
import co.com.seltara.dto.vistas.HistoricoPuntosVista;
import co.com.seltara.model.dao.PuntosDao;

import java.util.List;

public class PuntosImpl extends DaoBaseImpl implements PuntosDao {

	private static final String SELECT_PUNTOS = "SELECT C_CURVA, D_FECHA, I_PLAZO, E_TASA FROM SP_PUNTOSCURVA"
			+ " WHERE C_CURVA = ? AND D_FECHA BETWEEN ? AND ?";

	@Override
	public List<PuntosDto> consultarHistoricoPuntos(HistoricoPuntosVista vista) throws Exception {
		return consultar(PuntosDto.class, SELECT_PUNTOS + " ORDER BY D_FECHA, I_PLAZO", vista.getcCurva(),
				vista.getFechaInicial(), vista.getFechaFinal());
	}

	@Override
	public List<HistoricoPuntosDto> consultarHistoricoPuntosGrafica(HistoricoPuntosVista vista) throws Exception {
		// Same rows as consultarHistoricoPuntos in another order: dates d1 and d2 with terms 30
		// and 90 come back as 30/d1, 30/d2, 90/d1, 90/d2 instead of d1/30, d1/90, d2/30, d2/90.
		return consultar(HistoricoPuntosDto.class, SELECT_PUNTOS + " ORDER BY I_PLAZO, D_FECHA", vista.getcCurva(),
				vista.getFechaInicial(), vista.getFechaFinal());
	}
}
