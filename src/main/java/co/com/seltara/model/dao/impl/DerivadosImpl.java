/*
 * Reads one curve group by id, and reads the curves of a group, but only when the given user holds
 * a permission on that group.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.TipoCurvaAgrupadorDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.model.dao.DerivadosDao;

import java.util.List;

public class DerivadosImpl extends DaoBaseImpl implements DerivadosDao {

	@Override
	public TipoCurvaAgrupadorDto buscarPorId(Integer iAgrupador) throws Exception {
		// consultarUno maps only the first row, and returns null when no group has that id.
		return consultarUno(TipoCurvaAgrupadorDto.class, TipoCurvaAgrupadorImpl.SELECT_AGRUPADOR
				+ " WHERE A.I_AGRUPADOR = ?", iAgrupador);
	}

	@Override
	public List<TipoCurvaDto> listaArchivos(Integer iAgrupador, Integer iUsuario) throws Exception {
		// EXISTS looks in the permission table for this group and this user. Without such a row
		// the query returns an empty list rather than an error.
		return consultar(TipoCurvaDto.class, TipoCurvaImpl.SELECT_CURVA + " WHERE T.I_AGRUPADOR = ? AND EXISTS"
				+ " (SELECT 1 FROM SP_PERMISOAGRUPADOR P WHERE P.I_AGRUPADOR = T.I_AGRUPADOR AND P.I_USUARIO = ?)"
				+ " ORDER BY T.I_TIPOCURVA", iAgrupador, iUsuario);
	}
}
