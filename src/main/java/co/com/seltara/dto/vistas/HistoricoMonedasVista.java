package co.com.seltara.dto.vistas;

import java.util.Date;

public class HistoricoMonedasVista {

	private String cMoneda;
	private Date fechaInicial;
	private Date fechaFinal;

	public String getcMoneda() {
		return cMoneda;
	}

	public void setcMoneda(String cMoneda) {
		this.cMoneda = cMoneda;
	}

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
