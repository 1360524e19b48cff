package co.com.seltara.dto.enums;

/**
 * VALOR DE LA MARCA QUE MUESTRA EL REGISTRO EN LA PARAMETRIA DE MONEDAS
 */
public enum TipoMonedaEnum {

	MUESTA_MONEDA_PARAMETRIA("S");

	private final String valor;

	private TipoMonedaEnum(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}
}
