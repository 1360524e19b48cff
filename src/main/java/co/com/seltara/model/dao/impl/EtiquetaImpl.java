/*
 * Returns every label code with its value from SP_ETIQUETA; with no ORDER BY, the row order is
 * left to the database.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.EtiquetaDto;
import co.com.seltara.model.dao.EtiquetaDao;

import java.util.List;

public class EtiquetaImpl extends DaoBaseImpl implements EtiquetaDao {

	@Override
	public List<EtiquetaDto> listaEtiqueta() throws Exception {
		return consultar(EtiquetaDto.class, "SELECT C_ETIQUETA, C_VALOR FROM SP_ETIQUETA");
	}
}
