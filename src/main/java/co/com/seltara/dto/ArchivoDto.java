/*
 * Mutable bean of four Strings, a Date and a long, read and written only through plain accessors.
 * Nothing is validated or derived, so every String and the Date stay null until set.
 */
package co.com.seltara.dto;

import java.util.Date;

public class ArchivoDto {

	private String nombre;
	private String nombreMostar;
	private String ruta;
	private Date fecha;
	/**
	 * A primitive long, so it reads 0 rather than null when never set and cannot mark an unknown
	 * value.
	 */
	private long tamano;
	private String usuario;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getNombreMostar() {
		return nombreMostar;
	}

	public void setNombreMostar(String nombreMostar) {
		this.nombreMostar = nombreMostar;
	}

	public String getRuta() {
		return ruta;
	}

	public void setRuta(String ruta) {
		this.ruta = ruta;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public long getTamano() {
		return tamano;
	}

	public void setTamano(long tamano) {
		this.tamano = tamano;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
}
