package co.com.seltara.dto.vistas;

import java.util.Date;

/**
 * FECHAS INICIAL Y FINAL DEL PERIODO QUE SE CONSULTA
 */
public class RangoFechasVista {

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
