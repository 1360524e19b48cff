/*
 * Query filter for one curve's point history: its curve code plus the inherited date range.
 */
package co.com.seltara.dto.vistas;

public class HistoricoPuntosVista extends RangoFechasVista {

	private String cCurva;

	public String getcCurva() {
		return cCurva;
	}

	public void setcCurva(String cCurva) {
		this.cCurva = cCurva;
	}
}
