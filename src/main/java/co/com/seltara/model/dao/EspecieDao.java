/*
 * Lists security nemotecnicos, either all of them or only those matching both an issuer and a
 * market.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.EspecieDto;

import java.util.List;

public interface EspecieDao {

	List<EspecieDto> listarNemotecnicos() throws Exception;

	List<EspecieDto> listarNemotecnicosPorEmisorMercado(String emisor, String mercado) throws Exception;
}
