package co.com.seltara.dto.vistas;

import java.util.Date;

public class HistoricoIndicesVista {

	private String cIndice;
	private Date fechaInicial;
	private Date fechaFinal;

	public String getcIndice() {
		return cIndice;
	}

	public void setcIndice(String cIndice) {
		this.cIndice = cIndice;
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
