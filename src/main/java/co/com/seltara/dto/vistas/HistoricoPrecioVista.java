/*
 * Query filter for one security's price history: its nemotecnico plus the inherited start and end
 * dates.
 */
package co.com.seltara.dto.vistas;

public class HistoricoPrecioVista extends RangoFechasVista {

	private String cNemotecnico;

	public String getcNemotecnico() {
		return cNemotecnico;
	}

	public void setcNemotecnico(String cNemotecnico) {
		this.cNemotecnico = cNemotecnico;
	}
}
