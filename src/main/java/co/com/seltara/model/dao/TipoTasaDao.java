package co.com.seltara.model.dao;

import co.com.seltara.dto.TasasVistaDto;
import co.com.seltara.dto.TipoTasaDto;
import co.com.seltara.dto.ValorTasaDto;

import java.util.List;

public interface TipoTasaDao {

	List<TipoTasaDto> consultaTipoTasa() throws Exception;

	/** CON null LIMPIA LA MARCA DE TODAS LAS TASAS; SI NO, MARCA LA TASA CON SU cMuestraTasa */
	void actualizarTasas(TipoTasaDto tipoTasaDto) throws Exception;

	/** ULTIMO VALOR DE CADA TASA CON EL VALOR ANTERIOR */
	List<ValorTasaDto> consultarValorTasas() throws Exception;

	List<ValorTasaDto> consultarValorTasaPorId(TasasVistaDto tasasVistaDto) throws Exception;
}
