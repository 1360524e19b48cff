package co.com.seltara.dto;

import java.util.Date;

public class TasasVistaDto {

	private String cTasa;
	private Date fechaInicial;
	private Date fechaFinal;

	public String getcTasa() {
		return cTasa;
	}

	public void setcTasa(String cTasa) {
		this.cTasa = cTasa;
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
