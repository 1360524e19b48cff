/*
 * Mutable bean of a String, an Integer, a Date and five BigDecimal amounts, each exposed through a
 * plain getter and setter. No field is computed from another, so any relation among the amounts
 * holds only if callers set them consistently.
 */
package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

public class DesarrolloDto {

	private String cNemotecnico;
	private Integer iNumerocupon;
	/**
	 * Kept by reference, so mutating the Date passed to the setter also changes what the getter
	 * returns.
	 */
	private Date dFechapago;
	private BigDecimal eAmortizacion;
	private BigDecimal eFlujototal;
	private BigDecimal eInteres;
	private BigDecimal eSaldoamortizar;
	/**
	 * A BigDecimal, while iNumerocupon is an Integer. Nothing converts between the two or checks
	 * one against the other.
	 */
	private BigDecimal totalNumeroCupon;

	public String getcNemotecnico() {
		return cNemotecnico;
	}

	public void setcNemotecnico(String cNemotecnico) {
		this.cNemotecnico = cNemotecnico;
	}

	public Integer getiNumerocupon() {
		return iNumerocupon;
	}

	public void setiNumerocupon(Integer iNumerocupon) {
		this.iNumerocupon = iNumerocupon;
	}

	public Date getdFechapago() {
		return dFechapago;
	}

	public void setdFechapago(Date dFechapago) {
		this.dFechapago = dFechapago;
	}

	public BigDecimal geteAmortizacion() {
		return eAmortizacion;
	}

	public void seteAmortizacion(BigDecimal eAmortizacion) {
		this.eAmortizacion = eAmortizacion;
	}

	public BigDecimal geteFlujototal() {
		return eFlujototal;
	}

	public void seteFlujototal(BigDecimal eFlujototal) {
		this.eFlujototal = eFlujototal;
	}

	public BigDecimal geteInteres() {
		return eInteres;
	}

	public void seteInteres(BigDecimal eInteres) {
		this.eInteres = eInteres;
	}

	public BigDecimal geteSaldoamortizar() {
		return eSaldoamortizar;
	}

	public void seteSaldoamortizar(BigDecimal eSaldoamortizar) {
		this.eSaldoamortizar = eSaldoamortizar;
	}

	public BigDecimal getTotalNumeroCupon() {
		return totalNumeroCupon;
	}

	public void setTotalNumeroCupon(BigDecimal totalNumeroCupon) {
		this.totalNumeroCupon = totalNumeroCupon;
	}
}
