/*
 * Curve reads and the show-flag update on SP_TIPOCURVA, with the curve column list shared from
 * TipoCurvaImpl.SELECT_CURVA.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.CurvasDto;
import co.com.seltara.dto.PuntosCurvaDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.model.dao.CurvasDao;

import java.util.List;

public class CurvasImpl extends DaoBaseImpl implements CurvasDao {

	@Override
	public List<TipoCurvaDto> listarTipoCurva() throws Exception {
		return consultar(TipoCurvaDto.class, TipoCurvaImpl.SELECT_CURVA + " ORDER BY T.I_TIPOCURVA");
	}

	@Override
	public void actulizarTipoCurva(TipoCurvaDto tipoCurvaDto) throws Exception {
		// A null argument does not fail: it clears MUESTRA_CURVA on every curve. A non-null
		// argument sets the mark of that one curve only.
		if (tipoCurvaDto == null) {
			actualizar("UPDATE SP_TIPOCURVA SET MUESTRA_CURVA = NULL");
		} else {
			actualizar("UPDATE SP_TIPOCURVA SET MUESTRA_CURVA = ? WHERE I_TIPOCURVA = ?",
					tipoCurvaDto.getMuestraCurva(), tipoCurvaDto.getiTipocurva());
		}
	}

	@Override
	public List<PuntosCurvaDto> consultarPuntosCurvas(CurvasDto curvasDto) throws Exception {
		// Matches one exact date rather than a range, and returns that date's points ordered by
		// ascending term.
		return consultar(PuntosCurvaDto.class, "SELECT C_CURVA, D_FECHA, I_PLAZO, E_TASA FROM SP_PUNTOSCURVA"
				+ " WHERE C_CURVA = ? AND D_FECHA = ? ORDER BY I_PLAZO", curvasDto.getcCurva(), curvasDto.getdFecha());
	}
}
