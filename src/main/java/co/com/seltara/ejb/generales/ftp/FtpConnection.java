package co.com.seltara.ejb.generales.ftp;

import co.com.seltara.dto.ArchivoDto;
import co.com.seltara.dto.enums.PropiedadesEnum;
import co.com.seltara.ejb.propiedades.PropiedadesUtil;
import co.com.seltara.utilidades.LOGS;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Base for one server session: getConnection reads the server settings from properties, then the
 * subclass opens the session in initConnection. The factory calls getConnection before it hands
 * out an instance.
 */
public abstract class FtpConnection {

	protected String host;
	protected Integer port;
	protected String user;
	protected String password;
	/**
	 * Some operations put this prefix in front of remote names (the listing in downloadFilesInDir,
	 * delete, existDirectory) and others use the name as given.
	 */
	protected String path;
	private PropiedadesUtil utilProperty = null;

	/**
	 * The fields are filled before initConnection runs, because the subclass reads them to
	 * connect. Any failure is logged and the same exception is rethrown.
	 */
	public void getConnection() throws Exception {

		try {

			// # Carga y consulta de los datos del servidor FTP
			utilProperty = new PropiedadesUtil();
			host = utilProperty.consultarPropiedad(PropiedadesEnum.FTP_HOST.getValor());
			String portStr = utilProperty.consultarPropiedad(PropiedadesEnum.FTP_PORT.getValor());
			// A missing or non-numeric port makes Integer.valueOf throw, and the raw value goes
			// into the message. This happens before user, password and path are read.
			try {
				port = Integer.valueOf(portStr);
			} catch (Exception e) {
				throw new Exception("PUERTO FTP NO VALIDO: " + portStr, e);
			}
			user = utilProperty.consultarPropiedad(PropiedadesEnum.FTP_USER.getValor());
			password = utilProperty.consultarPropiedad(PropiedadesEnum.FTP_PASSWORD.getValor());
			path = utilProperty.consultarPropiedad(PropiedadesEnum.FTP_PATH.getValor());
			

		
			// # LOG DE DEBUG
			LOGS.LOG_DEBUG.debug("CONECTANSOSE AL SERVIDOR FTP: ");
			LOGS.LOG_DEBUG.debug("HOST: " + host);
			LOGS.LOG_DEBUG.debug("USER: " + user);
			LOGS.LOG_DEBUG.debug("PORT: " + port);
			


			// # Inicializando la conexion con el servidor
			initConnection();

		} catch (Exception e) {
			// # LOG DE ERRORES
			LOGS.LOG_ERRORES.error(
					"ERROR AL CONECTAR CON EL SERVIDOR FTP : " + e);
			// Rethrown unchanged so the caller keeps the original cause.
			throw e;
		}

	}

	/**
	 * Inicia la conexion con el servidor.
	 *
	 * @throws Exception
	 *             En caso de haber una exception
	 *             esta estara relacionada con la
	 *             conexion con el servidor ftp
	 */
	protected abstract void initConnection() throws Exception;

	/**
	 * Obtiene cerrar recursos en caso de que se
	 * hubiese abierto.
	 *
	 * @throws Exception
	 *             En caso de haber una exception
	 *             esta estara relacionada con el
	 *             cierre de recursos ftp
	 */
	public abstract void closeFtpResources() throws Exception;

	/**
	 * Guarda los archivos que se encuentran en el
	 * directorio ftp en la ruta especificada.
	 *
	 * @param remoteDir
	 *            The remote dir.
	 * @param localDir
	 *            The local dir.
	 * @return The Files
	 * @throws Exception
	 *             en caso de haber una excepcion
	 *             esta estara relacionada con el
	 *             recuperaci&oacute;n del archivo ftp
	 *
	 */
	public abstract File[] downloadFilesInDir(String remoteDir, String localDir) throws Exception;

	/**
	 * Guarda el archivo que se encuentran en el
	 * directorio ftp en la ruta especificada de
	 * manera local.
	 *
	 * @param remotePath
	 *            String the remote filename to
	 *            download.
	 * @param localPath
	 *            String the local result filename.
	 * @return The File.
	 * @throws Exception
	 *             en caso de haber una excepcion
	 *             esta estara relacionada con el
	 *             recuperaci&oacute;n del archivo ftp
	 *
	 */
	public abstract File downloadFile(String remotePath, String localPath) throws Exception;

	/**
	 * Writes into a stream the caller owns, not into a local file.
	 */
	public abstract void downloadFile(String changetoDirectory, String fileName, OutputStream stream) throws Exception;
        
        public abstract void retrieveFile(String filename, OutputStream out) throws Exception;

	public abstract boolean existDirectory(String remotePath);

	public abstract boolean existFile(String remotePath);

	public abstract String getValuationFileCompleteName(String prefix, String withoutPrefix) throws Exception;

	public abstract boolean changeWorkingDirectory(String directory) throws Exception;

	public abstract String[] getFilenamesInWorkingDir() throws Exception;
        
	public abstract void getZipFile(List<ArchivoDto> listaArchivos, OutputStream out) throws Exception;
        
        public abstract void delete(String remoteFile) throws Exception;

        public abstract void createDirectory(String directory)throws Exception;
	
	public abstract InputStream obtenerInputStream (String fileName)throws Exception;
	
	/**
	 * Pairs with obtenerInputStream. In the plain implementation it ends the transfer started by
	 * retrieveFileStream, and it must run after that stream is closed and before the next command.
	 */
	public abstract void completePendingCommand ()throws Exception;
	
	public abstract Boolean createFile (String nombreArchivo, InputStream archivoStream)throws Exception;
        
        public abstract boolean isDirectory (String directoryName);
    /**
     * Lists the current working directory; the plain implementation returns null if the listing
     * fails.
     */
    public abstract FTPFile[] getArrayFileFtp();
}
