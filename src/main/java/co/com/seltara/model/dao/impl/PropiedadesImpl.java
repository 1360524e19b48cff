/*
 * Reads system properties from SP_PROPIEDADES by key; the list holds every row with that
 * C_PROPIEDAD and is empty when none matches.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.PropiedadesDto;
import co.com.seltara.model.dao.PropiedadesDao;

import java.util.List;

public class PropiedadesImpl extends DaoBaseImpl implements PropiedadesDao {

	@Override
	public List<PropiedadesDto> listPropiedadesSistemaId(String idPropiedad) throws Exception {
		return consultar(PropiedadesDto.class,
				"SELECT C_PROPIEDAD, C_VALOR FROM SP_PROPIEDADES WHERE C_PROPIEDAD = ?", idPropiedad);
	}
}
