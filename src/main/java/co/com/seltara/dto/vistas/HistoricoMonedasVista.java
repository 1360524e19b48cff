/*
 * Query filter for one currency's value history: its currency code plus the inherited date range.
 */
package co.com.seltara.dto.vistas;

public class HistoricoMonedasVista extends RangoFechasVista {

	private String cMoneda;

	public String getcMoneda() {
		return cMoneda;
	}

	public void setcMoneda(String cMoneda) {
		this.cMoneda = cMoneda;
	}
}
