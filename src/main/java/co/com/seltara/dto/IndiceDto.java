/*
 * Mutable bean of two Strings, each read and written through a plain getter and setter, and null
 * until set.
 */
package co.com.seltara.dto;

public class IndiceDto {

	private String cIndice;
	private String cDescripcion;

	public String getcIndice() {
		return cIndice;
	}

	public void setcIndice(String cIndice) {
		this.cIndice = cIndice;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}
}
