/*
 * Uploads a CVA file stream to FTP under the configured base path, adding a date segment and a NIT
 * segment taken from the file's own name. Each segment is validated before the directory and file
 * are created. Failures are logged and reported as false rather than thrown.
 */
package co.com.seltara.ejb.productoEstructurados;

import co.com.seltara.dto.enums.RutasFtpEnum;
import co.com.seltara.ejb.generales.ftp.FtpConnection;
import co.com.seltara.ejb.generales.ftp.FtpConnectionFactory;
import co.com.seltara.ejb.propiedades.PropiedadesUtil;
import co.com.seltara.utilidades.LOGS;

import java.io.InputStream;

import javax.ejb.Stateless;

// Procesar Archivos CVA
@Stateless(name = "ProductosEstructuradosFacade", mappedName = "ProductosEstructuradosFacadeBean")
public class ProductosEstructuradosFacade implements ProductosEstructuradosFacadeLocal {

	@Override
	public boolean cargarArchivosCva(String descripcionArchivo, InputStream archivoStream) throws Exception {
		
		boolean cargaExitosa = false;
		FtpConnection ftpConnection = null;
		try{
			LOGS.LOG_DEBUG.debug("CARGA DE ARCHIVOS CVA");

			ftpConnection = FtpConnectionFactory.getFtpConnection("FTP");

			PropiedadesUtil propiedadesUtil = new PropiedadesUtil();

			Boolean creacionArchivo = false;
			try {
				String ruta = propiedadesUtil.consultarPropiedad(RutasFtpEnum.ARCHIVOS_CARGA_ARCHIVOS_CVA.getKey());
				String nombreArchivo = descripcionArchivo.toLowerCase().trim();
				String fechaArchivo = "";
				String nit = "";
				
				if(nombreArchivo.contains(".txt")){
					 // The date is the eight characters just before the last extension; fewer than
					 // eight characters before it make substring throw, and the upload returns
					 // false.
					 fechaArchivo = nombreArchivo.substring(nombreArchivo.lastIndexOf(".txt")-8,nombreArchivo.lastIndexOf(".txt"));
				}else if(nombreArchivo.contains(".csv")){
					 fechaArchivo = nombreArchivo.substring(nombreArchivo.lastIndexOf(".csv")-8,nombreArchivo.lastIndexOf(".csv"));
				}
				
				LOGS.LOG_DEBUG.debug("FECHA QUE CONTIENE EL NOMBRE DEL ARCHIVO: "+fechaArchivo);	
				
				// The NIT is everything before the first underscore; without one, indexOf gives
				// -1, substring throws, and the result is false.
				nit = nombreArchivo.substring(0,nombreArchivo.indexOf("_"));
				LOGS.LOG_DEBUG.debug("NUMERO DE NIT A QUIEN LE PERTENECE EL ARCHIVO "+nit);
				
				// Rejecting separators and dot segments keeps each piece a single directory or
				// file name inside the configured base path.
				if(!esSegmentoValido(nombreArchivo) || !esSegmentoValido(nit) || !esSegmentoValido(fechaArchivo)){
					throw new IllegalArgumentException("NOMBRE DE ARCHIVO NO VALIDO: "+nombreArchivo);
				}
				
				ruta = ruta+fechaArchivo+"/"+nit;
				LOGS.LOG_DEBUG.debug("RUTA DONDE SE GUARDAN LOS ARCHIVOS DE CVA: "+ruta);

				
				ftpConnection.createDirectory(ruta);

				ruta=ruta+"/"+nombreArchivo;
				
				LOGS.LOG_DEBUG.debug("NOMBRE DEL ARCHIVO A CREAR: "+ruta);
				creacionArchivo = ftpConnection.createFile(ruta, archivoStream);
				if(creacionArchivo){
					cargaExitosa=true;
					LOGS.LOG_DEBUG.debug("EL ARCHIVO: "+ruta+ " SE CREO CORRECTAMENTE");
				}else{
					cargaExitosa=false;
					LOGS.LOG_DEBUG.debug("FALLO LA CREACION DEL ARCHIVO: "+ruta);
				}
				if(archivoStream!=null){
					archivoStream.close();	
				}
				
				if (ftpConnection != null) {
					ftpConnection.closeFtpResources();
				}				
			
			}catch(Exception e){
				// This handler logs the error and releases the stream and connection but does not
				// rethrow, so cargaExitosa stays false.
				LOGS.LOG_ERRORES.error("SE PRESENTO UNA EXCEPCION AL CREAR EL ARCHIVO: "+e);
				
				if(archivoStream!=null){
					archivoStream.close();	
				}
				if (ftpConnection != null) {
					ftpConnection.closeFtpResources();
				}
			}

		}catch(Exception e){
			// Reached when obtaining the connection or the property fails, or when cleanup in the
			// inner handler throws; the method still returns false.
			LOGS.LOG_ERRORES.error("SE PRESENTO UNA EXCEPCION AL CREAR EL ARCHIVO: "+e);
			cargaExitosa = false;
		}
		return cargaExitosa;
	}

	private static boolean esSegmentoValido(String segmento) {
		return segmento.indexOf('/') < 0 && segmento.indexOf('\\') < 0
				&& !".".equals(segmento) && !"..".equals(segmento);
	}
}
