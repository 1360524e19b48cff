/*
 * Maintains the links between profiles and curve types in SP_PERFIL_TIPOCURVA: one method deletes
 * all of a profile's links and the other inserts one link, so calling them in that order replaces
 * a profile's set.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.Perfil_TipocurvaDto;
import co.com.seltara.model.dao.Perfil_TipocurvaDao;

public class Perfil_TipoCurvaImpl extends DaoBaseImpl implements Perfil_TipocurvaDao {

	@Override
	public void eliminarPerfil_TipoCurvaPorPerfil(int iPerfil) throws Exception {
		actualizar("DELETE FROM SP_PERFIL_TIPOCURVA WHERE I_PERFIL = ?", iPerfil);
	}

	@Override
	public void registrarPerfil_TipoCurva(Perfil_TipocurvaDto perfil_TipocurvaDto) throws Exception {
		actualizar("INSERT INTO SP_PERFIL_TIPOCURVA (I_PERFIL, I_TIPOCURVA) VALUES (?, ?)",
				perfil_TipocurvaDto.getI_perfil(), perfil_TipocurvaDto.getI_tipocurva());
	}
}
