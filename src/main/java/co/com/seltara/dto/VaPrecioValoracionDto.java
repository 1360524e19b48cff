package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable bean of a String, a Date and a BigDecimal, each with a plain getter and setter. The Date
 * is kept by reference, and the BigDecimal keeps its given scale.
 */
public class VaPrecioValoracionDto {

	private String cNemotecnico;
	private Date dFecha;
	private BigDecimal ePrecio;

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

	public BigDecimal getePrecio() {
		return ePrecio;
	}

	public void setePrecio(BigDecimal ePrecio) {
		this.ePrecio = ePrecio;
	}
}
