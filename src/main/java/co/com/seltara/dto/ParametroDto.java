/*
 * Mutable bean of an Integer and a String exposed through plain accessors; both read null until
 * set.
 */
package co.com.seltara.dto;

public class ParametroDto {

	private Integer iParametro;
	private String cValor;

	public Integer getiParametro() {
		return iParametro;
	}

	public void setiParametro(Integer iParametro) {
		this.iParametro = iParametro;
	}

	public String getcValor() {
		return cValor;
	}

	public void setcValor(String cValor) {
		this.cValor = cValor;
	}
}
