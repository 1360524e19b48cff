/*
 * Issuer lookups, either all issuers or only those of one market type, as EmisorImpl implements
 * them.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.EmisorDto;

import java.util.List;

public interface EmisorDao {

	List<EmisorDto> consultaEmisor() throws Exception;

	/** EMISORES DEL TIPO DE MERCADO */
	List<EmisorDto> consultaEmisorPorTipo(String tipoMercado) throws Exception;
}
