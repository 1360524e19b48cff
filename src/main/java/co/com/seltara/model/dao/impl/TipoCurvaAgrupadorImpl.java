/*
 * Maintains curve groups in SP_TIPOCURVAAGRUPADOR and finds the groups a profile reaches through
 * the curve types linked to it in SP_PERFIL_TIPOCURVA.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.TipoCurvaAgrupadorDto;
import co.com.seltara.model.dao.TipoCurvaAgrupadorDao;

import java.util.List;

public class TipoCurvaAgrupadorImpl extends DaoBaseImpl implements TipoCurvaAgrupadorDao {

	static final String SELECT_AGRUPADOR = "SELECT A.I_AGRUPADOR, A.C_DESCRIPCION FROM SP_TIPOCURVAAGRUPADOR A";

	@Override
	public List<TipoCurvaAgrupadorDto> consultarTipoCurva() throws Exception {
		return consultar(TipoCurvaAgrupadorDto.class, SELECT_AGRUPADOR + " ORDER BY A.I_AGRUPADOR");
	}

	@Override
	public void registrarAgrupador(TipoCurvaAgrupadorDto agrupadorDto) throws Exception {
		// I_AGRUPADOR is not supplied, so the database assigns it.
		actualizar("INSERT INTO SP_TIPOCURVAAGRUPADOR (C_DESCRIPCION) VALUES (?)", agrupadorDto.getcDescripcion());
	}

	@Override
	public int consultaAgrupador(String descripcion) throws Exception {
		// Returns how many groups have exactly this description; 0 means none, and above 1 means
		// the description is repeated.
		return consultarValor("SELECT COUNT(*) FROM SP_TIPOCURVAAGRUPADOR WHERE C_DESCRIPCION = ?", descripcion).intValue();
	}

	@Override
	public void actualizarAgrupador(TipoCurvaAgrupadorDto agrupadorDto) throws Exception {
		actualizar("UPDATE SP_TIPOCURVAAGRUPADOR SET C_DESCRIPCION = ? WHERE I_AGRUPADOR = ?",
				agrupadorDto.getcDescripcion(), agrupadorDto.getiAgrupador());
	}

	@Override
	public void eliminarAgrupador(int iAgrupador) throws Exception {
		// Deletes only the group row; SP_TIPOCURVA rows that point to it are not changed here.
		actualizar("DELETE FROM SP_TIPOCURVAAGRUPADOR WHERE I_AGRUPADOR = ?", iAgrupador);
	}

	@Override
	public List<TipoCurvaAgrupadorDto> consultaAgrupadorPerfil(int iPerfil) throws Exception {
		// EXISTS keeps each group once even when several of its curves are linked to the profile;
		// groups with no linked curve are left out.
		return consultar(TipoCurvaAgrupadorDto.class, SELECT_AGRUPADOR + " WHERE EXISTS (SELECT 1 FROM SP_TIPOCURVA T"
				+ " JOIN SP_PERFIL_TIPOCURVA P ON P.I_TIPOCURVA = T.I_TIPOCURVA WHERE T.I_AGRUPADOR = A.I_AGRUPADOR"
				+ " AND P.I_PERFIL = ?) ORDER BY A.I_AGRUPADOR", iPerfil);
	}
}
