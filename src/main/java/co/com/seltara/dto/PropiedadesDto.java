/*
 * Mutable bean of two Strings set and read through plain accessors, each value stored exactly as
 * given.
 */
package co.com.seltara.dto;

public class PropiedadesDto {

	private String cPropiedad;
	private String cValor;

	public String getcPropiedad() {
		return cPropiedad;
	}

	public void setcPropiedad(String cPropiedad) {
		this.cPropiedad = cPropiedad;
	}

	public String getcValor() {
		return cValor;
	}

	public void setcValor(String cValor) {
		this.cValor = cValor;
	}
}
