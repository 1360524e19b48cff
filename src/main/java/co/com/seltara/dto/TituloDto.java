/*
 * Mutable bean of eight Strings, each exposed through a plain getter and setter with no
 * validation, trimming or defaults, so every field reads null until set.
 */
package co.com.seltara.dto;

public class TituloDto {

	private String cNemotecnico;
	/**
	 * Not checked against cNemotecnico or for length or format; both strings are stored exactly as
	 * given.
	 */
	private String cIsin;
	private String cEmisor;
	private String cTasa;
	private String cMoneda;
	private String cClase;
	private String cIndicador;
	/**
	 * A String like the rest rather than a boolean, so callers decide which values count as set;
	 * nothing here interprets it.
	 */
	private String cMuestratitulo;

	public String getcNemotecnico() {
		return cNemotecnico;
	}

	public void setcNemotecnico(String cNemotecnico) {
		this.cNemotecnico = cNemotecnico;
	}

	public String getcIsin() {
		return cIsin;
	}

	public void setcIsin(String cIsin) {
		this.cIsin = cIsin;
	}

	public String getcEmisor() {
		return cEmisor;
	}

	public void setcEmisor(String cEmisor) {
		this.cEmisor = cEmisor;
	}

	public String getcTasa() {
		return cTasa;
	}

	public void setcTasa(String cTasa) {
		this.cTasa = cTasa;
	}

	public String getcMoneda() {
		return cMoneda;
	}

	public void setcMoneda(String cMoneda) {
		this.cMoneda = cMoneda;
	}

	public String getcClase() {
		return cClase;
	}

	public void setcClase(String cClase) {
		this.cClase = cClase;
	}

	public String getcIndicador() {
		return cIndicador;
	}

	public void setcIndicador(String cIndicador) {
		this.cIndicador = cIndicador;
	}

	public String getcMuestratitulo() {
		return cMuestratitulo;
	}

	public void setcMuestratitulo(String cMuestratitulo) {
		this.cMuestratitulo = cMuestratitulo;
	}
}
