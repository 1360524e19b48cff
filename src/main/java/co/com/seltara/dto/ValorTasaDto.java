package co.com.seltara.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Mutable bean of two Strings, a Date and three BigDecimals, each reached through a plain getter
 * and setter with no checks.
 */
public class ValorTasaDto {

	private String cTasa;
	private Date dFecha;
	private BigDecimal eValortasa;
	private BigDecimal eValorTasaAnterior;
	/**
	 * Not recalculated when eValortasa or eValorTasaAnterior change. Callers must set it alongside
	 * them; otherwise it keeps a stale or null value.
	 */
	private BigDecimal variacion;
	private String imagen;

	public String getcTasa() {
		return cTasa;
	}

	public void setcTasa(String cTasa) {
		this.cTasa = cTasa;
	}

	public Date getdFecha() {
		return dFecha;
	}

	public void setdFecha(Date dFecha) {
		this.dFecha = dFecha;
	}

	public BigDecimal geteValortasa() {
		return eValortasa;
	}

	public void seteValortasa(BigDecimal eValortasa) {
		this.eValortasa = eValortasa;
	}

	public BigDecimal geteValorTasaAnterior() {
		return eValorTasaAnterior;
	}

	public void seteValorTasaAnterior(BigDecimal eValorTasaAnterior) {
		this.eValorTasaAnterior = eValorTasaAnterior;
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
