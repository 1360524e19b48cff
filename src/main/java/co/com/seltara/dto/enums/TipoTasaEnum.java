package co.com.seltara.dto.enums;

/**
 * VALOR DE LA MARCA QUE MUESTRA EL REGISTRO EN LA PARAMETRIA DE TASAS
 */
public enum TipoTasaEnum {

	MUESTA_TASA_PARAMETRIA("S");

	private final String valor;

	private TipoTasaEnum(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}
}
