/*
 * Mutable bean of two Strings with plain getters and setters, both null until set and never
 * validated.
 */
package co.com.seltara.dto;

public class SpClaseDto {

	private String cClase;
	private String cDescripcion;

	public String getcClase() {
		return cClase;
	}

	public void setcClase(String cClase) {
		this.cClase = cClase;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}
}
