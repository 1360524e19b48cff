/*
 * Mutable bean of three Strings, a Date and one nested PreciosValoracionDto, all set and read
 * through plain accessors with no validation.
 */
package co.com.seltara.dto;

import java.util.Date;

public class ContratoDto {

	private String cNemocontrato;
	private String cNemosubyacente;
	private String cMercado;
	private Date dFechavencimiento;
	/**
	 * Holds a single PreciosValoracionDto by reference and is null until set. Nothing here ties
	 * its cNemocontrato to this object's own cNemocontrato, so callers must keep the two
	 * consistent when that matters.
	 */
	private PreciosValoracionDto preciosValoracion;

	public String getcNemocontrato() {
		return cNemocontrato;
	}

	public void setcNemocontrato(String cNemocontrato) {
		this.cNemocontrato = cNemocontrato;
	}

	public String getcNemosubyacente() {
		return cNemosubyacente;
	}

	public void setcNemosubyacente(String cNemosubyacente) {
		this.cNemosubyacente = cNemosubyacente;
	}

	public String getcMercado() {
		return cMercado;
	}

	public void setcMercado(String cMercado) {
		this.cMercado = cMercado;
	}

	public Date getdFechavencimiento() {
		return dFechavencimiento;
	}

	public void setdFechavencimiento(Date dFechavencimiento) {
		this.dFechavencimiento = dFechavencimiento;
	}

	public PreciosValoracionDto getPreciosValoracion() {
		return preciosValoracion;
	}

	public void setPreciosValoracion(PreciosValoracionDto preciosValoracion) {
		this.preciosValoracion = preciosValoracion;
	}
}
