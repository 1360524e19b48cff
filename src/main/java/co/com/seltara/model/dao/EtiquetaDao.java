/*
 * Reads the label table as pairs of label code and value, in no set order.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.EtiquetaDto;

import java.util.List;

public interface EtiquetaDao {

	List<EtiquetaDto> listaEtiqueta() throws Exception;
}
