/*
 * Reads and updates rate data: rate types with their display flag in SP_TIPOTASA, and values in
 * SP_VALORTASA, either the latest per rate with its prior value or one rate over an inclusive date
 * range.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.TasasVistaDto;
import co.com.seltara.dto.TipoTasaDto;
import co.com.seltara.dto.ValorTasaDto;
import co.com.seltara.model.dao.TipoTasaDao;

import java.util.List;

public class TipoTasaImpl extends DaoBaseImpl implements TipoTasaDao {

	@Override
	public List<TipoTasaDto> consultaTipoTasa() throws Exception {
		return consultar(TipoTasaDto.class, "SELECT C_TASA, C_DESCRIPCION, C_MUESTRATASA FROM SP_TIPOTASA ORDER BY C_TASA");
	}

	@Override
	public void actualizarTasas(TipoTasaDto tipoTasaDto) throws Exception {
		// Null clears C_MUESTRATASA on every row; otherwise only the given rate's flag is written.
		if (tipoTasaDto == null) {
			actualizar("UPDATE SP_TIPOTASA SET C_MUESTRATASA = NULL");
		} else {
			actualizar("UPDATE SP_TIPOTASA SET C_MUESTRATASA = ? WHERE C_TASA = ?",
					tipoTasaDto.getcMuestraTasa(), tipoTasaDto.getcTasa());
		}
	}

	@Override
	public List<ValorTasaDto> consultarValorTasas() throws Exception {
		// Each rate keeps only its row at its latest date; E_VALORTASAANTERIOR is the value at the
		// most recent earlier date, and is null when the rate has a single date.
		return consultar(ValorTasaDto.class, "SELECT V.C_TASA, V.D_FECHA, V.E_VALORTASA,"
				+ " (SELECT A.E_VALORTASA FROM SP_VALORTASA A WHERE A.C_TASA = V.C_TASA AND A.D_FECHA ="
				+ " (SELECT MAX(B.D_FECHA) FROM SP_VALORTASA B WHERE B.C_TASA = V.C_TASA AND B.D_FECHA < V.D_FECHA))"
				+ " AS E_VALORTASAANTERIOR FROM SP_VALORTASA V WHERE V.D_FECHA ="
				+ " (SELECT MAX(M.D_FECHA) FROM SP_VALORTASA M WHERE M.C_TASA = V.C_TASA) ORDER BY V.C_TASA");
	}

	@Override
	public List<ValorTasaDto> consultarValorTasaPorId(TasasVistaDto tasasVistaDto) throws Exception {
		return consultar(ValorTasaDto.class, "SELECT C_TASA, D_FECHA, E_VALORTASA FROM SP_VALORTASA"
				+ " WHERE C_TASA = ? AND D_FECHA BETWEEN ? AND ? ORDER BY D_FECHA",
				tasasVistaDto.getcTasa(), tasasVistaDto.getFechaInicial(), tasasVistaDto.getFechaFinal());
	}
}
