package co.com.seltara.dto.enums;

/**
 * MERCADOS EN EL ORDEN DE SU IDENTIFICADOR (I_MERCADO = ordinal + 1)
 */
public enum MercadoEnum {

	RENTA_FIJA("Renta Fija"),
	RENTA_VARIABLE("Renta Variable"),
	DERIVADOS("Derivados");

	private final String desc;

	private MercadoEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
