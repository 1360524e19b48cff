/*
 * Declares the local EJB view that callers use to read reference lists, labels and properties, to
 * page through titles filtered by issuer, rate, nemotecnico and ISIN, and to check and record a
 * user's page permissions and download-date access. Every method declares Exception, so each
 * caller must handle failures raised by the implementing bean.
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

import java.util.List;

import javax.ejb.Local;

/**
 * As a local business interface, it is reachable only from the same application, and arguments and
 * results are passed by reference rather than serialized.
 */
@Local
public interface GeneralesFacadeLocal {

    public List<SpClaseDto> listarClases() throws Exception;

    public List<TipoMonedaDto> listarMonedas() throws Exception;

    public List<TipoTasaDto> listarTasas() throws Exception;

    public List<RangoVencimientoDto> listarRDV() throws Exception;

    public List<TituloDto> listarNemotecnicos() throws Exception;

    public List<MercadosDto> listaMercados() throws Exception;

    public List<TituloDto> listaTitulosIndicadores() throws Exception;

    public List<GrupCalificaDto> listaCalificacion() throws Exception;

    public String consultaEtiqueta(String etiqueta) throws Exception;

    public List<TipoCurvaDto> listaTipoCurva() throws Exception;

    public String consultarPropiedad(String propiedad) throws Exception;

    public List<EmisorDto> listarEmisores() throws Exception;

    public List<TipoTasaDto> listarTasasPorEmisor(String strCodEmisor) throws Exception;

    /**
     * pageIndex and pageSize select the page, and strOrdenar with strOrdenarInfo carry the sort.
     * The first four arguments are the same filters that tamanoTitulosPorEmisorPorTasa takes, so a
     * pager can ask for one page here and the total there.
     */
    public List<TituloDto> listarTitulosPorEmisorPorTasa(String strCodEmisor,
	    String strCodTasa, String strNemotecnico, String strIsin,
	    int pageIndex, int pageSize, String strOrdenar,
	    String strOrdenarInfo) throws Exception;

    /**
     * Takes only the four filters of listarTitulosPorEmisorPorTasa, with no paging or sort
     * arguments, and returns the count as a Long.
     */
    public Long tamanoTitulosPorEmisorPorTasa(String strCodEmisor,
	    String strCodTasa, String strNemotecnico, String strIsin)
	    throws Exception;

    public List<NemoIsinDto> listaIsines(String strCodEmisor,
	    String strCodTasa, String strNemotecnico) throws Exception;

    public List<TituloDto> listarNemos(String strCodEmisor,
	    String strCodMoneda, String strCodClase) throws Exception;
    
    public List<CurvaCeroCuponDto> listaCurvasCeroCupon() throws Exception;
    
    public List<IndiceDto> listarIndices() throws Exception;
    
	public List<String> separaEtiquetas(String key) throws Exception;
        
        public boolean validarPermisoPagina(Usuario usuario, String pagina) throws Exception ;
        
	public List<AccesoFechaUsuarioDto> validarAccesoDescargaFecha(Usuario user, String pagina) throws Exception;
        
        /**
         * Same arguments as validarAccesoDescargaFecha plus the extra int dias.
         */
        public List<AccesoFechaUsuarioDto> validarAccesoDescargaFechav1(Usuario user, String pagina, int dias) throws Exception;
	 
	public Integer limiteAccesoFecha(Usuario usuario, String pagina) throws Exception;
		
    public void registrarFechaAccesoUsuario(AccesoFechaUsuarioDto usuarioDto) throws Exception;
    
    /**
     * Takes the same AccesoFechaUsuarioDto as registrarFechaAccesoUsuario and
     * updateFechaAccesoUsuario.
     */
    public void registrarFechaAccesoUsuariov1(AccesoFechaUsuarioDto usuarioDto) throws Exception;
    
    public void updateFechaAccesoUsuario(AccesoFechaUsuarioDto usuarioDto) throws Exception;
    
    public UsuarioOpcionDto consultarPermisosPagina(Usuario usuario, String pagina) throws Exception;
    
    public Boolean requiereAccesoPagina(String pagina) throws Exception ;

    public List<Usuario> listaUsuarios() throws Exception;

}
