package co.com.seltara.dto.enums;

/**
 * RUTAS DEL SERVIDOR FTP: LA LLAVE ES LA PROPIEDAD QUE GUARDA LA CARPETA
 */
public enum RutasFtpEnum {

	ARCHIVOS_CARGA_ARCHIVOS_CVA("RUTA_CARGA_ARCHIVOS_CVA");

	private final String key;

	private RutasFtpEnum(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
