package co.com.seltara.dto.enums;

/**
 * CODIGOS DEL ARCHIVO DE TABLAS DE AMORTIZACION; NIT_ENTIDAD ES EL ID DEL PARAMETRO CON EL NIT
 */
public enum TablaAmortizacionEnum {

	NIT_ENTIDAD("1"),
	REGISTRO_CONTROL_CABECERA("1"),
	REGISTRO_CONTROL_DETALLE("2"),
	SISTEMA_INFORMACION("VAL");

	private final String desc;

	private TablaAmortizacionEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
