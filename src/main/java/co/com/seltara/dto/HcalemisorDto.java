/*
 * Mutable bean of two Strings and a Date exposed through plain accessors. The setter keeps the
 * caller's Date instance, so mutating it later changes this object's value.
 */
package co.com.seltara.dto;

import java.util.Date;

public class HcalemisorDto {

	private String cEmisor;
	private Date dFecha;
	private String cCalificacion;

	public String getcEmisor() {
		return cEmisor;
	}

	public void setcEmisor(String cEmisor) {
		this.cEmisor = cEmisor;
	}

	public Date getdFecha() {
		return dFecha;
	}

	public void setdFecha(Date dFecha) {
		this.dFecha = dFecha;
	}

	public String getcCalificacion() {
		return cCalificacion;
	}

	public void setcCalificacion(String cCalificacion) {
		this.cCalificacion = cCalificacion;
	}
}
