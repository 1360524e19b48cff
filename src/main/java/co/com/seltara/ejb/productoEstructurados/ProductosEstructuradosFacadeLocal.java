/*
 * Local contract for uploading a named CVA file stream, reporting success as a boolean.
 */
package co.com.seltara.ejb.productoEstructurados;

import java.io.InputStream;

import javax.ejb.Local;

@Local
public interface ProductosEstructuradosFacadeLocal {

	boolean cargarArchivosCva(String descripcionArchivo, InputStream archivoStream) throws Exception;
}
