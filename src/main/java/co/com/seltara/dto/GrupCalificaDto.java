/*
 * Mutable bean of two Strings, each with a plain getter and setter. Nothing validates, trims or
 * defaults them, so both begin null.
 */
package co.com.seltara.dto;

public class GrupCalificaDto {

	private String cCalificacion;
	private String cDescripcion;

	public String getcCalificacion() {
		return cCalificacion;
	}

	public void setcCalificacion(String cCalificacion) {
		this.cCalificacion = cCalificacion;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}
}
