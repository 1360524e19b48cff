package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable bean of two Strings, a Date and three BigDecimals exposed through plain accessors; no
 * value is computed here.
 */
public class ValorMonedaDto {

	private String cMoneda;
	private Date dFecha;
	private BigDecimal eValormoneda;
	private BigDecimal eValorMonedaAnterior;
	/**
	 * Stored, not derived: nothing recomputes it from eValormoneda and eValorMonedaAnterior.
	 * Setting either amount leaves this value unchanged until callers set it too.
	 */
	private BigDecimal variacion;
	private String imagen;

	public String getcMoneda() {
		return cMoneda;
	}

	public void setcMoneda(String cMoneda) {
		this.cMoneda = cMoneda;
	}

	public Date getdFecha() {
		return dFecha;
	}

	public void setdFecha(Date dFecha) {
		this.dFecha = dFecha;
	}

	public BigDecimal geteValormoneda() {
		return eValormoneda;
	}

	public void seteValormoneda(BigDecimal eValormoneda) {
		this.eValormoneda = eValormoneda;
	}

	public BigDecimal geteValorMonedaAnterior() {
		return eValorMonedaAnterior;
	}

	public void seteValorMonedaAnterior(BigDecimal eValorMonedaAnterior) {
		this.eValorMonedaAnterior = eValorMonedaAnterior;
	}

	public BigDecimal getVariacion() {
		return variacion;
	}

	public void setVariacion(BigDecimal variacion) {
		this.variacion = variacion;
	}

	public String getImagen() {
		return imagen;
	}

	public void setImagen(String imagen) {
		this.imagen = imagen;
	}
}
