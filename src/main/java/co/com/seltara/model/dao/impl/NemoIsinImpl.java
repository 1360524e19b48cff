/*
 * Lists the nemotécnico and ISIN pairs in SP_TITULO that match issuer, rate and nemotécnico all at
 * once, ordered by ISIN; the eTasa argument is bound to C_TASA.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.NemoIsinDto;
import co.com.seltara.model.dao.NemoIsinDao;

import java.util.List;

public class NemoIsinImpl extends DaoBaseImpl implements NemoIsinDao {

	@Override
	public List<NemoIsinDto> consultarIsines(String cEmisor, String eTasa, String cNemotecnico) throws Exception {
		return consultar(NemoIsinDto.class, "SELECT C_NEMOTECNICO, C_ISIN FROM SP_TITULO"
				+ " WHERE C_EMISOR = ? AND C_TASA = ? AND C_NEMOTECNICO = ? ORDER BY C_ISIN", cEmisor, eTasa, cNemotecnico);
	}
}
