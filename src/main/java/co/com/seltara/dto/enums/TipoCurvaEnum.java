package co.com.seltara.dto.enums;

/**
 * VALOR DE LA MARCA QUE MUESTRA EL REGISTRO EN LA PARAMETRIA DE CURVAS
 */
public enum TipoCurvaEnum {

	MUESTA_TIPO_CURVA_PARAMETRIA("S");

	private final String valor;

	private TipoCurvaEnum(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}
}
