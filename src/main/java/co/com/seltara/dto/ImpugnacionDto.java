/*
 * Mutable bean of two Integers, eleven Strings, a Date and a List of Strings, all reached through
 * plain accessors with no validation or defaults.
 */
package co.com.seltara.dto;

import java.util.Date;
import java.util.List;

public class ImpugnacionDto {

	private Integer iConsec;
	private Integer iMercado;
	/**
	 * Kept alongside the Integer iMercado. No code here derives one from the other, so the two can
	 * disagree unless callers set both.
	 */
	private String c_mercado;
	private String cCausa;
	private String cNemotecnico;
	private String cIsin;
	private String cClase;
	private String cMoneda;
	private String cTipotasa;
	private String cDescripcion;
	private String cTelefono;
	private String cCorreo;
	private String cRespuesta;
	private Date dFechaproceso;
	/**
	 * Stored and returned as the same List instance and null until set, so changes made by either
	 * side show through.
	 */
	private List<String> urlAdjuntos;

	public Integer getiConsec() {
		return iConsec;
	}

	public void setiConsec(Integer iConsec) {
		this.iConsec = iConsec;
	}

	/**
	 * Accessors here use two spellings: getiConsec and getcTipotasa keep the lowercase prefix,
	 * while others capitalise it, as in getIMercado or getCCausa. Under JavaBeans
	 * decapitalisation, a name whose first two letters are capitals stays as is. So getCCausa
	 * exposes a property named CCausa, while getiConsec exposes iConsec. Code that binds by
	 * property name must use those exact spellings, and renaming an accessor changes the name it
	 * sees.
	 */
	public Integer getIMercado() {
		return iMercado;
	}

	public void setIMercado(Integer iMercado) {
		this.iMercado = iMercado;
	}

	public String getC_mercado() {
		return c_mercado;
	}

	public void setC_mercado(String c_mercado) {
		this.c_mercado = c_mercado;
	}

	public String getCCausa() {
		return cCausa;
	}

	public void setCCausa(String cCausa) {
		this.cCausa = cCausa;
	}

	public String getCNemotecnico() {
		return cNemotecnico;
	}

	public void setCNemotecnico(String cNemotecnico) {
		this.cNemotecnico = cNemotecnico;
	}

	public String getCIsin() {
		return cIsin;
	}

	public void setCIsin(String cIsin) {
		this.cIsin = cIsin;
	}

	public String getCClase() {
		return cClase;
	}

	public void setCClase(String cClase) {
		this.cClase = cClase;
	}

	public String getCMoneda() {
		return cMoneda;
	}

	public void setCMoneda(String cMoneda) {
		this.cMoneda = cMoneda;
	}

	public String getcTipotasa() {
		return cTipotasa;
	}

	public void setcTipotasa(String cTipotasa) {
		this.cTipotasa = cTipotasa;
	}

	public String getCDescripcion() {
		return cDescripcion;
	}

	public void setCDescripcion(String cDescripcion) {
		this.cDescripcion = cDescripcion;
	}

	public String getCTelefono() {
		return cTelefono;
	}

	public void setCTelefono(String cTelefono) {
		this.cTelefono = cTelefono;
	}

	public String getCCorreo() {
		return cCorreo;
	}

	public void setCCorreo(String cCorreo) {
		this.cCorreo = cCorreo;
	}

	public String getCRespuesta() {
		return cRespuesta;
	}

	public void setCRespuesta(String cRespuesta) {
		this.cRespuesta = cRespuesta;
	}

	public Date getDFechaproceso() {
		return dFechaproceso;
	}

	public void setDFechaproceso(Date dFechaproceso) {
		this.dFechaproceso = dFechaproceso;
	}

	public List<String> getUrlAdjuntos() {
		return urlAdjuntos;
	}

	public void setUrlAdjuntos(List<String> urlAdjuntos) {
		this.urlAdjuntos = urlAdjuntos;
	}
}
