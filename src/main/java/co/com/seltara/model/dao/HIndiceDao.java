/*
 * Reads the history of one index between two dates; HIndiceImpl answers it with one query ordered
 * by date.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.HIndiceDto;
import co.com.seltara.dto.vistas.HistoricoIndicesVista;

import java.util.List;

public interface HIndiceDao {

	List<HIndiceDto> consultarHistoricoIndices(HistoricoIndicesVista histIndicesVista) throws Exception;
}
