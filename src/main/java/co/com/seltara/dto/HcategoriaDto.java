/*
 * Mutable bean of a String, three Dates and a BigDecimal, all reached through plain accessors with
 * no validation.
 */
package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

public class HcategoriaDto {

	private String cCategoria;
	private Date dFecha;
	private BigDecimal eMargen;
	/**
	 * Independent of dFecha and of each other. Nothing checks that fechaInicial falls on or before
	 * fechaFinal, so a reversed or half-filled range is stored as given.
	 */
	private Date fechaInicial;
	private Date fechaFinal;

	public String getcCategoria() {
		return cCategoria;
	}

	public void setcCategoria(String cCategoria) {
		this.cCategoria = cCategoria;
	}

	public Date getdFecha() {
		return dFecha;
	}

	public void setdFecha(Date dFecha) {
		this.dFecha = dFecha;
	}

	public BigDecimal geteMargen() {
		return eMargen;
	}

	public void seteMargen(BigDecimal eMargen) {
		this.eMargen = eMargen;
	}

	public Date getFechaInicial() {
		return fechaInicial;
	}

	public void setFechaInicial(Date fechaInicial) {
		this.fechaInicial = fechaInicial;
	}

	public Date getFechaFinal() {
		return fechaFinal;
	}

	public void setFechaFinal(Date fechaFinal) {
		this.fechaFinal = fechaFinal;
	}
}
