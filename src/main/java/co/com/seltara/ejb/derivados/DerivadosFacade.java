/*
 * A stateless EJB that serves derivative lookups and curve-grouping maintenance by creating a
 * fresh DAO implementation inside each method and delegating to it. For the underlying, contract
 * and derivative queries, the request's tipo picks a code: "vd" for "financiero" and "ve" for
 * "energetico". That code goes to the DAO together with any filter taken from the DTO. Any other
 * tipo skips the DAO, and the method returns null. consultaDerivado reshapes the DAO's contract
 * list into one DerivadoDto. The grouping and curve methods mostly pass arguments straight
 * through, and several log the failure and then rethrow the same exception.
 */
package co.com.seltara.ejb.derivados;

import co.com.seltara.dto.ContratoDto;
import co.com.seltara.dto.CurvasDto;
import co.com.seltara.dto.DerivadoDto;
import co.com.seltara.dto.HcategoriaDto;
import co.com.seltara.dto.PreciosValoracionDto;
import co.com.seltara.dto.PuntosCurvaDto;
import co.com.seltara.dto.TipoCurvaAgrupadorDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.dto.TiposubyacenteDto;
import co.com.seltara.ejb.generales.ftp.FtpConnection;
import co.com.seltara.ejb.propiedades.PropiedadesUtil;
import co.com.seltara.model.dao.ContratoDao;
import co.com.seltara.model.dao.CurvasDao;
import co.com.seltara.model.dao.DerivadosDao;
import co.com.seltara.model.dao.PermisosAgrupadorDao;
import co.com.seltara.model.dao.TipoCurvaAgrupadorDao;
import co.com.seltara.model.dao.TipoCurvaDao;
import co.com.seltara.model.dao.TiposubyacenteDao;
import co.com.seltara.model.dao.impl.ContratoImpl;
import co.com.seltara.model.dao.impl.CurvasImpl;
import co.com.seltara.model.dao.impl.DerivadosImpl;
import co.com.seltara.model.dao.impl.HcategoriaImpl;
import co.com.seltara.model.dao.impl.PermisosAgrupadorDaoImpl;
import co.com.seltara.model.dao.impl.TipoCurvaAgrupadorImpl;
import co.com.seltara.model.dao.impl.TipoCurvaImpl;
import co.com.seltara.model.dao.impl.TiposubyacenteDaoImpl;
import co.com.seltara.utilidades.LOGS;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;

/**
 * The container registers the bean under this name and mapped name. Because it is stateless, any
 * pooled instance may serve a call, so no method keeps per-caller data between calls.
 */
@Stateless(name = "DerivadosFacade", mappedName = "DerivadosFacadeBean")
public class DerivadosFacade implements DerivadosFacadeLocal {

    protected FtpConnection ftpConnection = null;

    /**
     * Created once for each bean instance when the container builds it. It is protected so that
     * subclasses can use the same instance.
     */
    protected PropiedadesUtil propiedadesUtil = new PropiedadesUtil();

    /**
     * Public no-argument constructor, which the container needs in order to create pooled
     * instances.
     */
    public DerivadosFacade() {
    }

    @Override
    public List<TiposubyacenteDto> consultaTipoSuyacente(DerivadoDto derivadoDTO) throws Exception {
        TiposubyacenteDao tipoSubyacenteDao = new TiposubyacenteDaoImpl();
        List<TiposubyacenteDto> listTipoSubyacente = null;
        // getTipo must not be null. The match ignores case, so "FINANCIERO" also maps to "vd". A
        // tipo matching neither branch leaves the list null, and that null is what the caller
        // receives.
        if(derivadoDTO.getTipo().equalsIgnoreCase("financiero")) {
            listTipoSubyacente = tipoSubyacenteDao.consultaTipoSubyacenteDerivados("vd");
        }else if(derivadoDTO.getTipo().equalsIgnoreCase("energetico")) {
            listTipoSubyacente = tipoSubyacenteDao.consultaTipoSubyacenteDerivados("ve");
        }
        return listTipoSubyacente;
    }

    @Override
    public List<ContratoDto> consultaContrato(DerivadoDto derivadoDTO) throws Exception {
        ContratoDao contratoImpl = new ContratoImpl();
        Object[] parametros = null;
        List<ContratoDto> listContrato = null;
        // A null or empty nemo leaves parametros null, so the DAO gets no filter array. A nemo
        // value becomes a one-element array holding it.
        if(derivadoDTO.getNemoSubyacente() != null && !derivadoDTO.getNemoSubyacente().isEmpty()) {
            parametros = new Object[] { derivadoDTO.getNemoSubyacente() };
        }
        // Uses the same tipo-to-code mapping as consultaTipoSuyacente. An unmatched tipo returns
        // null even when a nemo was given.
        if(derivadoDTO.getTipo().equalsIgnoreCase("financiero")) {
            listContrato = contratoImpl.consultaContratosDerivados("vd", parametros);
        }else if(derivadoDTO.getTipo().equalsIgnoreCase("energetico")) {
            listContrato = contratoImpl.consultaContratosDerivados("ve", parametros);
        }
        return listContrato;
    }

    @Override
    public DerivadoDto consultaDerivado(DerivadoDto derivadoDTO) throws Exception {
        // Formats each contract's expiry as four-digit year, month and day joined by dashes. A new
        // formatter is built for each call because SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
        DerivadoDto derivado = null;
        ContratoDao contratoImpl = new ContratoImpl();
        List<ContratoDto> listContratos = null;
        if(derivadoDTO.getTipo().equalsIgnoreCase("financiero")) {
            // The whole request DTO goes to the DAO, so any filtering by its other fields happens
            // there.
            listContratos = contratoImpl.preciosValoracionContratos("vd", derivadoDTO);
        }
        else if(derivadoDTO.getTipo().equalsIgnoreCase("energetico")) {
            listContratos = contratoImpl.preciosValoracionContratos("ve", derivadoDTO);
        }
        // A null or empty contract list returns null rather than an empty DerivadoDto, so callers
        // must check for null.
        if(listContratos != null && listContratos.size() > 0 ) {
            derivado = new DerivadoDto();
            derivado.setPrecioValoracion(new ArrayList<PreciosValoracionDto>());
            // Each contract adds one price entry, taken from its nested PreciosValoracion, which
            // must be non-null. contrato and fechaVencimiento are overwritten on every pass. With
            // three contracts, the result holds three prices but only the third contract's nemo
            // and expiry.
            for (ContratoDto contrato : listContratos) {
                PreciosValoracionDto precioValoracionDto = new PreciosValoracionDto();
                precioValoracionDto.setePrecioDefinitivo(contrato.getPreciosValoracion().getePrecioDefinitivo());
                precioValoracionDto.setdFechavaloracion(contrato.getPreciosValoracion().getdFechavaloracion());
                precioValoracionDto.setcNemocontrato(contrato.getcNemocontrato());
                derivado.setContrato(contrato.getcNemocontrato());
                // getdFechavencimiento must be set for every contract, because the formatter
                // cannot format a missing date and the whole call fails.
                derivado.setFechaVencimiento(myFormat.format(contrato.getdFechavencimiento()));
                derivado.getPrecioValoracion().add(precioValoracionDto);
            }
        }
        return derivado;
    }

    @Override
    public List<PuntosCurvaDto> consultarPuntosCurva(CurvasDto curvasDto) throws Exception {
        List<PuntosCurvaDto> listPuntoCurvas = null;
        CurvasDao curvasImpl = new CurvasImpl();
        // The curve DTO goes to the DAO unchanged, and the DAO's list, which may be null, is
        // returned as is.
        listPuntoCurvas = curvasImpl.consultarPuntosCurvas(curvasDto);
        return listPuntoCurvas;
    }

    @Override
    public List<TipoCurvaDto> consultarArchivos(Integer idAgrupador, Integer iUsuario) throws Exception{
        DerivadosDao derivadosImpl = new DerivadosImpl();
        // Lists the curve types for one grouping and user pair, reading through the derivatives
        // DAO rather than the curve-type DAO.
        return derivadosImpl.listaArchivos(idAgrupador, iUsuario);
    }
    /*************AGRUPADOR*********/

    @Override
    public List<TipoCurvaAgrupadorDto> consultaAgrupador() throws Exception {
        LOGS.LOG_DEBUG.debug("DEBUG CONSULTA AGRUPADOR...");
        TipoCurvaAgrupadorDao tipoCurvaImpl = new TipoCurvaAgrupadorImpl();
        return tipoCurvaImpl.consultarTipoCurva();
    }

    @Override
    public void registrarAgrupador(TipoCurvaAgrupadorDto agrupadorDTO) throws Exception{
        TipoCurvaAgrupadorDao agrupadorImpl;
        try {
            agrupadorImpl = new TipoCurvaAgrupadorImpl();
            // The DTO's toString is written at error level before the insert and again after it. A
            // successful registration therefore leaves two error-log entries.
            LOGS.LOG_ERRORES.error("INFORMACION PARA EL REGISTRO DEL AGRUPADOR: "+agrupadorDTO.toString());
            agrupadorImpl.registrarAgrupador(agrupadorDTO);
            LOGS.LOG_ERRORES.error("SE REGISTRO CORRECTAMENTE EL AGRUPADOR: "+agrupadorDTO.toString());
        }catch(Exception e) {
            // Only a fixed message is logged, not the exception itself. The original exception is
            // rethrown unchanged, so callers still see the DAO's failure.
            LOGS.LOG_ERRORES.error("SE GENERA UN ERROR AL INTENTAR EJECUTAR LA PRIMERA CONSULTA");
            throw e;
        }
    }

    @Override
    public int consultarAgrupadorDescripcion(String descripcionAgrupador) throws Exception {
        int res = 0;
        TipoCurvaAgrupadorDao agrupadorImpl = new TipoCurvaAgrupadorImpl();
        try {
            // The int comes straight from the DAO for that description. The starting 0 is never
            // returned on failure, because the exception is rethrown.
            res = agrupadorImpl.consultaAgrupador(descripcionAgrupador);
        }
        catch (Exception e) {
            LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL CONSULTAR EL AGRUPADOR POR DESCRIPCION: "+e);
            throw e;
        }
        return res;
    }

    @Override
    public void actualizarAgrupador(TipoCurvaAgrupadorDto agrupadorDTO) throws Exception {
        TipoCurvaAgrupadorDao agrupadorImpl = new TipoCurvaAgrupadorImpl();
        try {
            agrupadorImpl.actualizarAgrupador(agrupadorDTO);
        }
        catch (Exception e) {
            LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL ACTUALIZAR EL AGRUPADOR: "+e);
            throw e;
        }
    }

    /********************************************************************
     * Metodo : buscarPorId
     * Descripcion : Obtiene el agrupador mediante su iAgrupador
     *********************************************************************/
    @Override
    public TipoCurvaAgrupadorDto buscarPorId(Integer id) throws Exception {
        DerivadosDao derivadosImpl = new DerivadosImpl();
        // Looks up the grouping through the derivatives DAO, not through TipoCurvaAgrupadorDao.
        return derivadosImpl.buscarPorId(id);
    }

    @Override
    public List<TipoCurvaDto> consultaTipoCurvaPorAgrupador(int i_Agrupador) throws Exception {
        TipoCurvaDao tipoCurvaImpl = new TipoCurvaImpl();
        return tipoCurvaImpl.consultaTipoCurvaPorAgrupador(i_Agrupador);
    }

    @Override
    public int contarAgrupadorPorID(int i_Agrupador) throws Exception {
        int res = 0;
        TipoCurvaDao tipoCurva = new TipoCurvaImpl();
        try {
            // Counts the curve types linked to the grouping through the curve-type DAO. The catch
            // rethrows as is, so it adds no handling.
            res = tipoCurva.cuentaTipoCurvaPorAgrupador(i_Agrupador);
            return res;
        } catch(Exception e) {
            throw e;
        }
    }

    /********************************************************************
     * Metodo : eliminarAgrupador
     * Descripcion : Elimina el agrupador mediante su iAgrupador
     *********************************************************************/
    @Override
    public void eliminarAgrupador(int i_Agrupador) throws Exception {
        TipoCurvaAgrupadorDao agrupadorImpl = new TipoCurvaAgrupadorImpl();

        try {
            LOGS.LOG_DEBUG.debug("INICIO DE ELIMINACION DEL AGRUPADOR CON ID: "+i_Agrupador);
            // Debug lines bracket the delete. A failure is logged with the exception at error
            // level, then rethrown so the caller's transaction sees it.
            agrupadorImpl.eliminarAgrupador(i_Agrupador);
            LOGS.LOG_DEBUG.debug("EL AGRUPADOR SE ELIMINO CORRECTAMENTE");
        } catch (Exception e) {
            LOGS.LOG_ERRORES.error("ERROR ELIMINADO AGRUPADOR DESCRIPCION ERROR: "+e);
            throw e;
        }
    }

    /********************************************************************
     * Metodo : consultaTipoCurvaPorPerfil
     * Descripcion : Consulta las curvas por iAgrupador y su iPerfil
     *********************************************************************/
    @Override
    public List<TipoCurvaDto> consultaTipoCurvaPorPerfil(int i_Agrupador, int i_Perfil) throws Exception {
        TipoCurvaDao tipoCurva = new TipoCurvaImpl();
        List<TipoCurvaDto> tipoCurvaList = null;
        LOGS.LOG_DEBUG.debug("EJECUTAR EL METODO consultaTipoCurvaPorPerfil: "
                + i_Agrupador + " - " + i_Perfil);
        try {
            // Both ids go to the DAO as given. On failure, only the exception message is appended
            // to the log before the rethrow.
            tipoCurvaList = tipoCurva.consultaTipoCurvaPorPerfil(i_Agrupador, i_Perfil);
            return tipoCurvaList;
        } catch(Exception e) {
            LOGS.LOG_ERRORES.error("SE GENERA UN ERROR AL INTENTAR EJECUTAR EL METODO consultaTipoCurvaPorPerfil"
                    + e.getMessage());
            throw e;
        }
    }

    /********************************************************************
     * Metodo : consultaAgrupadorPorPerfil
     * Descripcion : Consulta todos los agrupadores que ha sido asignado
     * a un iPerfil
     ********************************************************************/
    @Override
    public List<TipoCurvaAgrupadorDto> consultaAgrupadorPorPerfil(int i_perfil) throws Exception {
        TipoCurvaAgrupadorDao agrupadorImpl = new TipoCurvaAgrupadorImpl();
        List<TipoCurvaAgrupadorDto> tipoAgrupadorList = null;
        try {
            // Returns the DAO's list for the profile, or rethrows after logging the message.
            tipoAgrupadorList = agrupadorImpl.consultaAgrupadorPerfil(i_perfil);
            return tipoAgrupadorList;
        } catch (Exception e) {
            LOGS.LOG_ERRORES.error("SE GENERA UN ERROR AL INTENTAR EJECUTAR LA CONSULTA EN consultaAgrupadorPorPerfil "
                    + e.getMessage() );
            throw e;
        }
    }

    @Override
    public List<HcategoriaDto> consultarHMargenValoracion(HcategoriaDto hcategoria) throws Exception{
        List<HcategoriaDto> listHcategoria = null;
        HcategoriaImpl hcategoriaImpl = new HcategoriaImpl();
        // Uses the concrete HcategoriaImpl type directly. The filter DTO is passed unchanged, and
        // the DAO's list is returned as is.
        listHcategoria = hcategoriaImpl.consultarMargenDeValoracion(hcategoria);
        return listHcategoria;
    }

    public List<TipoCurvaDto> consultaTipoCurva(Integer iAgrupador, Integer tipoConsulta) throws Exception {
        List<TipoCurvaDto> listaTipoCurva = null;
        TipoCurvaDao tipoCurva = new TipoCurvaImpl();
        listaTipoCurva = tipoCurva.consultarTipoCurva(iAgrupador, tipoConsulta);
        return listaTipoCurva;
    }

    public int existeTipoCurva(String cNombre) throws Exception {
        int curva = 0;
        TipoCurvaDao tipoCurva = new TipoCurvaImpl();
        // Returns the DAO's int for the given name. Any interpretation of that value belongs to
        // the caller.
        curva = tipoCurva.existeTipoCurva(cNombre);
        return curva;
    }

    public void registrarCurva(TipoCurvaDto tCurvaDto) throws Exception {
        TipoCurvaDao tipoCurva = new TipoCurvaImpl();
        // The register, modify and delete curve methods each pass the whole DTO to a new
        // TipoCurvaImpl with no logging or catch.
        tipoCurva.registrarCurva(tCurvaDto);
    }

    public void modificarCurva(TipoCurvaDto tCurvaDto) throws Exception {
        TipoCurvaDao tipoCurva = new TipoCurvaImpl();
        tipoCurva.modificarCurva(tCurvaDto);
    }

    public void eliminarCurva(TipoCurvaDto tCurvaDto) throws Exception {
        TipoCurvaDao tipoCurva = new TipoCurvaImpl();
        tipoCurva.eliminarCurva(tCurvaDto);
    }

    public void AsociarCurvaAgrupador(List<TipoCurvaDto> listCurvaDto,Integer iAgrupador) throws Exception {
        TipoCurvaDao tipoCurva = new TipoCurvaImpl();
        // The whole list and the grouping id go to the DAO in a single call, which decides how
        // each curve is linked.
        tipoCurva.asociarCurvaAgrupador(listCurvaDto, iAgrupador);
    }

    public List<TipoCurvaDto> consultarCurvasPorAgrupador(Integer iAgrupadorDto) throws Exception {
        List<TipoCurvaDto> listaTipoCurvaPorAgrupador = null;
        TipoCurvaDao tipoCurva = new TipoCurvaImpl();
        listaTipoCurvaPorAgrupador = tipoCurva.consultarCurvasPorAgrupador(iAgrupadorDto);
        return listaTipoCurvaPorAgrupador;
    }

    /*************FIN AGRUPADOR*****/

    @Override
    public List<String> aplicarPermisos(InputStream fileInput) {
        // The stream is handed to the DAO unread. This method does not close it, catches nothing,
        // and returns the DAO's list of strings.
        PermisosAgrupadorDao permisoAgrupador = new PermisosAgrupadorDaoImpl();
        LOGS.LOG_DEBUG.info("Se ejecuto DerivadosFacade.aplicarPermisos()");
        return permisoAgrupador.aplicarPermisosAUsuarios(fileInput);
    }
}
