/*
 * Lists every index code with its description from SP_INDICE, ordered by code, through the
 * inherited consultar.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.IndiceDto;
import co.com.seltara.model.dao.IndiceDao;

import java.util.List;

public class IndiceImpl extends DaoBaseImpl implements IndiceDao {

	@Override
	public List<IndiceDto> listarIndices() throws Exception {
		return consultar(IndiceDto.class, "SELECT C_INDICE, C_DESCRIPCION FROM SP_INDICE ORDER BY C_INDICE");
	}
}
