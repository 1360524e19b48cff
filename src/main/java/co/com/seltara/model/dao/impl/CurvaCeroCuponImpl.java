/*
 * Returns every zero-coupon curve with its description, ordered by curve code, as beans mapped
 * through DaoBaseImpl.consultar.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.CurvaCeroCuponDto;
import co.com.seltara.model.dao.CurvaCeroCuponDao;

import java.util.List;

public class CurvaCeroCuponImpl extends DaoBaseImpl implements CurvaCeroCuponDao {

	@Override
	public List<CurvaCeroCuponDto> consultaCurvaCeroCupon() throws Exception {
		return consultar(CurvaCeroCuponDto.class, "SELECT C_CURVA, C_DESCRIPCION FROM SP_CURVACEROCUPON ORDER BY C_CURVA");
	}
}
