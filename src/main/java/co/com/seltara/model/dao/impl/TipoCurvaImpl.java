/*
 * Reads and maintains curve types in SP_TIPOCURVA and their group membership through I_AGRUPADOR.
 * The reads share SELECT_CURVA and differ only in their WHERE clause: curves with no group, the
 * curves of one group, or those of one group linked to a profile. asociarCurvaAgrupador rewrites a
 * group's whole membership in two steps.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.model.dao.TipoCurvaDao;

import java.util.List;

public class TipoCurvaImpl extends DaoBaseImpl implements TipoCurvaDao {

	static final String SELECT_CURVA = "SELECT T.I_TIPOCURVA, T.C_NOMBRE, T.C_DESCRIPCION, T.I_AGRUPADOR, T.MUESTRA_CURVA"
			+ " FROM SP_TIPOCURVA T";

	/** tipoConsulta QUE PIDE LAS CURVAS DEL AGRUPADOR */
	public static final int CURVAS_DEL_AGRUPADOR = 1;

	@Override
	public List<TipoCurvaDto> consultarTipoCurva(Integer iAgrupador, Integer tipoConsulta) throws Exception {
		// The null check comes first because comparing a null Integer with the int constant would
		// unbox it and throw; null or any value other than 1 falls through to the ungrouped
		// curves.
		if (tipoConsulta != null && tipoConsulta == CURVAS_DEL_AGRUPADOR) {
			return consultarCurvasPorAgrupador(iAgrupador);
		}
		return consultar(TipoCurvaDto.class, SELECT_CURVA + " WHERE T.I_AGRUPADOR IS NULL ORDER BY T.I_TIPOCURVA");
	}

	@Override
	public List<TipoCurvaDto> consultaTipoCurvaPorAgrupador(int iAgrupador) throws Exception {
		return consultarCurvasPorAgrupador(iAgrupador);
	}

	@Override
	public List<TipoCurvaDto> consultarCurvasPorAgrupador(Integer iAgrupador) throws Exception {
		return consultar(TipoCurvaDto.class, SELECT_CURVA + " WHERE T.I_AGRUPADOR = ? ORDER BY T.I_TIPOCURVA", iAgrupador);
	}

	@Override
	public List<TipoCurvaDto> consultaTipoCurvaPorPerfil(int iAgrupador, int iPerfil) throws Exception {
		return consultar(TipoCurvaDto.class, SELECT_CURVA + " WHERE T.I_AGRUPADOR = ? AND EXISTS (SELECT 1 FROM"
				+ " SP_PERFIL_TIPOCURVA P WHERE P.I_TIPOCURVA = T.I_TIPOCURVA AND P.I_PERFIL = ?) ORDER BY T.I_TIPOCURVA",
				iAgrupador, iPerfil);
	}

	@Override
	public int cuentaTipoCurvaPorAgrupador(int iAgrupador) throws Exception {
		return consultarValor("SELECT COUNT(*) FROM SP_TIPOCURVA WHERE I_AGRUPADOR = ?", iAgrupador).intValue();
	}

	@Override
	public int existeTipoCurva(String cNombre) throws Exception {
		// Returns a count rather than a boolean; 0 means the name is not in use.
		return consultarValor("SELECT COUNT(*) FROM SP_TIPOCURVA WHERE C_NOMBRE = ?", cNombre).intValue();
	}

	@Override
	public void registrarCurva(TipoCurvaDto tipoCurvaDto) throws Exception {
		actualizar("INSERT INTO SP_TIPOCURVA (C_NOMBRE, C_DESCRIPCION, I_AGRUPADOR, MUESTRA_CURVA) VALUES (?, ?, ?, ?)",
				tipoCurvaDto.getcNombre(), tipoCurvaDto.getcDescripcion(), tipoCurvaDto.getiAgrupador(),
				tipoCurvaDto.getMuestraCurva());
	}

	@Override
	public void modificarCurva(TipoCurvaDto tipoCurvaDto) throws Exception {
		// Only name and description change; I_AGRUPADOR and MUESTRA_CURVA keep their values.
		actualizar("UPDATE SP_TIPOCURVA SET C_NOMBRE = ?, C_DESCRIPCION = ? WHERE I_TIPOCURVA = ?",
				tipoCurvaDto.getcNombre(), tipoCurvaDto.getcDescripcion(), tipoCurvaDto.getiTipocurva());
	}

	@Override
	public void eliminarCurva(TipoCurvaDto tipoCurvaDto) throws Exception {
		actualizar("DELETE FROM SP_TIPOCURVA WHERE I_TIPOCURVA = ?", tipoCurvaDto.getiTipocurva());
	}

	@Override
	public void asociarCurvaAgrupador(List<TipoCurvaDto> listaCurvas, Integer iAgrupador) throws Exception {
		// Detaching first is what drops curves missing from the list: if group 3 holds curves 10
		// and 11 and the list has 11 and 12, curve 10 ends ungrouped while 11 and 12 end in group
		// 3; an empty list leaves the group with no curves.
		actualizar("UPDATE SP_TIPOCURVA SET I_AGRUPADOR = NULL WHERE I_AGRUPADOR = ?", iAgrupador);
		for (TipoCurvaDto tipoCurvaDto : listaCurvas) {
			actualizar("UPDATE SP_TIPOCURVA SET I_AGRUPADOR = ? WHERE I_TIPOCURVA = ?", iAgrupador,
					tipoCurvaDto.getiTipocurva());
		}
	}
}
