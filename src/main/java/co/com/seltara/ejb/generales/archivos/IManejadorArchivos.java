package co.com.seltara.ejb.generales.archivos;

import co.com.seltara.dto.ArchivoDto;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;

/**
 * Implemented over FTP by ManejadorArchivosFtp and over the local disk by
 * ManejadorArchivosLocales. The two return different things for the same call.
 */
@Local
public interface IManejadorArchivos {
	/**
	 * Obtiene la lista de archivos de un directorio
	 * @param path ruta del directorio
	 * @return Lista con los archivos de ese directorio
	 * @throws Exception 
	 */
	public ArrayList<ArchivoDto> listaArchivosPorPath(String path) throws Exception;
	
	/**
	 * Obtiene la lista de archivos de un directorio
	 * @param path ruta del directorio
	 * @param filtro Filtro que determina si el archivo debe ser agregado a la lista
	 * @return Lista con los archivos de ese directorio
	 * @throws Exception 
	 */
	public ArrayList<ArchivoDto> listaArchivosPorPathConFiltro(String path, IFiltroDeArchivo filtro) throws Exception;

    /**
     * The FTP implementation writes the file into out and returns null. The local one ignores out
     * and returns the File, or null when the path doesn't exist.
     */
    public File obtenerArchivo(String ruta, OutputStream out) throws Exception;

    public void obtenerArchivosZip(OutputStream out, List<ArchivoDto> listaArchivos)throws Exception;
    
    /**
     * Obtiene la lista de archivos de un directorio utilizando una ruta incompleta. 
     * suponiendo que en ella se encuentra una lista de directorios con sus respectivos archivos  
     * @param path ruta del directorio
     * @return Lista con los archivos de ese directorio
     * @throws Exception 
     */
    public ArrayList<ArchivoDto> listarArchivosPorDirectorios(String path) throws Exception;
    
    public boolean archivoExiste(String archivo) throws Exception;
    
    public File obtenerArchivonNemos(String ruta, OutputStream out) throws Exception;
    
    /**
     * Declares no checked exception, unlike the other listing methods.
     */
    public ArrayList<ArchivoDto> archivosLocales(String path, IFiltroDeArchivo filtro);
}
