/*
 * Implements the abstract FTP connection over a plain, unencrypted link with Apache Commons Net's
 * FTPClient. The base class's getConnection fills host, port, user, password and path, then calls
 * initConnection, which opens and logs in the single client held in ftpClient; every other method
 * reuses that client, so getConnection must run first and closeFtpResources last. Some transfers
 * choose binary or ASCII mode through validarExtensionArchivo, which reads an exclusion table
 * through ExclusionArchivosImpl and compares names via generateFileName and obtenerFecha.
 * Working-directory changes persist on the client and affect later relative paths.
 */
package co.com.seltara.ejb.generales.ftp;

import co.com.seltara.dto.ArchivoDto;
import co.com.seltara.dto.ExclusionArchivosDto;
import co.com.seltara.model.dao.ExclusionArchivosDao;
import co.com.seltara.model.dao.impl.ExclusionArchivosImpl;
import co.com.seltara.utilidades.LOGS;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class FtpPlainConnection extends FtpConnection {

	/**
	 * Stays null until initConnection runs; the remaining methods dereference it without a null
	 * check.
	 */
	private FTPClient ftpClient = null;

	@Override
	protected void initConnection() throws Exception {

		// Passive mode is set after connect and before login, so data connections are opened by
		// the client.
		ftpClient = new FTPClient();
		try {
			ftpClient.connect(host, port);
			ftpClient.enterLocalPassiveMode();
			// When login is refused, the client logs out and an exception with no message is
			// thrown; the catch below logs it and rethrows the same object.
			if (!ftpClient.login(user, password)) {
				ftpClient.logout();
				throw new Exception();
			}
			// The reply code checked here is the one from the login exchange, since login is the
			// last command sent.
			int reply = ftpClient.getReplyCode();
			if (!FTPReply.isPositiveCompletion(reply)) {
				ftpClient.disconnect();
				throw new Exception();
			}
		} catch (Exception e) {
			// # LOG ERROR
			LOGS.LOG_ERRORES
					.error("ERROR AL CONECTARSE AL SERVIDOR FTP: " + "DESCRIPCION ERROR: "+ e);
			throw e;

		}
	}

	@Override
	public void closeFtpResources() throws Exception {

		// Does nothing when the client was never created or is already disconnected, so a second
		// call has no effect.
		if (ftpClient != null) {
			if (ftpClient.isConnected()) {
				try {
					ftpClient.logout();
					ftpClient.disconnect();
				} catch (IOException e) {
					// The IOException is replaced by a plain Exception with no message or cause.
					throw new Exception();
				}
			}
		}
	}

	@Override
	public File[] downloadFilesInDir(String remoteDir, String localDir) throws Exception {

		FTPFile[] filesInDir = null;
		ArrayList<File> downloadsFiles = new ArrayList<File>();

		try {
			// A null remoteDir or "." lists the configured base path itself; otherwise remoteDir
			// is appended directly to path, so it needs its own separator if path has no trailing
			// one.
			if (remoteDir != null && !remoteDir.equals(".")) {
				filesInDir = ftpClient.listFiles(path + remoteDir);
			} else {
				filesInDir = ftpClient.listFiles(path);
			}
			// An empty or missing listing is reported as an exception, not as an empty result.
			if (filesInDir == null || filesInDir.length == 0) {
				throw new Exception();
			}

			// Only regular files are downloaded, never subdirectories, so the copy does not
			// recurse.
			for (FTPFile file : filesInDir) {

				// If the entry is a file.
				if (file.isFile() && !file.getName().equals(".")
						&& !file.getName().equals("..")) {
					// If there is a remote dir to work then.
					if (remoteDir != null && !remoteDir.equals(".")) {
						filesInDir = ftpClient.listFiles(path + remoteDir);
						// The remote path given to downloadFile is remoteDir plus the file name,
						// without path, so it resolves against the client's current working
						// directory.
						downloadsFiles.add(downloadFile(remoteDir + "/"
								+ file.getName(), localDir + "/"
								+ file.getName()));

					} else {
						// If not remote dir to work then force the current dir.
						downloadsFiles.add(downloadFile(file.getName(), localDir + "/" + file.getName()));

					}
					  
				}
			}

		} catch (IOException ioe) {
			throw new Exception();
		}

		// Returns null rather than an empty array when no regular files were found.
		if (downloadsFiles.size() > 0) {
			return downloadsFiles.toArray(new File[]{});
		} else {
			return null;
		}

	}
	
	
	@Override
	public void createDirectory(String directory)throws Exception {
		// A path such as "/a/b" splits into "", "a" and "b"; segment 0 is skipped, segment 1
		// builds "/a" and segment 2 builds "/a/b", so each level is created in order from the
		// root.
		String[] directorios = directory.split("/");
		String directorioFinal = "";
      Boolean success = null;
      try{
                int i = 0;
                  success=false;
      for (String directorio : directorios) {
          
      if (i == 1) {
    	  // makeDirectory returns false when the directory already exists, so an existing level is
    	  // only logged and the loop continues to the next one.
    	  success = ftpClient.makeDirectory("/" + directorio);
        directorioFinal = directorioFinal + "/" + directorio;
        if (success) {
	          LOGS.LOG_DEBUG.debug("SE CREO EL DIRECTORIO: "+directorioFinal);
	      } else {
	        	  LOGS.LOG_DEBUG.debug("EL DIRECTORIO NO SE PUDO CREAR: "+directorioFinal);
	      }
      } else if (i > 0) {
        directorioFinal = directorioFinal + "/" + directorio;
        success = ftpClient.makeDirectory(directorioFinal);
        if (success) {
        	LOGS.LOG_DEBUG.debug("SE CREO EL DIRECTORIO: "+directorioFinal);
       } else {
        	LOGS.LOG_DEBUG.debug("EL DIRECTORIO NO SE PUDO CREAR: "+directorioFinal);
    }
  }
  i++;
}
}catch(Exception e){
  	// Errors are logged and not rethrown, so callers cannot tell from this method whether the
  	// directories were created.
  	LOGS.LOG_ERRORES.error("ERROR AL CREAR EL DIRECTORIO: "+directory+", descricion del error: "+e);
}
}

	@Override
	public File downloadFile(String remotePath, String localPath)
			throws Exception {
		File newFile = new File(localPath);
		FTPFile[] files = null;
		OutputStream stream = null;
		try {
			// The local file is opened before the remote listing, so it is created or truncated
			// even when the remote path turns out to be missing or a directory.
			stream = new FileOutputStream(localPath);
			// listFiles on a single file path returns that file's entry, so files[0] describes the
			// requested path.
			files = ftpClient.listFiles(remotePath);
			if (files != null && files.length != 0) {
				if (files[0].isFile()) {
					ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
					// A false result from retrieveFile means the server refused the transfer; its
					// reply text goes into the IOException that the catch below logs.
					if (!ftpClient.retrieveFile(remotePath, stream)) {
						throw new IOException("EL SERVIDOR FTP NO ENTREGO EL ARCHIVO: " + ftpClient.getReplyString());
					}
				} else {
					LOGS.LOG_ERRORES
							.error("El path solicitado no corresponde a un archivo, es un directorio: "
									+ remotePath);
					throw new Exception();
				}
			} else {
				throw new Exception();
			}
		} catch (IOException ioe) {
			LOGS.LOG_ERRORES
					.error("Ocurrio una excepcion (I/O) copiando el archivo del FTP (" + remotePath + ") " + "al directorio local (" + localPath + ") ", ioe);
			throw new Exception();
		} finally {
			// The local stream is flushed and closed on both success and failure; a failure during
			// flush or close throws a new Exception that replaces any earlier one.
			if (stream != null) {
				try {
					stream.flush();
				} catch (Throwable thr) {
					LOGS.LOG_ERRORES
                            .error("error cerrando [FLUSH]"
                                    + " recursos de escritura: en FtpPlainConnection.downloadFile()", thr);
					throw new Exception();
				}
				try {
					stream.close();
				} catch (Throwable thr) {
					LOGS.LOG_ERRORES
                            .error("error cerrando [CLOSE]"
                                    + " recursos de escritura: en FtpPlainConnection.downloadFile()", thr);
					throw new Exception();
				}
			}
		}
		return newFile;

	}

	/**
	 * Escribe en el stream indicado el archivo del ftp; los errores
	 * solo se propagan cuando el stream es nulo.
	 */
	@Override
	public void downloadFile(String changetoDirectory, String fileName,
                OutputStream stream) throws Exception {
		FTPFile[] files = null;
		try {
		try {
			if (changetoDirectory != null) {
				LOGS.LOG_DEBUG.debug("Cambiando al direcotrio:"+changetoDirectory);
				// The directory change persists on the client, so later calls with relative names
				// resolve inside changetoDirectory.
				boolean change = ftpClient
						.changeWorkingDirectory(changetoDirectory);
				if (change == false) {
					LOGS.LOG_ERRORES.error("No pudo cambiar al directorio:"+changetoDirectory);
					throw new Exception();
				}
			}
			LOGS.LOG_DEBUG.debug("antes de listar archivos con nombre ["+fileName+"]");
			
			files = ftpClient.listFiles(fileName);
			 LOGS.LOG_ERRORES.error("Listafileess:"+files.length);
			 
                    for (int i = 0; i < files.length; i++) {
                        LOGS.LOG_DEBUG.debug("ARCHIVOS:" + files[i].getName());
                    }
                    
			if (files != null && files.length != 0) {
				if (files[0].isFile()) {
					
					LOGS.LOG_DEBUG.debug("EL ARCHIVO SOLICITADO SI ES VALIDO: "+fileName);
					// Transfer mode is not set here, so the file is sent in whatever mode an
					// earlier call left on the client.
					ftpClient.retrieveFile(fileName, stream);
				} else {
					 LOGS.LOG_ERRORES
                                            .error("El path solicitado no corresponde a un archivo, es un directorio: "
                                                    + fileName);
					throw new Exception();
				}
			} else {
				LOGS.LOG_ERRORES
                                        .error("Archivo no encontrado en el FTP: "
                                                + fileName);
				throw new Exception();
			}
		} catch (IOException ioe) {
			 LOGS.LOG_ERRORES.error("Ocurrio una excepcion (I/O) " + "copiando el archivo del FTP (" + fileName + ")", ioe);
			throw new Exception();
		}
		} catch (Throwable e) {
			// The outer catch takes every Throwable, including the Exceptions thrown above.
			if (stream == null) {
				throw e;
			}
		}

	}

	private boolean isFile(String filename) {
		// Returns false both when the path does not exist and when listing fails, since getFTPFile
		// turns errors into null.
		FTPFile myFile = getFTPFile(filename);
		if (myFile == null) {
			return false;
		}
		return myFile.isFile();
	}

        @Override
	public boolean isDirectory(String directoryName) {
		FTPFile myFile = getFTPFile(directoryName);
		if (myFile == null) {
			return false;
		}
		return myFile.isDirectory();
	}

	/**
	 * Finds the entry for a path. Example for "a/b.txt": listing the path returns an entry named
	 * "b.txt", which differs from "a/b.txt", so the parent "a/" is listed and the entry whose "a/"
	 * plus name equals "a/b.txt" is returned.
	 */
	private FTPFile getFTPFile(String filename) {
		FTPFile[] files = null;
		String[] directories = null;
		StringBuilder directoryName = null;
		StringBuilder parentName = null;

		try {
			files = ftpClient.listFiles(filename);
			// Some servers return only the bare name when a file path is listed, and listing a
			// directory returns its children; in both cases the first entry's name will not match,
			// so the parent is searched.
			if (files == null || files.length == 0
					|| !files[0].getName().equals(filename)) {
				directories = filename.split("/");
				parentName = new StringBuilder();
				// All segments but the last are rejoined with a trailing "/"; for a name with no
				// "/" the parent is empty, which lists the current working directory.
				for (int i = 0; i < directories.length - 1; i++) {
					parentName.append(directories[i]);
					parentName.append("/");

				}
				files = ftpClient.listFiles(parentName.toString());
				if (files == null || files.length == 0) {
					return null;
				}
				for (FTPFile file : files) {
					directoryName = new StringBuilder(parentName);
					directoryName.append(file.getName());
					if (directoryName.toString().equals(filename)) {

						return file;
					}
				}
				return null;
			}
			return files[0];
		} catch (Exception e) {

			// Any failure, including a null filename, yields null, which callers read as "does not
			// exist".
			return null;
		}

	}

        /**
         * ELIMINA UN ARCHIVO DEL SERVIDOR FTP
         * @param remoteFile nombre del archivo
         * @throws Exception error 
         */
	@Override
	public void delete(String remoteFile) throws Exception {
		FTPFile[] files = null;
		try {
			// The existence check lists remoteFile as given, while the deletion below prefixes it
			// with path.
			files = ftpClient.listFiles(remoteFile);
			if (files == null || files.length == 0) {
				throw new Exception();
			}
			// The boolean result of deleteFile is not checked, so a refused deletion raises no
			// exception.
			ftpClient.deleteFile(path + remoteFile);
		} catch (IOException ioe) {
			throw new Exception();
		}
	}

	@Override
	public boolean existDirectory(String remotePath) {
		// Unlike existFile, the configured base path is prepended before the lookup.
		return isDirectory(path + remotePath);
	}

	@Override
	public boolean existFile(String remotePath) {
		return isFile(remotePath);
	}

	@Override
	public void retrieveFile(String filename, OutputStream out)throws Exception {
		LOGS.LOG_DEBUG.debug("INICIA EL METODO RETRIEVEFILE "+filename);
		try{
			// Binary mode is set only when validarExtensionArchivo approves the name; otherwise
			// the client keeps its current file type.
			if(validarExtensionArchivo(filename)){
				ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
			}
			if(!ftpClient.retrieveFile(filename, out)){
				throw new IOException("EL SERVIDOR FTP NO ENTREGO EL ARCHIVO: "+ftpClient.getReplyString());
			}
			// The connection is closed after a successful transfer, so this connection object
			// cannot serve further commands until getConnection runs again.
			ftpClient.disconnect();
		}catch(Exception e){
			// On failure the caller's stream is closed here before the error is logged and
			// rethrown.
			out.close();
			LOGS.LOG_ERRORES.error("ERROR AL RECUPERAR EL ARCHIVO "+filename+",DESCRIPCION: "+e);
			throw e;
		}
	}

	@Override
	public boolean changeWorkingDirectory(String directory) throws Exception {
		try {
			LOGS.LOG_DEBUG.debug("CAMBIO DE DIRECTORIO DENTRO DEL SERVIDOR FTP: "+directory);
			// Returns false both when the server rejects the change and when an exception occurs,
			// which is logged and not rethrown.
			return ftpClient.changeWorkingDirectory(directory);
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("ERROR AL CAMBIAR AL DIRECTORIO "+directory+", DESCRIPCION: "+e);
		}
		return false;
	}
	@Override
	public String getValuationFileCompleteName(String prefix, String withoutPrefix) throws Exception {
            
            String filename = "";
            try {
                String[] filesNames = null;
                // Lists the current working directory, so a changeWorkingDirectory call must come
                // first to search elsewhere.
                FTPFile[] files = ftpClient.listFiles();
                if (files == null) {
                    return null;
                }
                filesNames = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    filesNames[i] = files[i].getName();
                }
                if (filesNames.length > 0) {
                    for (int i = 0; i < filesNames.length; i++) {
                        filename = filesNames[i];
                        // Names are kept only if they start with prefix, compared
                        // case-insensitively, and do not contain withoutPrefix after position 0.
                        // Example with prefix "VAL" and withoutPrefix "_OLD" over "VAL_1.txt",
                        // "VAL_2_OLD.txt", "ABC.txt": the second holds "_OLD" at index 5 and the
                        // third lacks the prefix, so only "VAL_1.txt" survives.
                        if (filename.length() >= prefix.length()) {
                            if (withoutPrefix != null
                                    && withoutPrefix.length() > 0
                                    && filesNames[i].indexOf(withoutPrefix) > 0) {
                                filesNames[i] = null;
                            } else {
                                if (!filesNames[i].substring(0, prefix.length())
                                        .equalsIgnoreCase(prefix)) {
                                    filesNames[i] = null;
                                }
                            }
                        } else {
                            filesNames[i] = null;
                        }
                    }
                    // Scans backwards, so the last surviving name in server listing order is
                    // returned.
                    for (int i = filesNames.length; i > 0; i--) {
                        if (filesNames[i - 1] != null) {
                            return filesNames[i - 1];
                        }
                    }
                    return null;
                } else {
                    return null;
                }
            } catch (IOException e) {
            	LOGS.LOG_ERRORES.error("ERROR AL EVALUAR EL NOMBRE DEL ARCHIVO, DESCRIPCION ERROR: "+e);
            }
            return null;
        }

    /**
     * Recupera el nombre de los archivoso del directorio
     *
     * @return String[]
     * @throws Exception
     */
	@Override
	public String[] getFilenamesInWorkingDir() throws Exception {
		try {
			// Names come from the current working directory; a listing failure is logged and null
			// is returned.
			return ftpClient.listNames();
		} catch (Exception e) {
			LOGS.LOG_ERRORES.error("ERROR EN RECUPEAR NOMBRE DE LOS ARCHIVOS DEL DIRECTORIO, DESCRIPCION ERROR: "+e);
		}
		return null;
	}

	/**
	 * Genera un archivo .zip con los archivos del listado
	 * 
         * @param listaArchivos listado de archivos a comprimir
         * @param out stream donde se escribe el .zip
	 * @throws Exception error 
     */
	@Override
	public void getZipFile(List<ArchivoDto> listaArchivos, OutputStream out) throws Exception {
		// Each file is copied into the archive in chunks of at most 63 bytes.
		byte[] buffer = new byte[63];

         try {
        	 ZipOutputStream zos = new ZipOutputStream(out);
        	 
        	for(ArchivoDto archivo:listaArchivos){
        		if(!archivo.getNombre().equalsIgnoreCase("TODOS")){
        			
        			// The type is reset to ASCII for every file so a binary setting from the
        			// previous file does not carry over.
        			ftpClient.setFileType(FTPClient.ASCII_FILE_TYPE);
                        if (validarExtensionArchivo(archivo.getNombre())) {
                            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                        }
        		// The file is read through a streaming transfer, so its stream must be closed and
        		// completePendingCommand called before the client can send the next command.
        		InputStream fis = ftpClient.retrieveFileStream(archivo.getRuta());
	            // The entry is named by getNombre while the content is read from getRuta, so
	            // archive names do not include remote folders.
	            zos.putNextEntry(new ZipEntry(archivo.getNombre()));
	            int len;
	            while ((len = fis.read(buffer)) > 0) {
	                zos.write(buffer, 0, len);
	            }
        		
        		
 	            zos.closeEntry();
	 
	            fis.close();
	            ftpClient.completePendingCommand();
			}
		}
        	
	       // Closing the ZipOutputStream writes the archive's central directory and also closes
	       // the caller's stream.
	       zos.close();
         }catch (Exception e) {
        	 LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL GENERAR EL ARCHIVO .ZIP, DESCRIPCION ERROR: "+e);
        	 throw e;
         }
	    }
	/**
	 * RECUPERA EL ARRAY FILE DICRECTAMENTE DEL SERVIDOR FTP
	 * @return el arreglo con los arhivos del servidor  
	 */
	@Override
	public FTPFile[] getArrayFileFtp(){
		FTPFile[] listaArchivos = null;
		try{
			// Passive mode is set again before listing the current working directory; on an
			// IOException the result is null.
			ftpClient.enterLocalPassiveMode();
			listaArchivos = ftpClient.listFiles();
		}catch(IOException e){
			LOGS.LOG_DEBUG.error("SE PRESENTO UN ERRROR AL CONSULTAR LOS ARCHIVOS FILE FTP, DESCRIPCION ERROR:"+e); 
		}
		return listaArchivos;
	}
	@Override
	public InputStream obtenerInputStream (String fileName)throws Exception{
		// The caller must close the returned stream and then call completePendingCommand before
		// issuing another command on this connection.
		return ftpClient.retrieveFileStream(fileName);
	}
	
	@Override
	public Boolean createFile (String nombreArchivo, InputStream archivoStream)throws Exception{
		// Returns the server's success flag; the passed stream is not closed here.
		return ftpClient.storeFile(nombreArchivo, archivoStream);
	}
	
	@Override
	public void completePendingCommand ()throws Exception{
		ftpClient.completePendingCommand();
	}
	
   /**
    * VALIDA SI EL ARCHIVO SE DEBE TRANSFERIR EN MODO BINARIO:
    * SOLO SI TIENE EXTENSION .xls, .pdf, .doc, .xlsx O .txt Y NO ESTA EN LA TABLA DE EXCLUSIONES
    * @param nombreArchivo
    * @return true si el archivo se transfiere en modo binario o false en caso contrario.
    */
    private static boolean validarExtensionArchivo(String nombreArchivo) throws Exception {
        // The exclusion list is loaded on every call, so each file checked costs one lookup.
        ExclusionArchivosDao exclusionArchivos = new ExclusionArchivosImpl();
        boolean resultado = false;
        List<ExclusionArchivosDto> exclusionArchivosCodificacion = exclusionArchivos.listArchivosExcluir();
        String archivoExcluido = "";
        // Each exclusion pattern is expanded with the digits of nombreArchivo; a name equal to any
        // expansion ends the loop with false, otherwise the extension test decides.
        if (exclusionArchivosCodificacion.size() > 0) {
            for (ExclusionArchivosDto excluir : exclusionArchivosCodificacion) {
                LOGS.LOG_DEBUG.debug("ARCHIVO DE LA BASE DE DATOS PARA EXCLUIR " + excluir.getcNombreArchivo());
                archivoExcluido = generateFileName(excluir.getcNombreArchivo() + "." + excluir.getcExtension(), nombreArchivo);
                if (!nombreArchivo.equalsIgnoreCase(archivoExcluido)) {
                    LOGS.LOG_DEBUG.debug("ARCHIVO ACTUALIZADO " + archivoExcluido);
                    // The extension test is case-sensitive, so ".PDF" is not matched.
                    if (nombreArchivo.endsWith(".xls") || nombreArchivo.endsWith(".pdf") || nombreArchivo.endsWith(".doc") || nombreArchivo.endsWith(".xlsx") || nombreArchivo.endsWith(".txt")) {
                        resultado = true;
                    } else {
                        resultado = false;
                    }
                } else {
                    LOGS.LOG_DEBUG.debug("SE EXCLUYE EL ARCHIVO " + nombreArchivo + " DE LA CODIFICACION");
                    resultado = false;
                    break;
                }
            }
        } else {
            if (nombreArchivo.endsWith(".xls") || nombreArchivo.endsWith(".pdf") || nombreArchivo.endsWith(".doc") || nombreArchivo.endsWith(".xlsx") || nombreArchivo.endsWith(".txt")) {
                resultado = true;
            } else {
                resultado = false;
            }

        }

        return resultado;
    }
    
    /**
     * SUSTITUYE LA FECHA PARA LA ACTUALIZACION DEL NUEVO NOMBRE DEL ARCHIVO
     * @param fileName nombre original del archivo a buscar
     * @param originalFilename cadena en la que se buuscara el nombre modificado
     * @return nombre original una vez aplicado los cambios del patron del nombre
     * @throws IllegalArgumentException
     * @throws ParseException 
     */
    public static String generateFileName(String fileName, String originalFilename) throws IllegalArgumentException, ParseException {
        // Keeps the directory part of originalFilename and substitutes into fileName the digits
        // found in its last segment.
        String[] ruta = null;
        String str = "";
        ruta = originalFilename.split("/");
        originalFilename = ruta[ruta.length - 1];

        for (int i = 0; i < ruta.length - 1; i++) {
            str += ruta[i] + "/";
        }

        // Only the first "(" to the first ")" is replaced. Example: fileName "REPORTE(n).txt" with
        // originalFilename "dir/REPORTE123.txt" gives digits "123" and the result
        // "dir/REPORTE123.txt".
        if (fileName.contains("(") && fileName.contains(")")) {
            int first = fileName.indexOf("(");
            int last = fileName.indexOf(")");
            String replace = fileName.substring(first, last + 1);
            String dateFormat = obtenerFecha(originalFilename);
            str = str + fileName.replace(replace, dateFormat);
        } else {
            str = str + fileName;
        }
        return str;
    }
    
    /**
     * OBTENGO LA FECHA DONDE SE ENCUENTRA INCLUIDA EN LA CADENA
     * @param archivo archivo recuperado
     * @return cadena del archivo que contiene alguna fecha 
     */
    public static String obtenerFecha(String archivo){      
        
        
        // Concatenates every run of digits with an optional leading minus; for "A-12_B3.txt" the
        // runs "-12" and "3" give "-123", and a name without digits gives the empty string.
        Matcher m = Pattern.compile("-?\\d+").matcher(archivo);
        String fecha="";
        while(m.find()){
                fecha+=m.group();
        }
        return fecha;
    }
}
