/*
 * Reads coupon schedule rows from SP_DESARROLLO whose payment date falls inside the view's date
 * range. It returns them either row by row or as a single row of totals.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.DesarrolloDto;
import co.com.seltara.dto.vistas.TablaAmortizacionVista;
import co.com.seltara.model.dao.DesarrolloDao;

import java.util.List;

public class DesarrolloImpl extends DaoBaseImpl implements DesarrolloDao {

	/**
	 * Shared FROM clause and date filter, so the detail query and the totals query cover exactly
	 * the same coupons.
	 */
	private static final String WHERE_PERIODO = " FROM SP_DESARROLLO WHERE D_FECHAPAGO BETWEEN ? AND ?";

	@Override
	public List<DesarrolloDto> consultarTablaAmortizacion(TablaAmortizacionVista vista) throws Exception {
		return consultar(DesarrolloDto.class, "SELECT C_NEMOTECNICO, I_NUMEROCUPON, D_FECHAPAGO, E_AMORTIZACION, E_FLUJOTOTAL,"
				+ " E_INTERES, E_SALDOAMORTIZAR" + WHERE_PERIODO + " ORDER BY D_FECHAPAGO, C_NEMOTECNICO, I_NUMEROCUPON",
				vista.getFechaInicial(), vista.getFechaFinal());
	}

	@Override
	public List<DesarrolloDto> consultarTotalesTablaAmortizacion(TablaAmortizacionVista vista) throws Exception {
		// With no GROUP BY this always returns exactly one row, and on an empty range every SUM is
		// NULL. The coupon-number sum is cast to DECIMAL under the alias TOTAL_NUMERO_CUPON, and
		// E_SALDOAMORTIZAR is not totalled.
		return consultar(DesarrolloDto.class, "SELECT CAST(SUM(I_NUMEROCUPON) AS DECIMAL(18,9)) AS TOTAL_NUMERO_CUPON,"
				+ " SUM(E_AMORTIZACION) AS E_AMORTIZACION, SUM(E_FLUJOTOTAL) AS E_FLUJOTOTAL, SUM(E_INTERES) AS E_INTERES"
				+ WHERE_PERIODO, vista.getFechaInicial(), vista.getFechaFinal());
	}
}
