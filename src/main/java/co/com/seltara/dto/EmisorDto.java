/*
 * Mutable bean of three Strings, each read and written through a plain getter and setter. All
 * start null, and nothing checks or trims the stored values.
 */
package co.com.seltara.dto;

public class EmisorDto {

	private String cEmisor;
	private String cDescripcion;
	private String cMercado;

	public String getcEmisor() {
		return cEmisor;
	}

	public void setcEmisor(String cEmisor) {
		this.cEmisor = cEmisor;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}

	public String getcMercado() {
		return cMercado;
	}

	public void setcMercado(String cMercado) {
		this.cMercado = cMercado;
	}
}
