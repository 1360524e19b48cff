/*
 * Records and reads the dates on which a user opened a page, as SP_ACCESOFECHAUSUARIO rows keyed
 * by user id and URL, and reads how many days back the user's option allows for that page. Every
 * method goes through DaoBaseImpl, so each call looks up the datasource again and runs inside the
 * container's transaction; nothing here commits.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.AccesoFechaUsuarioDto;
import co.com.seltara.dto.Usuario;
import co.com.seltara.model.dao.AccesoFechaUsuarioDao;

import java.util.Calendar;
import java.util.List;

public class AccesoFechaUsuarioImpl extends DaoBaseImpl implements AccesoFechaUsuarioDao {

	/**
	 * The two read methods append their own filter after this text and then ORDEN, so ORDEN must
	 * stay last.
	 */
	private static final String SELECT_ACCESOS = "SELECT I_ACCESO, I_USUARIO, C_URL, D_FECHAACCESO"
			+ " FROM SP_ACCESOFECHAUSUARIO WHERE I_USUARIO = ? AND C_URL = ?";

	private static final String ORDEN = " ORDER BY D_FECHAACCESO";

	@Override
	public List<AccesoFechaUsuarioDto> consultarFechasAcceso(Usuario usuario, String url) throws Exception {
		return consultar(AccesoFechaUsuarioDto.class, SELECT_ACCESOS + ORDEN, usuario.getiUsuario(), url);
	}

	@Override
	public List<AccesoFechaUsuarioDto> consultarFechasAccesov1(Usuario usuario, String url, int dias) throws Exception {
		// The cutoff is now minus dias days, keeping the time of day: dias 7 on the 10th at 15:00
		// gives the 3rd at 15:00. A negative dias moves the cutoff into the future. fechasSql
		// converts it to java.sql.Date before binding.
		Calendar desde = Calendar.getInstance();
		desde.add(Calendar.DAY_OF_MONTH, -dias);
		return consultar(AccesoFechaUsuarioDto.class, SELECT_ACCESOS + " AND D_FECHAACCESO >= ?" + ORDEN,
				usuario.getiUsuario(), url, desde.getTime());
	}

	@Override
	public Integer limiteAccesoFecha(Usuario usuario, String url) throws Exception {
		// The user id and the url are bound in that order, so the placeholders of the shared FROM
		// clause must expect them that way. When no row matches, consultarValor gives null and so
		// does this method; otherwise the Number is narrowed to int.
		Number dias = consultarValor("SELECT UO.I_DIASACCESO" + UsuarioPermisosImpl.FROM_OPCION_USUARIO,
				usuario.getiUsuario(), url);
		return dias == null ? null : dias.intValue();
	}

	@Override
	public void registrarFechaAccesoUsuario(AccesoFechaUsuarioDto accesoFechaUsuarioDto) throws Exception {
		actualizar("INSERT INTO SP_ACCESOFECHAUSUARIO (I_USUARIO, C_URL, D_FECHAACCESO) VALUES (?, ?, ?)",
				accesoFechaUsuarioDto.getiUsuario(), accesoFechaUsuarioDto.getcUrl(), accesoFechaUsuarioDto.getdFechaacceso());
	}

	@Override
	public void registrarFechaAccesoUsuariov1(AccesoFechaUsuarioDto accesoFechaUsuarioDto) throws Exception {
		registrarFechaAccesoUsuario(accesoFechaUsuarioDto);
	}

	@Override
	public void updateAccesoUsuario(AccesoFechaUsuarioDto accesoFechaUsuarioDto) throws Exception {
		// Only the date of the access with that iAcceso changes; an unknown id updates no row, and
		// the ignored count means no error is raised.
		actualizar("UPDATE SP_ACCESOFECHAUSUARIO SET D_FECHAACCESO = ? WHERE I_ACCESO = ?",
				accesoFechaUsuarioDto.getdFechaacceso(), accesoFechaUsuarioDto.getiAcceso());
	}
}
