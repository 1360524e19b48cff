/*
 * Lists the indices; it takes no argument and applies no filter.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.IndiceDto;

import java.util.List;

public interface IndiceDao {

	List<IndiceDto> listarIndices() throws Exception;
}
