/*
 * Mutable bean of three Strings, two Dates, a String date field and a list of
 * PreciosValoracionDto. All are set and read through plain accessors with no checks.
 */
package co.com.seltara.dto;

import java.util.ArrayList;
import java.util.Date;

public class DerivadoDto {

	private String tipo;
	private String nemoSubyacente;
	private String contrato;
	private Date fechaInicial;
	private Date fechaFinal;
	/**
	 * Kept as a String rather than a Date, so no format is enforced and it is never compared with
	 * fechaInicial or fechaFinal here.
	 */
	private String fechaVencimiento;
	/**
	 * Declared as ArrayList rather than List, so the setter accepts only that class. The list is
	 * null until set and is stored and returned as the same instance, so changes made by either
	 * side show through.
	 */
	private ArrayList<PreciosValoracionDto> precioValoracion;

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getNemoSubyacente() {
		return nemoSubyacente;
	}

	public void setNemoSubyacente(String nemoSubyacente) {
		this.nemoSubyacente = nemoSubyacente;
	}

	public String getContrato() {
		return contrato;
	}

	public void setContrato(String contrato) {
		this.contrato = contrato;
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

	public String getFechaVencimiento() {
		return fechaVencimiento;
	}

	public void setFechaVencimiento(String fechaVencimiento) {
		this.fechaVencimiento = fechaVencimiento;
	}

	public ArrayList<PreciosValoracionDto> getPrecioValoracion() {
		return precioValoracion;
	}

	public void setPrecioValoracion(ArrayList<PreciosValoracionDto> precioValoracion) {
		this.precioValoracion = precioValoracion;
	}
}
