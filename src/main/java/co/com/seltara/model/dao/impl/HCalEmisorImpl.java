/*
 * Reads one issuer's rating history from SP_HCALEMISOR, oldest date first, binding the issuer to
 * the single placeholder and mapping rows to HcalemisorDto through the inherited consultar.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.HcalemisorDto;
import co.com.seltara.model.dao.HCalEmisorDao;

import java.util.List;

public class HCalEmisorImpl extends DaoBaseImpl implements HCalEmisorDao {

	@Override
	public List<HcalemisorDto> consultarCalificacionEmisor(String emisor) throws Exception {
		return consultar(HcalemisorDto.class, "SELECT C_EMISOR, D_FECHA, C_CALIFICACION FROM SP_HCALEMISOR WHERE C_EMISOR = ?"
				+ " ORDER BY D_FECHA", emisor);
	}
}
