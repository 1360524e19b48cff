/*
 * Local EJB view implemented by ImpugnacionFacade, covering the publication listing, registering
 * impugnaciones, reading their consecutive, listing unattended ones, answering one with an email,
 * and reading an attended one.
 */
package co.com.seltara.ejb.impugnacion;

import co.com.seltara.dto.ImpugnacionDto;
import co.com.seltara.jpa.SpPublicacion;

import java.util.List;

import javax.ejb.Local;

@Local
public interface ImpugnacionFacadeLocal {
	
	
	public List<SpPublicacion> impugnacionRentaFija();
	
	public void registrarImpugnacion (ImpugnacionDto  impugnacionDto) throws Exception;

	public Integer consultarConsecutivoImpugnaciones() throws Exception;
	
	public List<ImpugnacionDto> listaImpugnacionesSinAtender() throws Exception;
	
	public void actualizarEstadoImpugnacion(ImpugnacionDto  impugnacionDto) throws Exception;
	
	public ImpugnacionDto consultarImpugnacionAtendida (ImpugnacionDto  impugnacionDto) throws Exception;
	
	
	
	
}
