/*
 * Lookups for shared catalogues: security classes, maturity day ranges and markets, plus the rate
 * types used by one issuer's securities.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.MercadosDto;
import co.com.seltara.dto.RangoVencimientoDto;
import co.com.seltara.dto.SpClaseDto;
import co.com.seltara.dto.TipoTasaDto;

import java.util.List;

public interface GeneralesDao {

	List<SpClaseDto> listarClases() throws Exception;

	/**
	 * Each range carries its first and last day; GeneralesImpl returns the ranges ordered by range
	 * id.
	 */
	List<RangoVencimientoDto> listaRangoDiasVencimiento() throws Exception;

	List<MercadosDto> listaMercados() throws Exception;

	/** TIPOS DE TASA DISTINTOS DE LOS TITULOS DEL EMISOR */
	List<TipoTasaDto> consultartasaPorEmisor(String cEmisor) throws Exception;
}
