/*
 * Mutable bean pairing a wrapper Integer with a String through plain getters and setters, both
 * null until assigned.
 */
package co.com.seltara.dto;

public class PerfilDto {

	private Integer iPerfil;
	private String cDescripcion;

	public Integer getiPerfil() {
		return iPerfil;
	}

	public void setiPerfil(Integer iPerfil) {
		this.iPerfil = iPerfil;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}
}
