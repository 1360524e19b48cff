/*
 * Serves the fixed-income screens as a stateless bean. Each method creates the DAO it needs and
 * either returns its rows directly or enriches them first. The current rate and currency lookups
 * add a variation and a sign-based image to each row. consultarTablasAmortizacion turns
 * amortization rows into a fixed-width text file returned as an in-memory stream. No state is kept
 * between calls.
 */
package co.com.seltara.ejb.rentaFija;

import co.com.seltara.dto.BetaDto;
import co.com.seltara.dto.DesarrolloDto;
import co.com.seltara.dto.HIndiceDto;
import co.com.seltara.dto.HcalemisorDto;
import co.com.seltara.dto.HcaltituloDto;
import co.com.seltara.dto.HistoricoPuntosDto;
import co.com.seltara.dto.ParametroDto;
import co.com.seltara.dto.PrecioPromedioDto;
import co.com.seltara.dto.PuntosDto;
import co.com.seltara.dto.TasasVistaDto;
import co.com.seltara.dto.ValorMonedaDto;
import co.com.seltara.dto.ValorTasaDto;
import co.com.seltara.dto.enums.TablaAmortizacionEnum;
import co.com.seltara.dto.vistas.HistoricoIndicesVista;
import co.com.seltara.dto.vistas.HistoricoMonedasVista;
import co.com.seltara.dto.vistas.HistoricoPrecioVista;
import co.com.seltara.dto.vistas.HistoricoPuntosVista;
import co.com.seltara.dto.vistas.TablaAmortizacionVista;
import co.com.seltara.model.dao.DesarrolloDao;
import co.com.seltara.model.dao.HCalEmisorDao;
import co.com.seltara.model.dao.HCalTituloDao;
import co.com.seltara.model.dao.HIndiceDao;
import co.com.seltara.model.dao.MonedaDao;
import co.com.seltara.model.dao.ParametroDao;
import co.com.seltara.model.dao.PrecioPromedioDao;
import co.com.seltara.model.dao.PuntosDao;
import co.com.seltara.model.dao.TipoTasaDao;
import co.com.seltara.model.dao.impl.BetaImpl;
import co.com.seltara.model.dao.impl.DesarrolloImpl;
import co.com.seltara.model.dao.impl.HCalEmisorImpl;
import co.com.seltara.model.dao.impl.HCalTituloImpl;
import co.com.seltara.model.dao.impl.HIndiceImpl;
import co.com.seltara.model.dao.impl.MonedaImpl;
import co.com.seltara.model.dao.impl.ParametroImpl;
import co.com.seltara.model.dao.impl.PrecioPromedioImpl;
import co.com.seltara.model.dao.impl.PuntosImpl;
import co.com.seltara.model.dao.impl.TipoTasaImpl;
import co.com.seltara.utilidades.LOGS;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

@Stateless(name = "RentaFijaFacade", mappedName = "RentaFijaFacadeBean")
@LocalBean
//TRANSACCIONES DE RENTA FIJA
public class RentaFijaFacade implements RentaFijaFacadeLocal {

	@Override
	public List<ValorTasaDto> consultarValorTasas() throws Exception {
		TipoTasaDao tipoTasa = new TipoTasaImpl();
		List<ValorTasaDto> listaValor = null;
		List<ValorTasaDto> listaValorTasas = null;
         	listaValorTasas = tipoTasa.consultarValorTasas();
         	// A null or empty result returns null, not an empty list, so callers must check for
         	// null.
         	if(listaValorTasas!=null && listaValorTasas.size()>0) {
         		listaValor = new ArrayList<ValorTasaDto>();
         		for (ValorTasaDto valorTasaDto : listaValorTasas) {
         			// Variation is computed from the current and previous value; the sign from
         			// compareTo (-1, 0 or 1) chooses the image.
         			valorTasaDto.setVariacion(UtilidadesRentaFija.calculoVariacion(valorTasaDto.geteValortasa(),valorTasaDto.geteValorTasaAnterior()));
         			int comparacion = valorTasaDto.getVariacion().compareTo(BigDecimal.ZERO);
         			valorTasaDto.setImagen(UtilidadesRentaFija.imagenMostrar(comparacion));	
         			// The same DTO objects, updated in place, are gathered into the new list.
         			listaValor.add(valorTasaDto);
         		}
   
         	}

		return listaValor;
	}
	
	@Override
	public List<ValorTasaDto> consultarHistoricoTasas(TasasVistaDto tasasVistaDto) throws Exception {
		TipoTasaDao tipoTasa = new TipoTasaImpl();
		List<ValorTasaDto> listaValorTasas = null;
         	// Passes the caller's filter straight to the DAO; no variation is computed for
         	// historical rows.
         	listaValorTasas = tipoTasa.consultarValorTasaPorId(tasasVistaDto);
		return listaValorTasas;
	}

	@Override
	public List<ValorMonedaDto> consultarValorMonedas() throws Exception {
		List<ValorMonedaDto> listValorMonedas = null;
		List<ValorMonedaDto> listValorMonedasFinal = null;
		MonedaDao moneda = new MonedaImpl();
		try{
			// Same enrichment as consultarValorTasas, but failures are logged before being
			// rethrown, and null is still returned when there are no rows.
			listValorMonedas = moneda.consultarValorMoneda();
			if(listValorMonedas!=null && listValorMonedas.size()>0) {
				listValorMonedasFinal = new ArrayList<ValorMonedaDto>();
				for (ValorMonedaDto valorMonedaDto : listValorMonedas) {
					valorMonedaDto.setVariacion(UtilidadesRentaFija.calculoVariacion(valorMonedaDto.geteValormoneda(), valorMonedaDto.geteValorMonedaAnterior()));
					int comparacion = valorMonedaDto.getVariacion().compareTo(BigDecimal.ZERO);
					valorMonedaDto.setImagen(UtilidadesRentaFija.imagenMostrar(comparacion));	
					listValorMonedasFinal.add(valorMonedaDto);
					
				}
			}
		}catch(Exception e){
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR CONSULTANDO EL VALOR DE LAS MONEDAS: "+e);
			throw e;
		}
		
		
		return listValorMonedasFinal;
	}

	@Override
	public List<ValorMonedaDto> consultarHistoricoMoneda(HistoricoMonedasVista monedasVista) throws Exception {
		List<ValorMonedaDto> listaValorMonedas = null;
         MonedaDao moneda = new MonedaImpl();
         	listaValorMonedas = moneda.consultarValorMonedaPorId(monedasVista);
		return listaValorMonedas;
	}
	
	@Override
	public List<PrecioPromedioDto> consultarValorNemo() throws Exception {
		List<PrecioPromedioDto> listaPrecioPromedio = null;
		PrecioPromedioDao precioPromedio = new PrecioPromedioImpl(); 
		listaPrecioPromedio = precioPromedio.consultarPrecioNemotecnico();
		return listaPrecioPromedio;
	}

	@Override
	public List<PrecioPromedioDto> consultarHistoricoPrecio(HistoricoPrecioVista histPrecioVista) throws Exception {
		PrecioPromedioDao precioPromedio = new PrecioPromedioImpl();
		return precioPromedio.consultarHistoricoPrecio(histPrecioVista);
	}

	@Override
	public List<HistoricoPuntosDto> consultarHistoricoPuntoGrafica(HistoricoPuntosVista historicoPuntosVista) throws Exception {
		List<HistoricoPuntosDto> listaHistoricoPuntos = null;
		PuntosDao puntos = new PuntosImpl();
		// The chart variant returns HistoricoPuntosDto rows, while consultarHistoricoPunto uses a
		// separate DAO call that returns PuntosDto for the same filter.
		listaHistoricoPuntos = puntos.consultarHistoricoPuntosGrafica(historicoPuntosVista);
		return listaHistoricoPuntos;
		 
	}
	
	@Override
	public List<BetaDto> consultarHistoricoBeta(String curva,Date fechaini,Date fechafin) throws Exception {
		// Uses BetaImpl directly, without a DAO interface; the catch only rethrows, so exceptions
		// reach the caller unchanged.
		BetaImpl betaImpl = new BetaImpl();
	    List<BetaDto> betaList = null;
		try{
			betaList = betaImpl.consultaHistoricoBeta(curva, fechaini, fechafin);
			return betaList;
		}catch (Exception e) {
			throw e;
		}

	}
	
	@Override
	public List<PuntosDto> consultarHistoricoPunto(HistoricoPuntosVista historicoPuntosVista) throws Exception {
		List<PuntosDto> listaHistoricoPuntos = null;
		PuntosDao puntos = new PuntosImpl();
		listaHistoricoPuntos = puntos.consultarHistoricoPuntos(historicoPuntosVista);
		return listaHistoricoPuntos;
		 
	}

	@Override
	public List<HIndiceDto> consultarHistoricoIndices(HistoricoIndicesVista histIndicesVista) throws Exception {
		HIndiceDao hIndice = new HIndiceImpl();
		
		return hIndice.consultarHistoricoIndices(histIndicesVista);
	}

	@Override
	public List<HcaltituloDto> consultarCalificacionesTitulo(String nemoSelected) throws Exception {
		HCalTituloDao hCalTitulo = new HCalTituloImpl();
		// The rating lookups return the DAO list for the selected nemotecnico or emisor as it is.
		return hCalTitulo.consultarCalificacionTitulo(nemoSelected);
	}
	
	@Override
	public List<HcalemisorDto> consultarCalificacionesEmisor(String emisorSelected) throws Exception {
		HCalEmisorDao hCalEmisor = new HCalEmisorImpl();
		return hCalEmisor.consultarCalificacionEmisor(emisorSelected);
	}

	@Override
	public InputStream consultarTablasAmortizacion(TablaAmortizacionVista tablaAmortizacionVista) throws Exception {
		// Today's date as yyyyMMdd, written into the last two header fields.
		SimpleDateFormat formateador = new SimpleDateFormat("yyyyMMdd");
		String fecha = formateador.format(new Date());
		DesarrolloDao desarrolloDao = new DesarrolloImpl();
		List<DesarrolloDto> listaDesarrollo = null;
		List<DesarrolloDto> listaTotales = null;
		List<ParametroDto> listaParametro = null;
		String nit = "";
		StringBuilder archivoCsv = new StringBuilder();
		listaDesarrollo = desarrolloDao.consultarTablaAmortizacion(tablaAmortizacionVista);
		int indicador = 2;
		InputStream stream= null;
		
		// With no amortization rows, nothing is built and the method returns null instead of a
		// stream.
		if(listaDesarrollo!=null && listaDesarrollo.size()>0){
		// The header record takes sequence number 1; detail records continue from 2 through
		// indicador.
		archivoCsv.append(UtilidadesRentaFija.formatoIndicadorNumero("1",6));
		archivoCsv.append(TablaAmortizacionEnum.REGISTRO_CONTROL_CABECERA.getDesc());
		archivoCsv.append(TablaAmortizacionEnum.SISTEMA_INFORMACION.getDesc());
		SimpleDateFormat format = new SimpleDateFormat("MMdd");
		// MECD, the four-digit month and day of the final date, and .001 add up to exactly 12
		// characters, the width passed to formatoIndicadorTexto.
		String nombrearchivo = "MECD"+format.format(tablaAmortizacionVista.getFechaFinal())+".001"; 
		archivoCsv.append(UtilidadesRentaFija.formatoIndicadorTexto(nombrearchivo,12));
		ParametroDao parametroDao = new ParametroImpl();
		// The parameter id is parsed from the enum's description text; if no parameter row is
		// found, the NIT field is formatted from an empty string.
		listaParametro = parametroDao.consultarParametroId(Integer.parseInt(TablaAmortizacionEnum.NIT_ENTIDAD.getDesc()));
		if(listaParametro!=null && listaParametro.size()>0){
			nit = listaParametro.get(0).getcValor();
	    }
		archivoCsv.append(UtilidadesRentaFija.formatoIndicadorNumero(nit,10));
		archivoCsv.append(UtilidadesRentaFija.formatoFechas(tablaAmortizacionVista.getFechaFinal()));
		// The header records the number of detail rows, so for three rows it holds 3 and the
		// details are numbered 2, 3 and 4.
		archivoCsv.append(UtilidadesRentaFija.formatoIndicadorNumero(String.valueOf(listaDesarrollo.size()),6));
		// Totals come from a separate query and only its first row is read; an empty totals list
		// makes get(0) throw IndexOutOfBoundsException.
		listaTotales = desarrolloDao.consultarTotalesTablaAmortizacion(tablaAmortizacionVista);
		archivoCsv.append(UtilidadesRentaFija.formatoNumeroDecimal(listaTotales.get(0).getTotalNumeroCupon(),18,9,"N"));
		archivoCsv.append(UtilidadesRentaFija.formatoNumeroDecimal(listaTotales.get(0).geteAmortizacion(),16,6,"S"));
		archivoCsv.append(UtilidadesRentaFija.formatoNumeroDecimal(listaTotales.get(0).geteFlujototal(),16,6,"S"));
		archivoCsv.append(UtilidadesRentaFija.formatoNumeroDecimal(listaTotales.get(0).geteInteres(),16,6,"S"));
		archivoCsv.append(fecha);
		archivoCsv.append(fecha);
			for (DesarrolloDto desarrollo : listaDesarrollo) {
				// Each detail starts with the platform line separator, so records are separated
				// without a trailing line break after the last one.
				archivoCsv.append(System.getProperty("line.separator"));
				archivoCsv.append(UtilidadesRentaFija.formatoIndicadorNumero(String.valueOf(indicador),6));
				archivoCsv.append(TablaAmortizacionEnum.REGISTRO_CONTROL_DETALLE.getDesc());
				archivoCsv.append(UtilidadesRentaFija.formatoIndicadorTexto(desarrollo.getcNemotecnico(),12));
				archivoCsv.append(UtilidadesRentaFija.formatoIndicadorNumero(String.valueOf(desarrollo.getiNumerocupon()),4));
				archivoCsv.append(UtilidadesRentaFija.formatoNumeroDecimal(desarrollo.geteAmortizacion(),10,6,"S"));
				archivoCsv.append(UtilidadesRentaFija.formatoFechas(desarrollo.getdFechapago()));
				archivoCsv.append(UtilidadesRentaFija.formatoNumeroDecimal(desarrollo.geteFlujototal(),10,6,"S"));
				archivoCsv.append(UtilidadesRentaFija.formatoNumeroDecimal(desarrollo.geteInteres(),10,6,"S"));
				archivoCsv.append(UtilidadesRentaFija.formatoNumeroDecimal(desarrollo.geteSaldoamortizar(),10,6,"S"));
				indicador++;
			}
			// The text is encoded with the platform default charset and held entirely in memory.
			stream = new ByteArrayInputStream(archivoCsv.toString().getBytes());
		}
		
		return stream;
	}
}
