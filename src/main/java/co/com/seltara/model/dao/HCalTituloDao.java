/*
 * Reads the rating history of one security, selected by its nemotecnico.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.HcaltituloDto;

import java.util.List;

public interface HCalTituloDao {

	/** HISTORICO DE CALIFICACIONES */
	List<HcaltituloDto> consultarCalificacionTitulo(String nemotecnico) throws Exception;
}
