package co.com.seltara.dto;

/**
 * Mutable bean of two Integers and two Strings, read and written through plain accessors. The
 * Integers are wrappers, so unset values read null rather than 0, and nothing validates any field.
 */
public class Usuario {

	private Integer iUsuario;
	private String cLogin;
	private String cNombre;
	private Integer iPerfil;

	public Integer getiUsuario() {
		return iUsuario;
	}

	public void setiUsuario(Integer iUsuario) {
		this.iUsuario = iUsuario;
	}

	public String getcLogin() {
		return cLogin;
	}

	public void setcLogin(String cLogin) {
		this.cLogin = cLogin;
	}

	public String getcNombre() {
		return cNombre;
	}

	public void setcNombre(String cNombre) {
		this.cNombre = cNombre;
	}

	public Integer getiPerfil() {
		return iPerfil;
	}

	public void setiPerfil(Integer iPerfil) {
		this.iPerfil = iPerfil;
	}
}
