/*
 * Reads the system property rows for a given property id.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.PropiedadesDto;

import java.util.List;

public interface PropiedadesDao {

	List<PropiedadesDto> listPropiedadesSistemaId(String idPropiedad) throws Exception;
}
