/*
 * Reads the rating history of one issuer, selected by the issuer argument.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.HcalemisorDto;

import java.util.List;

public interface HCalEmisorDao {

	/** HISTORICO DE CALIFICACIONES */
	List<HcalemisorDto> consultarCalificacionEmisor(String emisor) throws Exception;
}
