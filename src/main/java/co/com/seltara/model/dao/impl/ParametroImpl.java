/*
 * Fetches the SP_PARAMETRO rows with the given I_PARAMETRO, returned as a list even though a
 * single identifier is matched.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.ParametroDto;
import co.com.seltara.model.dao.ParametroDao;

import java.util.List;

public class ParametroImpl extends DaoBaseImpl implements ParametroDao {

	@Override
	public List<ParametroDto> consultarParametroId(int iParametro) throws Exception {
		return consultar(ParametroDto.class, "SELECT I_PARAMETRO, C_VALOR FROM SP_PARAMETRO WHERE I_PARAMETRO = ?", iParametro);
	}
}
