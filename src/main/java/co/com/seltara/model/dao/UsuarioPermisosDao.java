package co.com.seltara.model.dao;

import co.com.seltara.dto.Usuario;
import co.com.seltara.dto.UsuarioOpcionDto;

import java.util.List;

public interface UsuarioPermisosDao {

	/** LA OPCION QUE EL PERFIL DEL USUARIO TIENE SOBRE LA PAGINA, O null */
	UsuarioOpcionDto consultarPermisos(Usuario usuario, String url) throws Exception;

	/** 1 CUANDO LA PAGINA REQUIERE PERMISOS */
	int consultarRequierePermisos(String url) throws Exception;

	List<Usuario> consultarListaUsuarios() throws Exception;
}
