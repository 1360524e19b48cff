/*
 * Checks page access: SP_OPCION tells whether a URL needs permissions, and SP_USUARIO_OPCION,
 * joined to the user through the profile, tells whether that user's profile holds the URL.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.Usuario;
import co.com.seltara.dto.UsuarioOpcionDto;
import co.com.seltara.model.dao.UsuarioPermisosDao;

import java.util.List;

public class UsuarioPermisosImpl extends DaoBaseImpl implements UsuarioPermisosDao {

	/** OPCIONES DEL PERFIL DEL USUARIO (I_USUARIO = ?) SOBRE LA PAGINA (C_URL = ?) */
	static final String FROM_OPCION_USUARIO = " FROM SP_USUARIO_OPCION UO JOIN SP_USUARIO U ON U.I_PERFIL = UO.I_PERFIL"
			+ " WHERE U.I_USUARIO = ? AND UO.C_URL = ?";

	@Override
	public UsuarioOpcionDto consultarPermisos(Usuario usuario, String url) throws Exception {
		return consultarUno(UsuarioOpcionDto.class, "SELECT UO.I_PERFIL, UO.C_URL" + FROM_OPCION_USUARIO,
				usuario.getiUsuario(), url);
	}

	@Override
	public int consultarRequierePermisos(String url) throws Exception {
		Number requiere = consultarValor("SELECT I_REQUIEREPERMISOS FROM SP_OPCION WHERE C_URL = ?", url);
		// A null value from consultarValor is reported as 0.
		return requiere == null ? 0 : requiere.intValue();
	}

	@Override
	public List<Usuario> consultarListaUsuarios() throws Exception {
		return consultar(Usuario.class, "SELECT I_USUARIO, C_LOGIN, C_NOMBRE, I_PERFIL FROM SP_USUARIO ORDER BY I_USUARIO");
	}
}
