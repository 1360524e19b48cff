/*
 * Mutable bean of two Strings around a java.util.Date, each set and read through a plain getter
 * and setter. Values start null and are stored exactly as passed, with no copy made of the Date.
 */
package co.com.seltara.dto;

import java.util.Date;

public class HcaltituloDto {

	private String cNemotecnico;
	private Date dFecha;
	private String cCalificacion;

	public String getcNemotecnico() {
		return cNemotecnico;
	}

	public void setcNemotecnico(String cNemotecnico) {
		this.cNemotecnico = cNemotecnico;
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
