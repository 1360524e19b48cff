package co.com.seltara.dto.vistas;

import java.util.Date;

public class TablaAmortizacionVista {

	private Date fechaInicial;
	private Date fechaFinal;

	public Date getFechaInicial() {
		return fechaInicial;
	}

	public void setFechaInicial(Date fechaInicial) {
		this.fechaInicial = fechaInicial;
	}

	public Date getFechaFinal() {
		return fechaFinal;
	}

	public void setFechaFinal(Date fechaFinal) {
		this.fechaFinal = fechaFinal;
	}
}
