/*
 * Reads the beta parameters (beta0, beta1, beta2 and tau) stored for each curve and date.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.BetaDto;

import java.util.Date;
import java.util.List;

public class BetaImpl extends DaoBaseImpl {

	/** PARAMETROS BETA DE LA CURVA ENTRE LAS FECHAS */
	public List<BetaDto> consultaHistoricoBeta(String curva, Date fechaInicial, Date fechaFinal) throws Exception {
		// BETWEEN includes both dates; fechasSql turns them into java.sql.Date first, and the rows
		// come back oldest first.
		return consultar(BetaDto.class, "SELECT C_CURVA, D_FECHA, E_BETA0, E_BETA1, E_BETA2, E_TAU FROM SP_BETA"
				+ " WHERE C_CURVA = ? AND D_FECHA BETWEEN ? AND ? ORDER BY D_FECHA", curva, fechaInicial, fechaFinal);
	}
}
