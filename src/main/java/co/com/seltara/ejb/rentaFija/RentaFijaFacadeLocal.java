/*
 * Declares the local EJB view of the fixed-income queries, so callers in the same application can
 * fetch rate, currency, price, point, index, beta and rating histories as DTO lists. Most history
 * methods take one parameter object that bundles the filters. The beta query takes a mnemonic and
 * a date range instead. The amortization query returns a stream rather than a list. Every method
 * declares Exception, so callers must handle or propagate any failure.
 */
package co.com.seltara.ejb.rentaFija;

import co.com.seltara.dto.BetaDto;
import co.com.seltara.dto.HIndiceDto;
import co.com.seltara.dto.HcalemisorDto;
import co.com.seltara.dto.HcaltituloDto;
import co.com.seltara.dto.HistoricoPuntosDto;
import co.com.seltara.dto.PrecioPromedioDto;
import co.com.seltara.dto.PuntosDto;
import co.com.seltara.dto.TasasVistaDto;
import co.com.seltara.dto.ValorMonedaDto;
import co.com.seltara.dto.ValorTasaDto;
import co.com.seltara.dto.vistas.HistoricoIndicesVista;
import co.com.seltara.dto.vistas.HistoricoMonedasVista;
import co.com.seltara.dto.vistas.HistoricoPrecioVista;
import co.com.seltara.dto.vistas.HistoricoPuntosVista;
import co.com.seltara.dto.vistas.TablaAmortizacionVista;

import java.io.InputStream;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface RentaFijaFacadeLocal {

	/**
	 * Takes no filter, unlike consultarHistoricoTasas, which narrows by the criteria in
	 * TasasVistaDto.
	 */
	public List<ValorTasaDto> consultarValorTasas() throws Exception;
	public List<ValorTasaDto> consultarHistoricoTasas(TasasVistaDto parametros) throws Exception;
	public List<ValorMonedaDto> consultarValorMonedas() throws Exception;
	public List<ValorMonedaDto> consultarHistoricoMoneda(HistoricoMonedasVista parametros) throws Exception;
	public List<PrecioPromedioDto> consultarValorNemo() throws Exception;
	public List<PrecioPromedioDto> consultarHistoricoPrecio(HistoricoPrecioVista parametros) throws Exception;
	/**
	 * Shares its parameter type with consultarHistoricoPunto but returns HistoricoPuntosDto rows
	 * instead of PuntosDto.
	 */
	public List<HistoricoPuntosDto> consultarHistoricoPuntoGrafica(HistoricoPuntosVista parametros) throws Exception;
	public List<PuntosDto> consultarHistoricoPunto(HistoricoPuntosVista parametros) throws Exception;
	public List<HIndiceDto> consultarHistoricoIndices(HistoricoIndicesVista parametros) throws Exception;
	/**
	 * The range is passed as two separate dates rather than a parameter object.
	 */
	public List<BetaDto> consultarHistoricoBeta(String nemotecnico, Date fechaConsulta, Date fechaFinal) throws Exception;
	public List<HcaltituloDto> consultarCalificacionesTitulo(String titulo) throws Exception;
	public List<HcalemisorDto> consultarCalificacionesEmisor(String titulo) throws Exception;
	/**
	 * Returns the table content as an InputStream instead of a DTO list, so callers read the
	 * result from the stream.
	 */
	public InputStream consultarTablasAmortizacion(TablaAmortizacionVista parametros) throws Exception;
	
}
