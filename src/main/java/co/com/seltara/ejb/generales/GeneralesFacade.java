/*
 * Stateless facade over DAO implementations for catalog data, property and label lookup, and
 * per-user page permissions and access dates. Every method builds a fresh DAO or PropiedadesUtil
 * and forwards its arguments unchanged, so nothing is kept between calls. A few add their own
 * logic: separaEtiquetas splits a label on commas, and validarPermisoPagina and
 * requiereAccesoPagina turn DAO results into booleans. DAO exceptions propagate to the caller.
 * listarMonedas and listarTasas log before rethrowing; the other methods rethrow or pass them on
 * without logging.
 */
package co.com.seltara.ejb.generales;

import co.com.seltara.dto.AccesoFechaUsuarioDto;
import co.com.seltara.dto.CurvaCeroCuponDto;
import co.com.seltara.dto.EmisorDto;
import co.com.seltara.dto.GrupCalificaDto;
import co.com.seltara.dto.IndiceDto;
import co.com.seltara.dto.MercadosDto;
import co.com.seltara.dto.NemoIsinDto;
import co.com.seltara.dto.RangoVencimientoDto;
import co.com.seltara.dto.SpClaseDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.dto.TipoMonedaDto;
import co.com.seltara.dto.TipoTasaDto;
import co.com.seltara.dto.TituloDto;
import co.com.seltara.dto.Usuario;
import co.com.seltara.dto.UsuarioOpcionDto;
import co.com.seltara.ejb.propiedades.PropiedadesUtil;
import co.com.seltara.model.dao.AccesoFechaUsuarioDao;
import co.com.seltara.model.dao.CurvaCeroCuponDao;
import co.com.seltara.model.dao.CurvasDao;
import co.com.seltara.model.dao.EmisorDao;
import co.com.seltara.model.dao.GeneralesDao;
import co.com.seltara.model.dao.IndiceDao;
import co.com.seltara.model.dao.MonedaDao;
import co.com.seltara.model.dao.NemoIsinDao;
import co.com.seltara.model.dao.TipoTasaDao;
import co.com.seltara.model.dao.TituloDao;
import co.com.seltara.model.dao.UsuarioPermisosDao;
import co.com.seltara.model.dao.impl.AccesoFechaUsuarioImpl;
import co.com.seltara.model.dao.impl.CurvaCeroCuponImpl;
import co.com.seltara.model.dao.impl.CurvasImpl;
import co.com.seltara.model.dao.impl.EmisorImpl;
import co.com.seltara.model.dao.impl.GeneralesImpl;
import co.com.seltara.model.dao.impl.IndiceImpl;
import co.com.seltara.model.dao.impl.MonedaImpl;
import co.com.seltara.model.dao.impl.NemoIsinImpl;
import co.com.seltara.model.dao.impl.TipoTasaImpl;
import co.com.seltara.model.dao.impl.TituloImpl;
import co.com.seltara.model.dao.impl.UsuarioPermisosImpl;
import co.com.seltara.utilidades.LOGS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

/**
 * Session Bean implementation class GeneralesFacade
 */
@Stateless(mappedName = "GeneralesFacadeBean")
@LocalBean
public class GeneralesFacade implements GeneralesFacadeLocal {

	/**
	 * Built with each instance of the bean; the methods below create their own local
	 * PropiedadesUtil for each lookup.
	 */
	protected PropiedadesUtil propiedadesUtil = new PropiedadesUtil();
	/**
	 * @see GeneralesFacadeLocal#listarClases()
	 */
	@Override
	public List<SpClaseDto> listarClases() throws Exception {
		
		List<SpClaseDto> listaClases = null;
		GeneralesDao general = new GeneralesImpl();
		try {
			// A failure is rethrown unchanged without logging, unlike listarMonedas and
			// listarTasas.
			listaClases = general.listarClases();
		
		} catch (Exception e) {
			throw e;
		}
				
		return listaClases;
	}

	/**
	 * @see GeneralesFacadeLocal#listarMonedas()
	 */
	@Override
	public List<TipoMonedaDto> listarMonedas() throws Exception {
		List<TipoMonedaDto> listaTipMonedas = null;
		MonedaDao monedaImpl = new MonedaImpl();
		try {
			listaTipMonedas = monedaImpl.consultarTipoMoneda();
				
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR CONSULTANDO LOS TIPOS DE MONEDA: "  + e);
			throw e;
		}
		return listaTipMonedas;
	}

	@Override
	public List<TipoTasaDto> listarTasas() throws Exception {
		// The empty list is replaced by the DAO result when the query succeeds; on failure the
		// method throws, so the empty list is never returned.
		List<TipoTasaDto> listaTipoTasas = new ArrayList<TipoTasaDto>();
		try {
			TipoTasaDao tipoTasaImpl = new TipoTasaImpl();
			listaTipoTasas = tipoTasaImpl.consultaTipoTasa();
			
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL CONSULTAR LAS TASAS:" + e);
			throw e;
		}
		
		return listaTipoTasas;
	}
	
	@Override
	public List<RangoVencimientoDto> listarRDV() throws Exception {
		List<RangoVencimientoDto> listaRDV = null;
		try {
			GeneralesDao generalesImpl = new GeneralesImpl();
			// Same DAO type as listarClases; failures are rethrown without logging.
			listaRDV = generalesImpl.listaRangoDiasVencimiento();
		
		} catch (Exception e) {
			throw e;
		}
		return listaRDV;
	}
	
	@Override
	public List<TituloDto> listarNemotecnicos() throws Exception {
		TituloDao tituloDao = new TituloImpl();
		// Passing null for all three filters makes this the same call as listarNemos(null, null,
		// null).
		return tituloDao.listarNemos(null,null,null);
	}
	
	@Override
	public List<MercadosDto> listaMercados() throws Exception {
		GeneralesDao generalesImpl = new GeneralesImpl();
		return generalesImpl.listaMercados();
	}
	
	@Override
	public List<TituloDto> listaTitulosIndicadores() throws Exception {
		TituloDao tituloImpl = new TituloImpl();
		return tituloImpl.consultaTitulosIndicadores();
	}
	
	@Override
	public List<TipoCurvaDto> listaTipoCurva() throws Exception {
		List<TipoCurvaDto> listaTipoCurva = null;
		CurvasDao tipoCurvaImpl = new CurvasImpl();
		// The DAO result, null or not, is returned as is.
		listaTipoCurva = tipoCurvaImpl.listarTipoCurva();
		return listaTipoCurva;
	}

	@Override
	public String consultarPropiedad(String idPropiedad) throws Exception {
		String propiedad = null;
		PropiedadesUtil propiedadesUtil= new PropiedadesUtil();
		// Each call builds a new PropiedadesUtil and returns its result directly, null included.
		propiedad = propiedadesUtil.consultarPropiedad(idPropiedad); //Consulta propiedad
		return propiedad;
	}
	
	/**
	 * @see GeneralesFacadeLocal#consultaEtiqueta(String)
	 */
	@Override
	public String consultaEtiqueta(String idEtiqueta) throws Exception {
		String etiqueta = null;
		PropiedadesUtil propiedadesUtil= new PropiedadesUtil();
		// Same pattern as consultarPropiedad but reads a label instead of a property.
		etiqueta = propiedadesUtil.consultarEtiqueta(idEtiqueta); //Consulta etiqueta
		return etiqueta;
	}
	
	@Override
	public List<EmisorDto> listarEmisores() throws Exception {
		List<EmisorDto> listaEmisores = null;
		EmisorDao emisorImpl = new EmisorImpl();
		
		listaEmisores = emisorImpl.consultaEmisor();
		
		return listaEmisores;
	}

	/**
	 * @see GeneralesFacadeLocal#listarTasasPorEmisor(String)
	 */
	@Override
	public List<TipoTasaDto> listarTasasPorEmisor(String cEmisor) throws Exception {
		List<TipoTasaDto> lTasa = null;
		GeneralesDao generalesImpl = new GeneralesImpl();
		// cEmisor is passed through without a null or blank check.
		lTasa = generalesImpl.consultartasaPorEmisor(cEmisor);
		return lTasa;
	}
	
	@Override
	public List<TituloDto> listarTitulosPorEmisorPorTasa(String emisor, String tasa, String nemo, String isin, int limInicial, int limFinal, String campoOrden, String tipoOrden) throws Exception {
		TituloDao tituloImpl = new TituloImpl();
		// limInicial and limFinal bound the page, and campoOrden and tipoOrden the ordering; all
		// eight values are forwarded unchanged to the DAO.
		return tituloImpl.listarTitulosPorEmisorPorTasa(emisor, tasa, nemo, isin, limInicial, limFinal, campoOrden, tipoOrden);
	}

	@Override
	public Long tamanoTitulosPorEmisorPorTasa(String emisor, String tasa, String nemo, String isin) throws Exception {
		TituloDao tituloImpl = new TituloImpl();
		// Takes the same four filters as listarTitulosPorEmisorPorTasa but no paging or ordering,
		// so both can be called with matching filters.
		return tituloImpl.tamanoTitulosPorEmisorPorTasa(emisor, tasa, nemo, isin);
	}

	/**
	 * @see GeneralesFacadeLocal#listaIsines(String, String, String)
	 */
	@Override
	public List<NemoIsinDto> listaIsines(String cEmisor, String eTasa, String cNemotecnico) throws Exception {
		NemoIsinDao nemoIsinImpl = new NemoIsinImpl();
		// The three filters are forwarded in the same order to the ISIN query.
		return nemoIsinImpl.consultarIsines(cEmisor, eTasa, cNemotecnico);
	}
	
	@Override
	public List<TituloDto> listarNemos(String emisor, String moneda, String clase) throws Exception {
		TituloDao tituloImpl = new TituloImpl();
		// Any of the three filters may be null, as listarNemotecnicos shows by passing all of them
		// as null.
		return tituloImpl.listarNemos(emisor, moneda, clase);
	}
	
	@Override
	public List<GrupCalificaDto> listaCalificacion() throws Exception {
		GeneralesImpl generalesImpl = new GeneralesImpl();
		// The variable is declared with the concrete GeneralesImpl type, unlike the other methods
		// that use the GeneralesDao interface.
		return generalesImpl.consultarCalificacion();
	}
	
	@Override
	public List<CurvaCeroCuponDto> listaCurvasCeroCupon() throws Exception {
		CurvaCeroCuponDao curvaCeroCuponImpl = new CurvaCeroCuponImpl();
		List<CurvaCeroCuponDto> listaCurvaCeroCupon = null;
		
		listaCurvaCeroCupon = curvaCeroCuponImpl.consultaCurvaCeroCupon();
		
		return listaCurvaCeroCupon;
	}
	
	@Override
	public List<IndiceDto> listarIndices() throws Exception {
		IndiceDao indiceImpl = new IndiceImpl();
		return indiceImpl.listarIndices();
	}
	
	@Override
	public List<String> separaEtiquetas(String idEtiqueta) throws Exception {
		String etiqueta = null;
		String[] etiquetas = null;
		List<String> tipoList = null;
		PropiedadesUtil propiedadesUtil= new PropiedadesUtil();
		etiqueta = propiedadesUtil.consultarEtiqueta(idEtiqueta); //Consulta etiqueta
		
		if(etiqueta != null) {
			// Splits on bare commas with no trimming, so a,b gives [a, b] while a, b gives [a,
			// b]; String.split also drops trailing empty entries, so a,b, gives [a, b].
			etiquetas = etiqueta.split(",");
			// Arrays.asList returns a fixed-size list backed by the array, so add or remove on the
			// result throws UnsupportedOperationException; when the label is missing the method
			// returns null instead of a list.
			tipoList = Arrays.asList(etiquetas);
		}
		
		return tipoList;
	}

	
	@Override
	public boolean validarPermisoPagina(Usuario usuario, String url) throws Exception {
		
		UsuarioOpcionDto usuarioOpcion = null;
		UsuarioPermisosDao usuarioPermisosDao = new UsuarioPermisosImpl();
		// Runs the same permission query as consultarPermisosPagina but keeps only whether a row
		// came back.
		usuarioOpcion = usuarioPermisosDao.consultarPermisos(usuario, url);
		
		boolean result = true;
		// Any non-null UsuarioOpcionDto grants access; its contents are not inspected.
		if(usuarioOpcion == null) {
			result = false;
		}
		return result;
		
		
	}
	
	@Override
	public List<AccesoFechaUsuarioDto> validarAccesoDescargaFecha(Usuario usuario, String url) throws Exception {
		
		AccesoFechaUsuarioDao accesoFechaUsuario = new AccesoFechaUsuarioImpl();
		// The list is returned without filtering; validarAccesoDescargaFechav1 is the variant that
		// also passes a day count.
		List<AccesoFechaUsuarioDto> listaAccesoFechaUsuario = accesoFechaUsuario.consultarFechasAcceso(usuario, url);
		return listaAccesoFechaUsuario;
		
	
	}
	
	@Override
	public List<AccesoFechaUsuarioDto> validarAccesoDescargaFechav1(Usuario usuario, String url, int dias) throws Exception {
		
		AccesoFechaUsuarioDao accesoFechaUsuario = new AccesoFechaUsuarioImpl();
		// dias is forwarded as is to consultarFechasAccesov1.
		List<AccesoFechaUsuarioDto> listaAccesoFechaUsuario = accesoFechaUsuario.consultarFechasAccesov1(usuario, url, dias);
		return listaAccesoFechaUsuario;
		
	
	}
	

	@Override
	public Integer limiteAccesoFecha(Usuario usuario, String url) throws Exception {
		
		AccesoFechaUsuarioDao accesoFechaUsuario = new AccesoFechaUsuarioImpl();
		// The Integer from the DAO is returned unboxed-free, so a null from the DAO reaches the
		// caller as null.
		return accesoFechaUsuario.limiteAccesoFecha(usuario,  url);
		
	}
	

	@Override
	public void registrarFechaAccesoUsuariov1(AccesoFechaUsuarioDto accesoFechaUsuarioDto) throws Exception{
		
		AccesoFechaUsuarioDao accesoFechaUsuario = new AccesoFechaUsuarioImpl();
		// Writes through registrarFechaAccesoUsuariov1, while registrarFechaAccesoUsuario below
		// calls the non-v1 DAO method.
		accesoFechaUsuario.registrarFechaAccesoUsuariov1(accesoFechaUsuarioDto);
	}
	
	@Override
	public void registrarFechaAccesoUsuario(AccesoFechaUsuarioDto accesoFechaUsuarioDto) throws Exception{
		
		AccesoFechaUsuarioDao accesoFechaUsuario = new AccesoFechaUsuarioImpl();
		// Same DTO type as the v1 variant, sent to the other DAO method.
		accesoFechaUsuario.registrarFechaAccesoUsuario(accesoFechaUsuarioDto);
	}

	@Override
	public UsuarioOpcionDto consultarPermisosPagina(Usuario usuario, String url) throws Exception {
		UsuarioOpcionDto usuarioOpcion = null;
		UsuarioPermisosDao usuarioPermisosDao = new UsuarioPermisosImpl();
		// Returns the permission row itself, null when none is found, so callers can read its
		// fields; validarPermisoPagina reduces the same result to a boolean.
		usuarioOpcion = usuarioPermisosDao.consultarPermisos(usuario, url);
		
		return usuarioOpcion;
	}

	@Override
	public Boolean requiereAccesoPagina(String url) throws Exception {
		UsuarioPermisosDao usuarioPermisosDao = new UsuarioPermisosImpl();
		// Only the value 1 maps to true; 0, 2 or any other value gives false.
		int requierePermisos = usuarioPermisosDao.consultarRequierePermisos(url);
		if(requierePermisos == 1) {
			return true;
		}else {
			return false;
		}
	}

	@Override
	public List<Usuario> listaUsuarios() throws Exception {
		UsuarioPermisosDao usuarioPermisosDao = new UsuarioPermisosImpl();
		// The DAO list is returned without copying or filtering.
		List<Usuario> lUsuarios = usuarioPermisosDao.consultarListaUsuarios();
		return lUsuarios;
	}
	
	@Override
	public void updateFechaAccesoUsuario(AccesoFechaUsuarioDto accesoFechaUsuarioDto) throws Exception {
		
		AccesoFechaUsuarioDao accesoFechaUsuario = new AccesoFechaUsuarioImpl();
		// Delegates the update to updateAccesoUsuario; no validation is done on the DTO here.
		accesoFechaUsuario.updateAccesoUsuario(accesoFechaUsuarioDto);
		
	}

}
