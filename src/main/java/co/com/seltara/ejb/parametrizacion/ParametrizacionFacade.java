/*
 * Stateless EJB facade for parametrization. It saves, queries, counts, edits and deletes file
 * parametrizations through a ParametrizacionDao built in the constructor. Create and modify first
 * make sure the parametrization's ruta exists as a directory on an FTP server. The FTP connection
 * is kept in a field and closed in finally. Four bulk methods each make one null call to a DAO and
 * then update each listed DTO after stamping it with a display flag from an enum. Most write
 * methods catch and log their exceptions and report the result as the string "OK" or "NOK", while
 * the query methods rethrow.
 */
package co.com.seltara.ejb.parametrizacion;

import co.com.seltara.dto.ParametriaArchivoDto;
import co.com.seltara.dto.TipoCurvaAgrupadorDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.dto.TipoMonedaDto;
import co.com.seltara.dto.TipoTasaDto;
import co.com.seltara.dto.TituloDto;
import co.com.seltara.dto.enums.TipoCurvaEnum;
import co.com.seltara.dto.enums.TipoMonedaEnum;
import co.com.seltara.dto.enums.TipoTasaEnum;
import co.com.seltara.dto.enums.TituloEnum;
import co.com.seltara.ejb.generales.ftp.FtpConnection;
import co.com.seltara.ejb.generales.ftp.FtpConnectionFactory;
import co.com.seltara.model.dao.CurvasDao;
import co.com.seltara.model.dao.MonedaDao;
import co.com.seltara.model.dao.ParametrizacionDao;
import co.com.seltara.model.dao.TipoCurvaAgrupadorDao;
import co.com.seltara.model.dao.TipoTasaDao;
import co.com.seltara.model.dao.TituloDao;
import co.com.seltara.model.dao.impl.CurvasImpl;
import co.com.seltara.model.dao.impl.MonedaImpl;
import co.com.seltara.model.dao.impl.ParametrizacionImpl;
import co.com.seltara.model.dao.impl.TipoCurvaAgrupadorImpl;
import co.com.seltara.model.dao.impl.TipoTasaImpl;
import co.com.seltara.model.dao.impl.TituloImpl;
import co.com.seltara.utilidades.LOGS;

import java.util.List;

import javax.ejb.Stateless;

@Stateless(name = "ParametrizacionFacade", mappedName = "ParametrizacionFacadeBean")
public class ParametrizacionFacade implements ParametrizacionFacadeLocal {

	/**
	 * Built once in the constructor and reused by the parametrization methods; the rate, currency,
	 * title and curve methods create their own DAOs per call instead.
	 */
	public ParametrizacionDao parametriaImpl;
	/** The ftp connection. */
	protected FtpConnection ftpConnection = null;

	public ParametrizacionFacade() {
		parametriaImpl = new ParametrizacionImpl();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#crearParametria
	 * (co.com.seltara.dto.ParametriaArchivoDto)
	 */
	@Override
	public String crearParametria(ParametriaArchivoDto parametriaArchivoDto) throws Exception {
		// Starts as "NOK" and becomes "OK" only after the DAO write returns. Any exception from
		// the outer block is logged and not rethrown, so callers must check the returned string.
		String respuesta = "NOK";
		try {
			LOGS.LOG_DEBUG.debug("CREAR PARAMETRIA CON LA SIGUIENTE INFORMACION: " + parametriaArchivoDto.toString());
			try {

				// The inner try means an FTP failure, whether connecting or creating the
				// directory, is only logged and the parametrization is still saved. For example,
				// with the FTP server unreachable, crearParametrizacionArchivos still runs and the
				// method returns "OK".
				ftpConnection = FtpConnectionFactory.getFtpConnection("FTP");
				// The directory is created only when it is missing, so several parametrizations
				// can share one ruta.
				if (!ftpConnection.existDirectory(parametriaArchivoDto.getRuta())) {
					ftpConnection.createDirectory(parametriaArchivoDto.getRuta());
				}

			} catch (Exception e) {
				LOGS.LOG_ERRORES.error("ERROR AL CONECTARSE CON EL SERVIDOR FTP: " + e);

			}

			parametriaImpl.crearParametrizacionArchivos(parametriaArchivoDto);

			respuesta = "OK";
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("ERROR AL CREAR LA SIGUIENTE PARAMETRIA DE ARCHIVO: "
					+ parametriaArchivoDto.toString() + "DESCRIPCION DEL ERROR: " + e);

		} finally {
			// Closes whatever connection the field holds, whether or not the save succeeded; the
			// null check covers the case where no connection has been obtained yet.
			if (ftpConnection != null) {
				ftpConnection.closeFtpResources();
			}
		}

		return respuesta;
	}

	/* (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#consultaParametriaArchivo
	 * (co.com.seltara.dto.ParametriaArchivoDto) */
	@Override
	public List<ParametriaArchivoDto> consultaParametriaArchivo(ParametriaArchivoDto filtroParametria) throws Exception {
		// Unlike the write methods, a DAO failure here is rethrown after logging rather than
		// turned into a status value.
		List<ParametriaArchivoDto> listParametria = null;
		try {
			listParametria = parametriaImpl.consultaParametriaArchivos(filtroParametria);
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL CONSULTAR LA PARAMETRIA: " + e);
			throw e;

		}
		return listParametria;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#totalParametria
	 * (co.com.seltara.dto.ParametriaArchivoDto, java.lang.String)
	 */
	@Override
	public Long totalParametria(ParametriaArchivoDto parametriaArchivoDto, String tipoValidacion) throws Exception {

		Long total = null;
		LOGS.LOG_DEBUG.debug("SE VALIDA "
				+ "DENTRO DE LA PARAMETRIZACION DE ARCHIVOS NO EXISTA :" + tipoValidacion);

		// tipoValidacion is matched ignoring case against "descripcion", "prefijo" and "ruta", and
		// the chosen field is trimmed before counting. For example, "PREFIJO" with prefijo " AB "
		// counts rows for "AB". Any other value leaves total null, and a null tipoValidacion
		// throws NullPointerException.
		if (tipoValidacion.equalsIgnoreCase("descripcion")) {
			total = parametriaImpl.totalParametria("descripcion",
					parametriaArchivoDto.getDescripcion().trim());
		} else if (tipoValidacion.equalsIgnoreCase("prefijo")) {
			total = parametriaImpl.totalParametria("prefijo", parametriaArchivoDto.getPrefijo().trim());
		}

		else if (tipoValidacion.equalsIgnoreCase("ruta")) {
			total = this.parametriaImpl.totalParametria("ruta", parametriaArchivoDto.getRuta().trim());
		}

		// A positive count means the value is already used; it is only logged here, and deciding
		// whether to reject is left to the caller.
		if (total != null && total > 0) {
			LOGS.LOG_DEBUG.debug("YA EXISTE UN PARAMETRIZACION CON:" + tipoValidacion + ", EN LA INFORMACION "
					+ parametriaArchivoDto.toString());
		}
		return total;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#modificarParametria
	 * (co.com.seltara.dto.ParametriaArchivoDto)
	 */
	@Override
	public String modificarParametria(ParametriaArchivoDto parametriaArchivoDTO) throws Exception {
		String respuesta = "NOK";
		try {
			// Same FTP-then-save pattern as crearParametria: an FTP error is logged and does not
			// stop modificarParametria, while a DAO error makes the result "NOK".
			try {

				ftpConnection = FtpConnectionFactory.getFtpConnection("FTP");
				if (!ftpConnection.existDirectory(parametriaArchivoDTO.getRuta())) {
					ftpConnection.createDirectory(parametriaArchivoDTO.getRuta());
				}
			} catch (Exception e) {
				LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL CONECTARSE AL SERVIDOR FTP: " + e);
			}
			parametriaImpl.modificarParametria(parametriaArchivoDTO);
			respuesta = "OK";

		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE GENEERO UN ERROR AL MODIFICAR LA PARAMETRIA: " + e);

		} finally {
			if (ftpConnection != null) {
				ftpConnection.closeFtpResources();
			}
		}
		return respuesta;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#consultarTipoCurva
	 * ()
	 */
	@Override
	public List<TipoCurvaAgrupadorDto> consultarTipoCurva() throws Exception {
		List<TipoCurvaAgrupadorDto> listTipoCurva = null;
		try {

			// A new DAO per call; a failure is logged and rethrown.
			TipoCurvaAgrupadorDao tipoCurvaImpl = new TipoCurvaAgrupadorImpl();
			listTipoCurva = tipoCurvaImpl.consultarTipoCurva();
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL CONSULTAR TIPOS DE CURVA, "
					+ "DESCRIPCION: " + e);
			throw e;
		}
		return listTipoCurva;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#eliminarParametria
	 * (co.com.seltara.dto.ParametriaArchivoDto)
	 */
	@Override
	public String eliminarParametria(ParametriaArchivoDto parametriaArchivoDTO) throws Exception {
		String respuesta = "NOK";
		try {

			// No FTP work is done on delete; a DAO failure is logged and yields "NOK" instead of
			// an exception.
			parametriaImpl.eliminarParametria(parametriaArchivoDTO);
			respuesta = "OK";
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL ELMINAR LA PARAMETRIA: " + parametriaArchivoDTO.toString()
					+ ", " + "DESCRIPCION DE ERROR" + e);
		}
		return respuesta;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#actulizarTasas
	 * (java.util.List)
	 */
	@Override
	public String actulizarTasas(List<TipoTasaDto> listTipoTasaVisual) throws Exception {
		String respuesta = "NOK";
		try {
			// The DAO is first called with null, and then each listed rate is updated. An empty
			// list still makes the null call and returns "OK". An exception stops the loop at that
			// item and returns "NOK".
			TipoTasaDao tipoTasaImpl = new TipoTasaImpl();
			// actualizando todos los registros
			tipoTasaImpl.actualizarTasas(null);
			// marcando los registros seleccionados
			for (TipoTasaDto tipoTasaDto : listTipoTasaVisual) {
				// This mutates the caller's DTO, so after the call each element of the list
				// carries the MUESTA_TASA_PARAMETRIA value in cMuestraTasa.
				tipoTasaDto.setcMuestraTasa(TipoTasaEnum.MUESTA_TASA_PARAMETRIA.getValor());
				tipoTasaImpl.actualizarTasas(tipoTasaDto);
			}
			respuesta = "OK";

		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL ACTULIZAR LAS TASAS, " + "DESCRIPCION "
					+ e);
		}
		return respuesta;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#actulizarMonedas
	 * (java.util.List)
	 */
	@Override
	public String actulizarMonedas(List<TipoMonedaDto> listaTipoMoneda) throws Exception {
		String respuesta = "NOK";
		try {
			// Same sequence as the rate method: one null call, then one update per listed
			// currency, with "OK" only if every call returns.
			MonedaDao monedaImpl = new MonedaImpl();
			// actualizando todos los registros
			monedaImpl.actulizarTipoMoneda(null);
			// marcando los registros seleccionados
			for (TipoMonedaDto tipoMonedaDto : listaTipoMoneda) {
				// Sets cMuestramoneda on the caller's DTO to the MUESTA_MONEDA_PARAMETRIA value
				// before it is written.
				tipoMonedaDto.setcMuestramoneda(TipoMonedaEnum.MUESTA_MONEDA_PARAMETRIA.getValor());
				monedaImpl.actulizarTipoMoneda(tipoMonedaDto);
			}
			respuesta = "OK";
		} catch (Exception e) {
			LOGS.LOG_ERRORES
					.error("SE PRESENTO UN ERROR AL ACTULIZAR LAS MONEDAS, " + "DESCRIPCION: " + e);

		}
		return respuesta;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#actulizarTitulos
	 * (java.util.List)
	 */
	@Override
	public String actulizarTitulos(List<TituloDto> listaTitulos) throws Exception {
		String respuesta = "NOK";
		try {
			// Same null-then-each sequence for titles; the first exception stops the loop, is
			// logged and yields "NOK".
			TituloDao tituloImpl = new TituloImpl();
			// actualizando todos los registros
			tituloImpl.actulizarTitulo(null);
			for (TituloDto tituloDto : listaTitulos) {
				// Stamps each title DTO with the MUESTA_TITULO_PARAMETRIA value before passing it
				// to actulizarTitulo.
				tituloDto.setcMuestratitulo(TituloEnum.MUESTA_TITULO_PARAMETRIA.getValor());
				tituloImpl.actulizarTitulo(tituloDto);
			}
			respuesta = "OK";
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL ACTUALIZAR LOS TITULOS: " + e);
		}
		return respuesta;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal#actulizarInsumos
	 * (java.util.List)
	 */
	@Override
	public String actulizarInsumos(List<TipoCurvaDto> listaInsumos) throws Exception {
		String respuesta = "NOK";
		try {
			// Same null-then-each sequence for curve types, using CurvasDao.
			CurvasDao curvasImpl = new CurvasImpl();
			// actualizando todos los registros
			curvasImpl.actulizarTipoCurva(null);
			for (TipoCurvaDto insumoDto : listaInsumos) {
				// Stamps each curve DTO with the MUESTA_TIPO_CURVA_PARAMETRIA value before passing
				// it to actulizarTipoCurva.
				insumoDto.setMuestraCurva(TipoCurvaEnum.MUESTA_TIPO_CURVA_PARAMETRIA.getValor());
				curvasImpl.actulizarTipoCurva(insumoDto);
			}
			respuesta = "OK";
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL ACTUALIZAR LOS TITULOS: " + e);
		}
		return respuesta;
	}
}
