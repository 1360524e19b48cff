/*
 * Mutable bean of a String, a Date and a BigDecimal, read and written through plain accessors with
 * no checks. ContratoDto holds one of these by reference, and DerivadoDto holds a list of them.
 */
package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

public class PreciosValoracionDto {

	private String cNemocontrato;
	private Date dFechavaloracion;
	private BigDecimal ePrecioDefinitivo;

	public String getcNemocontrato() {
		return cNemocontrato;
	}

	public void setcNemocontrato(String cNemocontrato) {
		this.cNemocontrato = cNemocontrato;
	}

	public Date getdFechavaloracion() {
		return dFechavaloracion;
	}

	public void setdFechavaloracion(Date dFechavaloracion) {
		this.dFechavaloracion = dFechavaloracion;
	}

	public BigDecimal getePrecioDefinitivo() {
		return ePrecioDefinitivo;
	}

	public void setePrecioDefinitivo(BigDecimal ePrecioDefinitivo) {
		this.ePrecioDefinitivo = ePrecioDefinitivo;
	}
}
