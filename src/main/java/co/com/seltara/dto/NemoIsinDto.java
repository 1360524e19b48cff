/*
 * Mutable bean of two Strings with plain getters and setters. Neither value is checked for length,
 * format or null.
 */
package co.com.seltara.dto;

public class NemoIsinDto {

	private String cNemotecnico;
	private String cIsin;

	public String getcNemotecnico() {
		return cNemotecnico;
	}

	public void setcNemotecnico(String cNemotecnico) {
		this.cNemotecnico = cNemotecnico;
	}

	public String getcIsin() {
		return cIsin;
	}

	public void setcIsin(String cIsin) {
		this.cIsin = cIsin;
	}
}
