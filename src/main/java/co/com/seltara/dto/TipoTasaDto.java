/*
 * Mutable bean of three Strings exposed through plain accessors. Nothing restricts the stored
 * text, and every field stays null until its setter runs.
 */
package co.com.seltara.dto;

public class TipoTasaDto {

	private String cTasa;
	private String cDescripcion;
	private String cMuestraTasa;

	public String getcTasa() {
		return cTasa;
	}

	public void setcTasa(String cTasa) {
		this.cTasa = cTasa;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}

	public String getcMuestraTasa() {
		return cMuestraTasa;
	}

	public void setcMuestraTasa(String cMuestraTasa) {
		this.cMuestraTasa = cMuestraTasa;
	}
}
