/*
 * Mutable bean of two Strings, each read and written through a plain getter and setter, and null
 * until set.
 */
package co.com.seltara.dto;

public class CurvaCeroCuponDto {

	private String cCurva;
	private String cDescripcion;

	public String getcCurva() {
		return cCurva;
	}

	public void setcCurva(String cCurva) {
		this.cCurva = cCurva;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}
}
