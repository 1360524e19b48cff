/*
 * Reads one security's rating history from SP_HCALTITULO, oldest date first, binding the
 * nemotécnico to the single placeholder and mapping rows to HcaltituloDto through the inherited
 * consultar.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.HcaltituloDto;
import co.com.seltara.model.dao.HCalTituloDao;

import java.util.List;

public class HCalTituloImpl extends DaoBaseImpl implements HCalTituloDao {

	@Override
	public List<HcaltituloDto> consultarCalificacionTitulo(String nemotecnico) throws Exception {
		return consultar(HcaltituloDto.class, "SELECT C_NEMOTECNICO, D_FECHA, C_CALIFICACION FROM SP_HCALTITULO WHERE C_NEMOTECNICO = ?"
				+ " ORDER BY D_FECHA", nemotecnico);
	}
}
