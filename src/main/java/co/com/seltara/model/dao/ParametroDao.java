/*
 * Looks up parameter rows by numeric parameter id and returns them as a list.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.ParametroDto;

import java.util.List;

public interface ParametroDao {

	List<ParametroDto> consultarParametroId(int iParametro) throws Exception;
}
