/*
 * Mutable bean holding two Integers, a String and a java.util.Date. Each field is set and read
 * through a plain accessor, with no validation or defaults.
 */
package co.com.seltara.dto;

import java.util.Date;

public class AccesoFechaUsuarioDto {

	private Integer iAcceso;
	private Integer iUsuario;
	private String cUrl;
	/**
	 * Stored by reference, so changing the caller's Date afterwards also changes the value this
	 * object returns.
	 */
	private Date dFechaacceso;

	public Integer getiAcceso() {
		return iAcceso;
	}

	public void setiAcceso(Integer iAcceso) {
		this.iAcceso = iAcceso;
	}

	public Integer getiUsuario() {
		return iUsuario;
	}

	public void setiUsuario(Integer iUsuario) {
		this.iUsuario = iUsuario;
	}

	public String getcUrl() {
		return cUrl;
	}

	public void setcUrl(String cUrl) {
		this.cUrl = cUrl;
	}

	public Date getdFechaacceso() {
		return dFechaacceso;
	}

	public void setdFechaacceso(Date dFechaacceso) {
		this.dFechaacceso = dFechaacceso;
	}
}
