package co.com.seltara.dto.enums;

/**
 * VALOR DE LA MARCA QUE MUESTRA EL REGISTRO EN LA PARAMETRIA DE TITULOS
 */
public enum TituloEnum {

	MUESTA_TITULO_PARAMETRIA("S");

	private final String valor;

	private TituloEnum(String valor) {
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}
}
