/*
 * Lists every profile's number and description from SP_PERFIL, ordered by number, through the
 * inherited consultar.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.PerfilDto;
import co.com.seltara.model.dao.PerfilDao;

import java.util.List;

public class PerfilImpl extends DaoBaseImpl implements PerfilDao {

	@Override
	public List<PerfilDto> consultaPerfiles() throws Exception {
		return consultar(PerfilDto.class, "SELECT I_PERFIL, C_DESCRIPCION FROM SP_PERFIL ORDER BY I_PERFIL");
	}
}
