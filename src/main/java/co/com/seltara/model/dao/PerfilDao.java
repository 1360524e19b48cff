/*
 * Lists every profile; it takes no argument and applies no filter.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.PerfilDto;

import java.util.List;

public interface PerfilDao {

	List<PerfilDto> consultaPerfiles() throws Exception;
}
