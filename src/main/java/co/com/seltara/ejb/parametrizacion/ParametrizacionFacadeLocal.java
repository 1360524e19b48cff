/*
 * Local EJB view implemented by ParametrizacionFacade. It covers file parametrization CRUD and
 * duplicate counting, the curve grouping query, and bulk updates of rates, currencies, titles and
 * curve types.
 */
package co.com.seltara.ejb.parametrizacion;

import co.com.seltara.dto.ParametriaArchivoDto;
import co.com.seltara.dto.TipoCurvaAgrupadorDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.dto.TipoMonedaDto;
import co.com.seltara.dto.TipoTasaDto;
import co.com.seltara.dto.TituloDto;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ParametrizacionFacadeLocal {

	/**
	 * In the implementation, "OK" or "NOK" reports the outcome in place of an exception.
	 */
	public String crearParametria(ParametriaArchivoDto parametriaArchivoDto) throws Exception;
	
	public List<ParametriaArchivoDto> consultaParametriaArchivo(ParametriaArchivoDto filtroParametria)
			throws Exception;

	/**
	 * tipoValidacion selects descripcion, prefijo or ruta; a positive count means that value
	 * already exists, and any other selector returns null.
	 */
	public Long totalParametria(ParametriaArchivoDto parametriaArchivoDto, String tipoValidacion)
			throws Exception;

	public String modificarParametria(ParametriaArchivoDto parametriaArchivoDTO) throws Exception;
	
	/**
	 * Metodo encargado de consultar los tipos de curva agrupadores.
	 */
	public List<TipoCurvaAgrupadorDto> consultarTipoCurva()throws Exception;
	
	
	public String eliminarParametria(ParametriaArchivoDto parametriaArchivoDTO) throws Exception;
	
	
	/**
	 * Each listed DTO is stamped with a display flag before it is written; write errors come back
	 * as "NOK".
	 */
	public String actulizarTasas(List<TipoTasaDto> listTipoTasaVisual) throws Exception;
	
	public String actulizarMonedas(List<TipoMonedaDto> listaTipoMoneda) throws Exception;
	
	public String actulizarTitulos(List<TituloDto> listaTitulos)throws Exception;

	public String actulizarInsumos(List<TipoCurvaDto> listaInsumos) throws Exception;
	
	
}
