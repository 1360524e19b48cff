/*
 * Reads one index's values from SP_HINDICE between two dates, both ends included, oldest first. A
 * start date after the end date matches nothing and yields an empty list.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.HIndiceDto;
import co.com.seltara.dto.vistas.HistoricoIndicesVista;
import co.com.seltara.model.dao.HIndiceDao;

import java.util.List;

public class HIndiceImpl extends DaoBaseImpl implements HIndiceDao {

	@Override
	public List<HIndiceDto> consultarHistoricoIndices(HistoricoIndicesVista histIndicesVista) throws Exception {
		return consultar(HIndiceDto.class, "SELECT C_INDICE, D_FECHA, E_VALOR FROM SP_HINDICE"
				+ " WHERE C_INDICE = ? AND D_FECHA BETWEEN ? AND ? ORDER BY D_FECHA", histIndicesVista.getcIndice(),
				histIndicesVista.getFechaInicial(), histIndicesVista.getFechaFinal());
	}
}
