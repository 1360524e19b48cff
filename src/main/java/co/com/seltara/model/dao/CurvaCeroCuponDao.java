/*
 * Read access to the zero-coupon curve catalogue; CurvaCeroCuponImpl returns it ordered by curve
 * code.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.CurvaCeroCuponDto;

import java.util.List;

public interface CurvaCeroCuponDao {

	List<CurvaCeroCuponDto> consultaCurvaCeroCupon() throws Exception;
}
