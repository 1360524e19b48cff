package co.com.seltara.model.dao;

import co.com.seltara.dto.TipoMonedaDto;
import co.com.seltara.dto.ValorMonedaDto;
import co.com.seltara.dto.vistas.HistoricoMonedasVista;

import java.util.List;

public interface MonedaDao {

	List<TipoMonedaDto> consultarTipoMoneda() throws Exception;

	/** CON null LIMPIA LA MARCA DE TODAS LAS MONEDAS; SI NO, MARCA LA MONEDA CON SU cMuestramoneda */
	void actulizarTipoMoneda(TipoMonedaDto tipoMonedaDto) throws Exception;

	/** ULTIMO VALOR DE CADA MONEDA CON EL VALOR ANTERIOR */
	List<ValorMonedaDto> consultarValorMoneda() throws Exception;

	List<ValorMonedaDto> consultarValorMonedaPorId(HistoricoMonedasVista monedasVista) throws Exception;
}
