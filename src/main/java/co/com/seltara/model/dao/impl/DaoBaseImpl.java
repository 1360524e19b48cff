package co.com.seltara.model.dao.impl;

import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.dbutils.BasicRowProcessor;
import org.apache.commons.dbutils.GenerousBeanProcessor;
import org.apache.commons.dbutils.QueryRunner;
import org.apache.commons.dbutils.RowProcessor;
import org.apache.commons.dbutils.handlers.BeanHandler;
import org.apache.commons.dbutils.handlers.BeanListHandler;
import org.apache.commons.dbutils.handlers.ScalarHandler;

/**
 * BASE DE LOS DAO: TOMA LAS CONEXIONES DEL DATASOURCE jdbc/seltara DEL CONTENEDOR
 * Y EJECUTA EL SQL CON COMMONS-DBUTILS. LA TRANSACCION ES DEL CONTENEDOR: NINGUN DAO HACE COMMIT.
 */
public abstract class DaoBaseImpl {

	/** NOMBRE JNDI DEL DATASOURCE jdbc/seltara */
	public static final String DATASOURCE = "java:openejb/Resource/jdbc/seltara";

	/** MAPEA COLUMNAS COMO C_NEMOCONTRATO O I_PERFIL SOBRE setcNemocontrato / setI_perfil */
	protected static final RowProcessor PROCESADOR = new BasicRowProcessor(new GenerousBeanProcessor());

	protected QueryRunner getRunner() throws Exception {
		return new QueryRunner((DataSource) new InitialContext().lookup(DATASOURCE));
	}

	protected <T> List<T> consultar(Class<T> tipo, String sql, Object... parametros) throws Exception {
		return getRunner().query(sql, new BeanListHandler<T>(tipo, PROCESADOR), fechasSql(parametros));
	}

	protected <T> T consultarUno(Class<T> tipo, String sql, Object... parametros) throws Exception {
		return getRunner().query(sql, new BeanHandler<T>(tipo, PROCESADOR), fechasSql(parametros));
	}

	/** PRIMERA COLUMNA DE LA PRIMERA FILA, O NULL SI NO HAY FILAS */
	protected Number consultarValor(String sql, Object... parametros) throws Exception {
		return getRunner().query(sql, new ScalarHandler<Number>(), fechasSql(parametros));
	}

	protected int actualizar(String sql, Object... parametros) throws Exception {
		return getRunner().update(sql, fechasSql(parametros));
	}

	/** AGREGA " AND columna = ?" CUANDO EL VALOR NO ES NULO NI VACIO */
	protected static void filtrar(StringBuilder sql, List<Object> parametros, String columna, Object valor) {
		if (valor != null && !"".equals(valor)) {
			sql.append(" AND ").append(columna).append(" = ?");
			parametros.add(valor);
		}
	}

	/** LAS FECHAS java.util.Date VIAJAN COMO java.sql.Date (LAS COLUMNAS D_ SON DATE) */
	protected static Object[] fechasSql(Object[] parametros) {
		for (int i = 0; i < parametros.length; i++) {
			if (parametros[i] instanceof java.util.Date && !(parametros[i] instanceof java.sql.Date)) {
				parametros[i] = new java.sql.Date(((java.util.Date) parametros[i]).getTime());
			}
		}
		return parametros;
	}
}
