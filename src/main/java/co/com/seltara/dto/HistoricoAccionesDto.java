/*
 * Mutable bean of three Strings, a Date and a BigDecimal, each exposed through a plain getter and
 * setter with no checks or defaults.
 */
package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

public class HistoricoAccionesDto {

	private String cNemotecnico;
	private String cEmisor;
	private String cMercado;
	private Date dFecha;
	/**
	 * Stored as the exact BigDecimal passed in, so its scale, or a null, reaches readers
	 * unchanged. No rounding happens here.
	 */
	private BigDecimal ePrecio;

	public String getcNemotecnico() {
		return cNemotecnico;
	}

	public void setcNemotecnico(String cNemotecnico) {
		this.cNemotecnico = cNemotecnico;
	}

	public String getcEmisor() {
		return cEmisor;
	}

	public void setcEmisor(String cEmisor) {
		this.cEmisor = cEmisor;
	}

	public String getcMercado() {
		return cMercado;
	}

	public void setcMercado(String cMercado) {
		this.cMercado = cMercado;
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
