/*
 * Applies user-to-grouping permissions read line by line from a UTF-8 text stream, each line a
 * login and a grouping description separated by a semicolon. aplicarPermisosAUsuarios numbers the
 * lines and collects one message per line, while aplicarPermiso resolves both names to ids and
 * inserts the permission row. An exception in one line becomes that line's message and the loop
 * goes on to the next one; a read failure ends the loop with one final message.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.model.dao.PermisosAgrupadorDao;
import co.com.seltara.utilidades.LOGS;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PermisosAgrupadorDaoImpl extends DaoBaseImpl implements PermisosAgrupadorDao {

	@Override
	public List<String> aplicarPermisosAUsuarios(InputStream archivo) {
		List<String> mensajes = new ArrayList<String>();
		int numeroLinea = 0;
		// This outer catch covers failures of the reader itself; numeroLinea then names the last
		// line read, or 0 if none was read.
		try {
			BufferedReader lector = new BufferedReader(new InputStreamReader(archivo, StandardCharsets.UTF_8));
			String linea;
			while ((linea = lector.readLine()) != null) {
				numeroLinea++;
				try {
					mensajes.add("LINEA " + numeroLinea + ": " + aplicarPermiso(linea));
				} catch (Exception e) {
					LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL APLICAR LOS PERMISOS EN LA LINEA " + numeroLinea + ": " + e);
					mensajes.add("LINEA " + numeroLinea + ": ERROR AL APLICAR EL PERMISO: " + e.getMessage());
				}
			}
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL APLICAR LOS PERMISOS EN LA LINEA " + numeroLinea + ": " + e);
			mensajes.add("LINEA " + numeroLinea + ": ERROR AL APLICAR EL PERMISO: " + e.getMessage());
		}
		return mensajes;
	}

	private String aplicarPermiso(String linea) throws Exception {
		// split drops trailing empty fields, so "ana;" yields one field and "ana;x;y" three; both
		// return the malformed message instead of failing.
		String[] campos = linea.split(";");
		if (campos.length != 2 || campos[0].trim().isEmpty() || campos[1].trim().isEmpty()) {
			return "LINEA MAL FORMADA, SE ESPERA USUARIO;AGRUPADOR";
		}
		String login = campos[0].trim();
		String agrupador = campos[1].trim();
		// When several users share the login, the id comes from the first row returned; no match
		// gives null.
		Number iUsuario = consultarValor("SELECT I_USUARIO FROM SP_USUARIO WHERE C_LOGIN = ?", login);
		if (iUsuario == null) {
			return "EL USUARIO " + login + " NO EXISTE";
		}
		Number iAgrupador = consultarValor("SELECT I_AGRUPADOR FROM SP_TIPOCURVAAGRUPADOR WHERE C_DESCRIPCION = ?", agrupador);
		if (iAgrupador == null) {
			return "EL AGRUPADOR " + agrupador + " NO EXISTE";
		}
		// The pair is inserted without checking whether it already exists; if the database rejects
		// the row, the exception becomes this line's error message.
		actualizar("INSERT INTO SP_PERMISOAGRUPADOR (I_USUARIO, I_AGRUPADOR) VALUES (?, ?)", iUsuario, iAgrupador);
		return "PERMISO APLICADO AL USUARIO " + login + " SOBRE EL AGRUPADOR " + agrupador;
	}
}
