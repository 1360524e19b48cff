/*
 * Mutable bean of two Integers and three Strings, each set and read through a plain accessor with
 * no validation or defaults.
 */
package co.com.seltara.dto;

public class TipoCurvaDto {

	private Integer iTipocurva;
	private String cNombre;
	private String cDescripcion;
	private Integer iAgrupador;
	/**
	 * Held as a String rather than a boolean, so any text can be stored. Its accessors also drop
	 * the prefix style used by the other fields.
	 */
	private String muestraCurva;

	public Integer getiTipocurva() {
		return iTipocurva;
	}

	public void setiTipocurva(Integer iTipocurva) {
		this.iTipocurva = iTipocurva;
	}

	public String getcNombre() {
		return cNombre;
	}

	public void setcNombre(String cNombre) {
		this.cNombre = cNombre;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}

	public Integer getiAgrupador() {
		return iAgrupador;
	}

	public void setiAgrupador(Integer iAgrupador) {
		this.iAgrupador = iAgrupador;
	}

	public String getMuestraCurva() {
		return muestraCurva;
	}

	public void setMuestraCurva(String muestraCurva) {
		this.muestraCurva = muestraCurva;
	}
}
