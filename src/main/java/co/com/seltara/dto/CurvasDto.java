/*
 * Mutable bean pairing a String with a java.util.Date, both set and read through plain accessors
 * and null until set.
 */
package co.com.seltara.dto;

import java.util.Date;

public class CurvasDto {

	private String cCurva;
	private Date dFecha;

	public String getcCurva() {
		return cCurva;
	}

	public void setcCurva(String cCurva) {
		this.cCurva = cCurva;
	}

	public Date getdFecha() {
		return dFecha;
	}

	public void setdFecha(Date dFecha) {
		this.dFecha = dFecha;
	}
}
