/*
 * Mutable bean of a String, a Date and four BigDecimal values, each exposed through a plain getter
 * and setter. No arithmetic or checks run here, so the decimals are stored exactly as given, scale
 * included.
 */
package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

public class BetaDto {

	private String cCurva;
	private Date dFecha;
	/**
	 * BigDecimal is immutable, so sharing these instances is harmless. The Date, by contrast, is
	 * kept by reference and changes if the caller mutates it.
	 */
	private BigDecimal eBeta0;
	private BigDecimal eBeta1;
	private BigDecimal eBeta2;
	private BigDecimal eTau;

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

	public BigDecimal geteBeta0() {
		return eBeta0;
	}

	public void seteBeta0(BigDecimal eBeta0) {
		this.eBeta0 = eBeta0;
	}

	public BigDecimal geteBeta1() {
		return eBeta1;
	}

	public void seteBeta1(BigDecimal eBeta1) {
		this.eBeta1 = eBeta1;
	}

	public BigDecimal geteBeta2() {
		return eBeta2;
	}

	public void seteBeta2(BigDecimal eBeta2) {
		this.eBeta2 = eBeta2;
	}

	public BigDecimal geteTau() {
		return eTau;
	}

	public void seteTau(BigDecimal eTau) {
		this.eTau = eTau;
	}
}
