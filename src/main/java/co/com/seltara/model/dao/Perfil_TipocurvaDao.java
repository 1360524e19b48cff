/*
 * Maintains the links between profiles and curves: it deletes every link of one profile, or
 * registers a single link.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.Perfil_TipocurvaDto;

public interface Perfil_TipocurvaDao {

	void eliminarPerfil_TipoCurvaPorPerfil(int iPerfil) throws Exception;

	void registrarPerfil_TipoCurva(Perfil_TipocurvaDto perfil_TipocurvaDto) throws Exception;
}
