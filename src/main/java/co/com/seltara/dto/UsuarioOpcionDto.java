package co.com.seltara.dto;

/**
 * Mutable bean pairing an Integer with a String through plain getters and setters, both null until
 * set.
 */
public class UsuarioOpcionDto {

	private Integer iPerfil;
	private String cUrl;

	public Integer getiPerfil() {
		return iPerfil;
	}

	public void setiPerfil(Integer iPerfil) {
		this.iPerfil = iPerfil;
	}

	public String getcUrl() {
		return cUrl;
	}

	public void setcUrl(String cUrl) {
		this.cUrl = cUrl;
	}
}
