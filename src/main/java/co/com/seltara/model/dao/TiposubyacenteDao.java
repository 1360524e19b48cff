/*
 * Lists the underlying types of one market; TiposubyacenteDaoImpl filters them by C_MERCADO.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.TiposubyacenteDto;

import java.util.List;

public interface TiposubyacenteDao {

	List<TiposubyacenteDto> consultaTipoSubyacenteDerivados(String mercado) throws Exception;
}
