package co.com.seltara.dto.enums;

/**
 * TIPOS DE CORREO DE LAS IMPUGNACIONES
 */
public enum TipoEmailEnum {

	IMPUGNACION_CLIENTE,
	RESPUESTA_SELTARA
}
