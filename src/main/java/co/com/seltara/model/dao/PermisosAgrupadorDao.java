package co.com.seltara.model.dao;

import java.io.InputStream;
import java.util.List;

public interface PermisosAgrupadorDao {

	/**
	 * LEE UN ARCHIVO DE TEXTO CON UN PERMISO POR LINEA, "LOGIN_USUARIO;DESCRIPCION_AGRUPADOR", GUARDA CADA PERMISO
	 * Y RETORNA UN MENSAJE POR LINEA: SI SE APLICO O POR QUE NO
	 */
	List<String> aplicarPermisosAUsuarios(InputStream archivo);
}
