/*
 * Mutable bean of a String, a Date and a BigDecimal, read and written through plain accessors. The
 * Date is kept by reference, and the BigDecimal keeps whatever scale it was given.
 */
package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

public class HIndiceDto {

	private String cIndice;
	private Date dFecha;
	private BigDecimal eValor;

	public String getcIndice() {
		return cIndice;
	}

	public void setcIndice(String cIndice) {
		this.cIndice = cIndice;
	}

	public Date getdFecha() {
		return dFecha;
	}

	public void setdFecha(Date dFecha) {
		this.dFecha = dFecha;
	}

	public BigDecimal geteValor() {
		return eValor;
	}

	public void seteValor(BigDecimal eValor) {
		this.eValor = eValor;
	}
}
