/*
 * Mutable bean of three Strings exposed through plain accessors. Values are stored as given, with
 * no trimming, case change or null check, and they start null.
 */
package co.com.seltara.dto;

public class EspecieDto {

	private String cNemotecnico;
	private String cEmisor;
	private String cMercado;

	public String getcNemotecnico() {
		return cNemotecnico;
	}

	public void setcNemotecnico(String cNemotecnico) {
		this.cNemotecnico = cNemotecnico;
	}

	public String getcEmisor() {
		return cEmisor;
	}

	public void setcEmisor(String cEmisor) {
		this.cEmisor = cEmisor;
	}

	public String getcMercado() {
		return cMercado;
	}

	public void setcMercado(String cMercado) {
		this.cMercado = cMercado;
	}
}
