package co.com.seltara.dto.vistas;

import java.util.Date;

public class HistoricoPuntosVista {

	private String cCurva;
	private Date fechaInicial;
	private Date fechaFinal;

	public String getcCurva() {
		return cCurva;
	}

	public void setcCurva(String cCurva) {
		this.cCurva = cCurva;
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
