/*
 * Mutable bean of three Strings, each with a plain getter and setter. Values are stored as given,
 * with no casing, trimming or allowed-value check, and all start null.
 */
package co.com.seltara.dto;

public class TipoMonedaDto {

	private String cMoneda;
	private String cDescripcion;
	private String cMuestramoneda;

	public String getcMoneda() {
		return cMoneda;
	}

	public void setcMoneda(String cMoneda) {
		this.cMoneda = cMoneda;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}

	public String getcMuestramoneda() {
		return cMuestramoneda;
	}

	public void setcMuestramoneda(String cMuestramoneda) {
		this.cMuestramoneda = cMuestramoneda;
	}
}
