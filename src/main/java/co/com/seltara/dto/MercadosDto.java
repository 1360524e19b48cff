/*
 * Mutable bean pairing an Integer with a String via plain accessors. The wrapper Integer reads
 * null, not 0, when unset.
 */
package co.com.seltara.dto;

public class MercadosDto {

	private Integer iMercado;
	private String cDescripcion;

	public Integer getiMercado() {
		return iMercado;
	}

	public void setiMercado(Integer iMercado) {
		this.iMercado = iMercado;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}
}
