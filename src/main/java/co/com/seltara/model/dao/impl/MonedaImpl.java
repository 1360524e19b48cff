/*
 * Reads and updates currency data: currency types with their display flag in SP_TIPOMONEDA, and
 * values in SP_VALORMONEDA, either the latest per currency with its prior value or one currency
 * over an inclusive date range.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.TipoMonedaDto;
import co.com.seltara.dto.ValorMonedaDto;
import co.com.seltara.dto.vistas.HistoricoMonedasVista;
import co.com.seltara.model.dao.MonedaDao;

import java.util.List;

public class MonedaImpl extends DaoBaseImpl implements MonedaDao {

	@Override
	public List<TipoMonedaDto> consultarTipoMoneda() throws Exception {
		return consultar(TipoMonedaDto.class,
				"SELECT C_MONEDA, C_DESCRIPCION, C_MUESTRAMONEDA FROM SP_TIPOMONEDA ORDER BY C_MONEDA");
	}

	@Override
	public void actulizarTipoMoneda(TipoMonedaDto tipoMonedaDto) throws Exception {
		// A null argument clears C_MUESTRAMONEDA on every row; otherwise only the given currency's
		// flag is set.
		if (tipoMonedaDto == null) {
			actualizar("UPDATE SP_TIPOMONEDA SET C_MUESTRAMONEDA = NULL");
		} else {
			actualizar("UPDATE SP_TIPOMONEDA SET C_MUESTRAMONEDA = ? WHERE C_MONEDA = ?",
					tipoMonedaDto.getcMuestramoneda(), tipoMonedaDto.getcMoneda());
		}
	}

	@Override
	public List<ValorMonedaDto> consultarValorMoneda() throws Exception {
		// Keeps each currency's row at its latest date and looks up the value at the most recent
		// earlier date: dates on days 1, 2 and 5 give the day 5 value with the day 2 value as
		// E_VALORMONEDAANTERIOR, which is null when the currency has only one date.
		return consultar(ValorMonedaDto.class, "SELECT V.C_MONEDA, V.D_FECHA, V.E_VALORMONEDA,"
				+ " (SELECT A.E_VALORMONEDA FROM SP_VALORMONEDA A WHERE A.C_MONEDA = V.C_MONEDA AND A.D_FECHA ="
				+ " (SELECT MAX(B.D_FECHA) FROM SP_VALORMONEDA B WHERE B.C_MONEDA = V.C_MONEDA AND B.D_FECHA < V.D_FECHA))"
				+ " AS E_VALORMONEDAANTERIOR FROM SP_VALORMONEDA V WHERE V.D_FECHA ="
				+ " (SELECT MAX(M.D_FECHA) FROM SP_VALORMONEDA M WHERE M.C_MONEDA = V.C_MONEDA) ORDER BY V.C_MONEDA");
	}

	@Override
	public List<ValorMonedaDto> consultarValorMonedaPorId(HistoricoMonedasVista monedasVista) throws Exception {
		return consultar(ValorMonedaDto.class, "SELECT C_MONEDA, D_FECHA, E_VALORMONEDA FROM SP_VALORMONEDA"
				+ " WHERE C_MONEDA = ? AND D_FECHA BETWEEN ? AND ? ORDER BY D_FECHA",
				monedasVista.getcMoneda(), monedasVista.getFechaInicial(), monedasVista.getFechaFinal());
	}
}
