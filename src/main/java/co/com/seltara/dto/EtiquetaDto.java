/*
 * Mutable bean pairing two Strings through plain getters and setters; both stay null until set.
 */
package co.com.seltara.dto;

public class EtiquetaDto {

	private String cEtiqueta;
	private String cValor;

	public String getcEtiqueta() {
		return cEtiqueta;
	}

	public void setcEtiqueta(String cEtiqueta) {
		this.cEtiqueta = cEtiqueta;
	}

	public String getcValor() {
		return cValor;
	}

	public void setcValor(String cValor) {
		this.cValor = cValor;
	}
}
