/*
 * Local contract for the stateless perfiles query implemented by PerfilFacade.
 */
package co.com.seltara.ejb.perfiles;

import co.com.seltara.dto.PerfilDto;

import java.util.List;

// LLAMAR EL PERFIL
public interface PerfilFacadeLocal {
	
	
	List<PerfilDto> consultaPerfiles() throws Exception;

}
