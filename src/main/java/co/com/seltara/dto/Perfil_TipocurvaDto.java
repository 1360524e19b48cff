/*
 * Mutable bean of three Integers, each with a plain getter and setter that keeps the underscore
 * field name, as in getI_perfil. Nothing checks their values, sign or uniqueness across instances.
 */
package co.com.seltara.dto;

public class Perfil_TipocurvaDto {

	private Integer i_perfil_tipocurva;
	private Integer i_perfil;
	private Integer i_tipocurva;

	public Integer getI_perfil_tipocurva() {
		return i_perfil_tipocurva;
	}

	public void setI_perfil_tipocurva(Integer i_perfil_tipocurva) {
		this.i_perfil_tipocurva = i_perfil_tipocurva;
	}

	public Integer getI_perfil() {
		return i_perfil;
	}

	public void setI_perfil(Integer i_perfil) {
		this.i_perfil = i_perfil;
	}

	public Integer getI_tipocurva() {
		return i_tipocurva;
	}

	public void setI_tipocurva(Integer i_tipocurva) {
		this.i_tipocurva = i_tipocurva;
	}
}
