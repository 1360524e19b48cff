package co.com.seltara.model.dao;

import co.com.seltara.dto.ParametriaArchivoDto;

import java.util.List;

public interface ParametrizacionDao {

	void crearParametrizacionArchivos(ParametriaArchivoDto parametriaArchivoDto) throws Exception;

	/** PARAMETRIAS QUE COINCIDEN CON LOS CAMPOS NO null DEL FILTRO */
	List<ParametriaArchivoDto> consultaParametriaArchivos(ParametriaArchivoDto filtro) throws Exception;

	/** CUANTAS PARAMETRIAS TIENEN ESE VALOR EN EL CAMPO (descripcion, prefijo O ruta) */
	Long totalParametria(String campo, String valor) throws Exception;

	void modificarParametria(ParametriaArchivoDto parametriaArchivoDto) throws Exception;

	void eliminarParametria(ParametriaArchivoDto parametriaArchivoDto) throws Exception;
}
