/*
 * Local contract of the equity facade. Each method returns a DTO list from one query and declares
 * Exception, which the bean rethrows after logging.
 */
package co.com.seltara.ejb.rentaVariable;

import co.com.seltara.dto.EmisorDto;
import co.com.seltara.dto.EspecieDto;
import co.com.seltara.dto.HistoricoAccionesDto;
import co.com.seltara.dto.VaPrecioValoracionDto;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface RentaVariableFacadeLocal {

	List<EmisorDto> consultaEmisoresPorMercado(String mercado) throws Exception;
	
	/**
	 * Parameters are mercado then emisor. The implementation hands them to the DAO in the opposite
	 * order.
	 */
	List<EspecieDto> listarNemotecnicosPorEmisorMercado(String mercado, String emisor) throws Exception;
	
	List<VaPrecioValoracionDto> consultarHistoricoPrecios(String nemotecnico, Date fechaInicial, Date fechaFinal) throws Exception;
	
	/**
	 * The implementation replaces both dates with the current time.
	 */
	List<HistoricoAccionesDto> consultarHistoricoAcciones(String nemotecnico, String emisor, String mercado, Date fechaInicial, Date fechaFinal) throws Exception;

	List<EspecieDto> listarNemotecnicos() throws Exception;
	
	/**
	 * Unlike consultarHistoricoAcciones, the given dates are used as passed.
	 */
	List<HistoricoAccionesDto> consultarHistoricoAccionesConFecha(String nemotecnico, String emisor, String mercado, Date fechaInicial, Date fechaFinal) throws Exception;
}
