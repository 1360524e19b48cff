/*
 * Mutable bean of three Strings, each read and written through a plain getter and setter. Values
 * start null and are stored unchanged, with no format or length check on any of them.
 */
package co.com.seltara.dto;

public class TiposubyacenteDto {

	private String cTiposubyacente;
	private String cDescripcion;
	private String cMercado;

	public String getcTiposubyacente() {
		return cTiposubyacente;
	}

	public void setcTiposubyacente(String cTiposubyacente) {
		this.cTiposubyacente = cTiposubyacente;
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
