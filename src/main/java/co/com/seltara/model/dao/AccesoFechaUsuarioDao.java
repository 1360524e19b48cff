package co.com.seltara.model.dao;

import co.com.seltara.dto.AccesoFechaUsuarioDto;
import co.com.seltara.dto.Usuario;

import java.util.List;

public interface AccesoFechaUsuarioDao {

	/**
	 * ALL ACCESSES OF THE USER TO THAT URL, OLDEST FIRST.
	 */
	List<AccesoFechaUsuarioDto> consultarFechasAcceso(Usuario usuario, String url) throws Exception;

	/** LOS ACCESOS DE LOS ULTIMOS dias DIAS */
	List<AccesoFechaUsuarioDto> consultarFechasAccesov1(Usuario usuario, String url, int dias) throws Exception;

	/** DIAS HACIA ATRAS QUE EL USUARIO PUEDE DESCARGAR EN LA PAGINA, O null */
	Integer limiteAccesoFecha(Usuario usuario, String url) throws Exception;

	void registrarFechaAccesoUsuario(AccesoFechaUsuarioDto accesoFechaUsuarioDto) throws Exception;

	void registrarFechaAccesoUsuariov1(AccesoFechaUsuarioDto accesoFechaUsuarioDto) throws Exception;

	/**
	 * REWRITES ONLY THE DATE OF THE ROW NAMED BY iAcceso.
	 */
	void updateAccesoUsuario(AccesoFechaUsuarioDto accesoFechaUsuarioDto) throws Exception;
}
