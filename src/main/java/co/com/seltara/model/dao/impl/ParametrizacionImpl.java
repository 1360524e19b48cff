/*
 * Creates, searches, counts, changes and deletes file parameter rows in SP_PARAMETRIAARCHIVO.
 * Searches build their WHERE clause from the filter's fields. Counts take their column name only
 * from the fixed COLUMNAS map, so that name never comes from caller text.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.ParametriaArchivoDto;
import co.com.seltara.model.dao.ParametrizacionDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParametrizacionImpl extends DaoBaseImpl implements ParametrizacionDao {

	/** CAMPOS QUE totalParametria PUEDE CONTAR: EL NOMBRE NUNCA SE PEGA EN EL SQL */
	private static final Map<String, String> COLUMNAS = new HashMap<String, String>();
	static {
		COLUMNAS.put("descripcion", "DESCRIPCION");
		COLUMNAS.put("prefijo", "PREFIJO");
		COLUMNAS.put("ruta", "RUTA");
	}

	@Override
	public void crearParametrizacionArchivos(ParametriaArchivoDto parametria) throws Exception {
		// I_PARAMETRIA is not in the column list, so the database supplies it; the other four
		// values are bound in the listed order.
		actualizar("INSERT INTO SP_PARAMETRIAARCHIVO (DESCRIPCION, PREFIJO, RUTA, I_AGRUPADOR) VALUES (?, ?, ?, ?)",
				parametria.getDescripcion(), parametria.getPrefijo(), parametria.getRuta(), parametria.getiAgrupador());
	}

	@Override
	public List<ParametriaArchivoDto> consultaParametriaArchivos(ParametriaArchivoDto filtro) throws Exception {
		// WHERE 1 = 1 is always true, so the query text stays complete even when no filter field
		// adds a condition.
		StringBuilder sql = new StringBuilder("SELECT I_PARAMETRIA, DESCRIPCION, PREFIJO, RUTA, I_AGRUPADOR"
				+ " FROM SP_PARAMETRIAARCHIVO WHERE 1 = 1");
		List<Object> parametros = new ArrayList<Object>();
		// filtro must be non-null, because each of its five getters is read.
		filtrar(sql, parametros, "I_PARAMETRIA", filtro.getiParametria());
		filtrar(sql, parametros, "DESCRIPCION", filtro.getDescripcion());
		filtrar(sql, parametros, "PREFIJO", filtro.getPrefijo());
		filtrar(sql, parametros, "RUTA", filtro.getRuta());
		filtrar(sql, parametros, "I_AGRUPADOR", filtro.getiAgrupador());
		return consultar(ParametriaArchivoDto.class, sql.append(" ORDER BY I_PARAMETRIA").toString(), parametros.toArray());
	}

	@Override
	public Long totalParametria(String campo, String valor) throws Exception {
		// Only the mapped column name enters the SQL text; a campo other than descripcion, prefijo
		// or ruta, null included, gets null from the map, so the clause compares with NULL and the
		// count is 0.
		return consultarValor("SELECT COUNT(*) FROM SP_PARAMETRIAARCHIVO WHERE " + COLUMNAS.get(campo) + " = ?", valor)
				.longValue();
	}

	@Override
	public void modificarParametria(ParametriaArchivoDto parametria) throws Exception {
		actualizar("UPDATE SP_PARAMETRIAARCHIVO SET DESCRIPCION = ?, PREFIJO = ?, RUTA = ?, I_AGRUPADOR = ?"
				+ " WHERE I_PARAMETRIA = ?", parametria.getDescripcion(), parametria.getPrefijo(), parametria.getRuta(),
				parametria.getiAgrupador(), parametria.getiParametria());
	}

	@Override
	public void eliminarParametria(ParametriaArchivoDto parametria) throws Exception {
		actualizar("DELETE FROM SP_PARAMETRIAARCHIVO WHERE I_PARAMETRIA = ?", parametria.getiParametria());
	}
}
