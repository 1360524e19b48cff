/*
 * Stateless EJB facade for impugnaciones. Every operation except the publication listing builds a
 * fresh ImpugnacionImpl DAO and delegates to it, adding debug and error logging. The publication
 * listing uses the container-injected EntityManager instead. Updating an impugnacion's state also
 * sends a RESPUESTA_SELTARA email through the injected email facade. If the update or the email
 * throws, the DAO's revertirCambios is called before the exception is rethrown.
 */
package co.com.seltara.ejb.impugnacion;

import co.com.seltara.dto.ImpugnacionDto;
import co.com.seltara.dto.enums.TipoEmailEnum;
import co.com.seltara.ejb.email.EmailHandlerFacadeLocal;
import co.com.seltara.jpa.SpPublicacion;
import co.com.seltara.model.dao.ImpugnacionDao;
import co.com.seltara.model.dao.impl.ImpugnacionImpl;
import co.com.seltara.utilidades.LOGS;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless(name = "ImpugnacionFacade", mappedName = "ImpugnacionFacadeBean")
public class ImpugnacionFacade implements ImpugnacionFacadeLocal {
	
	/**
	 * Container-managed EntityManager for the seltara-PU unit; only impugnacionRentaFija uses it,
	 * while the other methods reach the database through ImpugnacionImpl.
	 */
	@PersistenceContext(unitName = "seltara-PU")
    protected EntityManager em;
	 
	@EJB
	private EmailHandlerFacadeLocal emailHandlerFacadeLocal;
	/**
	 * Returns every row of the SpPublicacion.findAll named query with no filtering; the unchecked
	 * suppression covers the raw List returned by getResultList.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<SpPublicacion> impugnacionRentaFija(){
		List<SpPublicacion> list =  em
        .createNamedQuery("SpPublicacion.findAll")
        .getResultList();
		return list;
	}

	/* (non-Javadoc)
	 * @see co.com.seltara.ejb.impugnacion.ImpugnacionFacadeLocal#registrarImpugnacion(co.com.seltara.dto.ImpugnacionDto)
	 */
	@Override
	public void registrarImpugnacion(ImpugnacionDto impugnacionDto) throws Exception {
		try {
			// A new DAO per call, so no DAO state is carried between calls on this pooled bean.
			ImpugnacionDao impugnacionImpl = new ImpugnacionImpl();
			LOGS.LOG_DEBUG.debug("INICIO DE REGISTRO DE LA IMPUGNACION CON LA SIGUIENTE INFORMACION: "+impugnacionDto.toString());
			impugnacionImpl.registrarImpugnacion(impugnacionDto);
			LOGS.LOG_DEBUG.debug("LA IMPUGNACION CON INFORMACION:"+impugnacionDto.toString()+", SE REGISTRO CORRECTAMENTE");
			
		} catch (Exception e) {
			LOGS.LOG_DEBUG.debug("SE PRESENTO UN ERROR AL REGISTRAR LA IMPUGNACION, CON INFORMACION:  "+impugnacionDto.toString());
			LOGS.LOG_ERRORES.error("ERROR AL REGISTRAR LA IMPUGNACION CON INFORMACION: "+impugnacionDto.toString()+", DESCRIPCION ERROR: "+e);
			// The original exception is rethrown after it is logged to both the debug and error
			// logs, so the caller still sees the failure.
			throw e;
		}
	}

	/* (non-Javadoc)
	 * @see co.com.seltara.ejb.impugnacion.ImpugnacionFacadeLocal#consultarConsecutivoImpugnaciones()
	 */
	@Override
	public Integer consultarConsecutivoImpugnaciones() throws Exception {
		ImpugnacionDao impugnacionImpl = new ImpugnacionImpl();
		return impugnacionImpl.consultarConsecutivoImpugnaciones();
	
	}

	/* (non-Javadoc)
	 * @see co.com.seltara.ejb.impugnacion.ImpugnacionFacadeLocal#listaImpugnacionesSinAtender()
	 */
	@Override
	public List<ImpugnacionDto> listaImpugnacionesSinAtender() throws Exception {
		ImpugnacionDao impugnacionImpl = new ImpugnacionImpl();
		return impugnacionImpl.listarImpugnacionesSinAtender();
	}

	/* (non-Javadoc)
	 * @see co.com.seltara.ejb.impugnacion.ImpugnacionFacadeLocal#actualizarEstadoImpugnacion(co.com.seltara.dto.ImpugnacionDto)
	 */
	@Override
	public void actualizarEstadoImpugnacion(ImpugnacionDto impugnacionDto) throws Exception {
		// Declared outside the try so the catch block can call revertirCambios on the same DAO
		// instance that performed the update.
		ImpugnacionDao impugnacionImpl = new ImpugnacionImpl();
		try {
			
			impugnacionImpl.actualizarEstadoImpugnacion(impugnacionDto);
			// The email is sent only after the update returns. An email failure also lands in the
			// catch, so the update is reverted even though it succeeded.
			emailHandlerFacadeLocal.envioCorreo(impugnacionDto, TipoEmailEnum.RESPUESTA_SELTARA);
			
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("ERROR AL RESPONDER LA IMPUGNACION "+impugnacionDto.getiConsec()+", DESCRIPCION ERROR: "+e);
			impugnacionImpl.revertirCambios();
			throw e;
		}
		
	}

	/* (non-Javadoc)
	 * @see co.com.seltara.ejb.impugnacion.ImpugnacionFacadeLocal#consultarImpugnacionAtendida(co.com.seltara.dto.ImpugnacionDto)
	 */
	@Override
	public ImpugnacionDto consultarImpugnacionAtendida(ImpugnacionDto impugnacionDto) throws Exception {
		ImpugnacionDao impugnacionImpl = new ImpugnacionImpl();
		return impugnacionImpl.consultarImpugnacionAtendida(impugnacionDto);
	}

}
