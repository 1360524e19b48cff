/*
 * Local business view of DerivadosFacade for callers in the same application. It covers derivative
 * lookups keyed by the DTO's tipo, creating and maintaining curve groupings, curve-type
 * maintenance, and loading permissions from a stream. Every method declares Exception except
 * aplicarPermisos.
 */
package co.com.seltara.ejb.derivados;

import co.com.seltara.dto.ContratoDto;
import co.com.seltara.dto.CurvasDto;
import co.com.seltara.dto.DerivadoDto;
import co.com.seltara.dto.HcategoriaDto;
import co.com.seltara.dto.PuntosCurvaDto;
import co.com.seltara.dto.TipoCurvaAgrupadorDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.dto.TiposubyacenteDto;

import java.io.InputStream;
import java.util.List;

import javax.ejb.Local;

/**
 * As a local interface, arguments and results pass by reference, not as serialized copies.
 */
@Local
public interface DerivadosFacadeLocal {

    /**
     * Returns null when tipo is neither "financiero" nor "energetico" or when no contracts match.
     * Otherwise it returns one price per contract, but only the last contract's nemo and expiry.
     */
    DerivadoDto consultaDerivado(DerivadoDto derivadoDTO)throws Exception;

    /**
     * tipo selects "vd" or "ve", ignoring case. Any other value yields null.
     */
    List<TiposubyacenteDto> consultaTipoSuyacente(DerivadoDto derivadoDTO) throws Exception;

    /**
     * A null or empty nemoSubyacente means the DAO receives no filter array.
     */
    List<ContratoDto> consultaContrato(DerivadoDto derivadoDTO) throws Exception;

    /**
     * The curve DTO is passed straight to the DAO.
     */
    public List<PuntosCurvaDto> consultarPuntosCurva(CurvasDto curvasDto) throws Exception;

    /**
     * Both ids are forwarded together to the derivatives DAO.
     */
    public List<TipoCurvaDto> consultarArchivos(Integer idAgrupador, Integer iUsuario) throws Exception;

    /*************AGRUPADOR*********/

    /********************************************************************
     * Metodo : buscarPorId
     * Descripcion : Obtiene el agrupador mediante su iAgrupador
     *********************************************************************/
    TipoCurvaAgrupadorDto buscarPorId(Integer id) throws Exception ;

    /**
     * Takes no filter and returns every grouping the DAO reports.
     */
    List<TipoCurvaAgrupadorDto> consultaAgrupador() throws Exception;

    /**
     * A failed insert is logged and rethrown unchanged.
     */
    void registrarAgrupador(TipoCurvaAgrupadorDto agrupadorDTO) throws Exception;

    /**
     * Returns the DAO's int for the given description.
     */
    int consultarAgrupadorDescripcion(String descripcionAgrupador) throws Exception;

    /**
     * A failure is logged and rethrown unchanged.
     */
    void actualizarAgrupador(TipoCurvaAgrupadorDto agrupadorDTO) throws Exception;

    /********************************************************************
     * Metodo : consultaTipoCurvaPorAgrupador
     * Descripcion : Consulta las curvas asociadas a un agrupador
     *********************************************************************/
    public List<TipoCurvaDto> consultaTipoCurvaPorAgrupador(int i_Agrupador) throws Exception;

    /********************************************************************
     * Metodo : contarAgrupadorPorID
     * Descripcion : Cuenta las curvas asociadas a un agrupador
     * por su identificador
     *********************************************************************/
    public int contarAgrupadorPorID(int i_Agrupador) throws Exception;

    /********************************************************************
     * Metodo : eliminarAgrupador
     * Descripcion : Elimina el agrupador mediante su iAgrupador
     *********************************************************************/
    public void eliminarAgrupador(int i_Agrupador) throws Exception;

    /********************************************************************
     * Metodo : consultaTipoCurvaPorPerfil
     * Descripcion : Consulta las curvas por iAgrupador y su iPerfil
     *********************************************************************/
    public List<TipoCurvaDto> consultaTipoCurvaPorPerfil(int i_Agrupador, int i_Perfil) throws Exception;

    /********************************************************************
     * Metodo : consultaAgrupadorPorPerfil
     * Descripcion : Consulta los agrupadores mediante su iPerfil
     *********************************************************************/
    public List<TipoCurvaAgrupadorDto> consultaAgrupadorPorPerfil(int i_perfil) throws Exception;
    /*************FIN AGRUPADOR*****/

    public List<HcategoriaDto> consultarHMargenValoracion(HcategoriaDto hcategoria) throws Exception;
    
    /**
     * tipoConsulta reaches the DAO unchanged, alongside the grouping id.
     */
    public List<TipoCurvaDto> consultaTipoCurva(Integer iAgrupadorDto, Integer tipoConsulta) throws Exception;
    
    /**
     * Returns the DAO's int for the given name.
     */
    public int existeTipoCurva(String cNombre) throws Exception;
    
    /**
     * The DTO is forwarded to the curve-type DAO with no extra handling.
     */
    public void registrarCurva(TipoCurvaDto tCurvaDto) throws Exception;
    
    public void modificarCurva(TipoCurvaDto tCurvaDto) throws Exception;
    
    /**
     * The whole DTO is forwarded, so the DAO chooses which fields identify the row.
     */
    public void eliminarCurva(TipoCurvaDto tCurvaDto) throws Exception;
    
    /**
     * Links the whole list to one grouping in a single DAO call.
     */
    public void AsociarCurvaAgrupador(List<TipoCurvaDto> listCurvaDto, Integer iAgrupador) throws Exception;

    /**
     * Returns the curve-type DAO's list for the grouping id.
     */
    public List<TipoCurvaDto> consultarCurvasPorAgrupador(Integer iAgrupadorDto) throws Exception;
    
    /*Metodo para aplicar los permisos.*/
	public List<String> aplicarPermisos(InputStream fileInputStream);
    
}
