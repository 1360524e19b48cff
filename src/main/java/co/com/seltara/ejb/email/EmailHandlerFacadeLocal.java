/*
 * Local EJB view through which callers ask for an impugnacion email of a given TipoEmailEnum kind.
 */
package co.com.seltara.ejb.email;

import co.com.seltara.dto.ImpugnacionDto;
import co.com.seltara.dto.enums.TipoEmailEnum;

import javax.ejb.Local;

/**
 * EMAIL
 */
@Local
public interface EmailHandlerFacadeLocal {

	void envioCorreo(ImpugnacionDto impugnacionDto, TipoEmailEnum tipoEmail) throws Exception;

}
