/*
 * Mutable bean of three Integers and a String exposed through plain accessors.
 */
package co.com.seltara.dto;

public class RangoVencimientoDto {

	private Integer iRango;
	private String cDescripcion;
	/**
	 * No check ties this to iDiafinal, so an inverted pair such as 30 and 10 is stored as given.
	 * Both read null until set.
	 */
	private Integer iDiainicial;
	private Integer iDiafinal;

	public Integer getiRango() {
		return iRango;
	}

	public void setiRango(Integer iRango) {
		this.iRango = iRango;
	}

	public String getcDescripcion() {
		return cDescripcion;
	}

	public void setcDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}

	public Integer getiDiainicial() {
		return iDiainicial;
	}

	public void setiDiainicial(Integer iDiainicial) {
		this.iDiainicial = iDiainicial;
	}

	public Integer getiDiafinal() {
		return iDiafinal;
	}

	public void setiDiafinal(Integer iDiafinal) {
		this.iDiafinal = iDiafinal;
	}
}
