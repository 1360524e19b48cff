package co.com.seltara.ejb.generales.ftp;

import co.com.seltara.utilidades.LOGS;

public class FtpConnectionFactory {

	/**
	 * Retorna una instancia de conexion para
	 * manejar los archivos involucrados.
	 *
	 * @param connectionType
	 *            The connection type.
	 * @return The FtpConnection
	 * @throws Exception
	 *             esta relacionada a la conexion
	 *             ftp
	 *
	 */
	public static FtpConnection getFtpConnection(String connectionType)
			throws Exception {

		FtpConnection ftpConnection = null;

		// A null connectionType throws NullPointerException. Only "FTP", in any case, creates an
		// instance; every other value, "SFTP" included, reaches the exception below.
		if (connectionType.equalsIgnoreCase("FTP")) {
			ftpConnection = new FtpPlainConnection();
			LOGS.LOG_DEBUG.debug("Realizando la conexion plana con el servidor FTP");
		} else if (connectionType.equalsIgnoreCase("SFTP")) {
			LOGS.LOG_DEBUG.debug("Realizando la conexion segura con el servidor FTP");
		}
		if (ftpConnection == null) {
			throw new Exception("NO HAY UNA CONEXION DISPONIBLE PARA EL TIPO: " + connectionType);
		}


		// The session is opened here, so callers get a logged-in client and must call
		// closeFtpResources when done.
		ftpConnection.getConnection();

		LOGS.LOG_DEBUG.debug("Conexion establecida con el servidor FTP");

		return ftpConnection;
	}
}
