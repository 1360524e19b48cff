/*
 * Mutable bean of a String, a Date and a BigDecimal, each exposed through a plain accessor. The
 * BigDecimal is stored as given and never computed here, and the Date is kept by reference.
 */
package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

public class PrecioPromedioDto {

	private String cNemotecnico;
	private Date dFecha;
	private BigDecimal ePreciopromedio;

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

	public BigDecimal getePreciopromedio() {
		return ePreciopromedio;
	}

	public void setePreciopromedio(BigDecimal ePreciopromedio) {
		this.ePreciopromedio = ePreciopromedio;
	}
}
