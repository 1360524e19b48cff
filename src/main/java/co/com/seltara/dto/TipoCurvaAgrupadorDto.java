/*
 * Mutable bean pairing an Integer with a String via plain accessors. The Integer is a wrapper, so
 * it reads null when unset.
 */
package co.com.seltara.dto;

public class TipoCurvaAgrupadorDto {

	private Integer iAgrupador;
	private String cDescripcion;

	public Integer getiAgrupador() {
		return iAgrupador;
	}

	public void setiAgrupador(Integer iAgrupador) {
		this.iAgrupador = iAgrupador;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}
}
