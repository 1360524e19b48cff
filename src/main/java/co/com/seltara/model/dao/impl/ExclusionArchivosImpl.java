/*
 * Returns the file name and extension of each row in SP_EXCLUSIONARCHIVOS, with no filter and no
 * set order.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.ExclusionArchivosDto;
import co.com.seltara.model.dao.ExclusionArchivosDao;

import java.util.List;

public class ExclusionArchivosImpl extends DaoBaseImpl implements ExclusionArchivosDao {

	@Override
	public List<ExclusionArchivosDto> listArchivosExcluir() throws Exception {
		return consultar(ExclusionArchivosDto.class, "SELECT C_NOMBREARCHIVO, C_EXTENSION FROM SP_EXCLUSIONARCHIVOS");
	}
}
