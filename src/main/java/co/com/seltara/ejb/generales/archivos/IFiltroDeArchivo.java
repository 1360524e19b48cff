package co.com.seltara.ejb.generales.archivos;

import co.com.seltara.dto.ArchivoDto;

/**
 * Both implementations accept a null filter, meaning every file is kept.
 */
public interface IFiltroDeArchivo {
	/**
	 * Determina si un archivo es valido o no
	 * @param archivo DTO con la información del archivo
	 * @return booleano indicando si el archivo es válido
	 */
	public boolean archivoValido(ArchivoDto archivo);
}
