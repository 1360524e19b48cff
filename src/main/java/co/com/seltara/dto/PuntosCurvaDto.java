/*
 * Mutable bean of a String, a Date, an Integer and a BigDecimal, each with a plain getter and
 * setter. Nothing checks the Integer's sign or range, and the Date is kept by reference.
 */
package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

public class PuntosCurvaDto {

	private String cCurva;
	private Date dFecha;
	private Integer iPlazo;
	private BigDecimal eTasa;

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

	public Integer getiPlazo() {
		return iPlazo;
	}

	public void setiPlazo(Integer iPlazo) {
		this.iPlazo = iPlazo;
	}

	public BigDecimal geteTasa() {
		return eTasa;
	}

	public void seteTasa(BigDecimal eTasa) {
		this.eTasa = eTasa;
	}
}
