/*
 * Mutable bean of two Strings accessed through plain getters and setters. Values are stored as
 * given, so any surrounding whitespace or casing is kept.
 */
package co.com.seltara.dto;

public class ExclusionArchivosDto {

	private String cNombreArchivo;
	private String cExtension;

	public String getcNombreArchivo() {
		return cNombreArchivo;
	}

	public void setcNombreArchivo(String cNombreArchivo) {
		this.cNombreArchivo = cNombreArchivo;
	}

	public String getcExtension() {
		return cExtension;
	}

	public void setcExtension(String cExtension) {
		this.cExtension = cExtension;
	}
}
