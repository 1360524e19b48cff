/*
 * Query filter for one index's history: its index code plus the inherited date range.
 */
package co.com.seltara.dto.vistas;

public class HistoricoIndicesVista extends RangoFechasVista {

	private String cIndice;

	public String getcIndice() {
		return cIndice;
	}

	public void setcIndice(String cIndice) {
		this.cIndice = cIndice;
	}
}
