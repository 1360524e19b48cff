/*
 * Serves directory listings, existence checks, downloads and zip output from an FTP server as a
 * stateless bean. Each FTP-backed operation gets a connection from FtpConnectionFactory under the
 * key "FTP", keeps it in the ftpConnection field, does its work, and releases it in a finally
 * block through cerrarFtp. The recursive walk collects its results in the listaArchivos field,
 * which the two walking methods reset just before they call it and then return. Listings move
 * names that start with FC_ and end in .sha plus digits to the end, and they skip names that start
 * with a dot.
 */
package co.com.seltara.ejb.generales.archivos;

import co.com.seltara.dto.ArchivoDto;
import co.com.seltara.ejb.generales.ftp.FtpConnection;
import co.com.seltara.ejb.generales.ftp.FtpConnectionFactory;
import co.com.seltara.ejb.utilities.Archivo;
import co.com.seltara.utilidades.LOGS;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import org.apache.commons.net.ftp.FTPFile;

@Stateless(mappedName = "ManejadorArchivosFtp")
@LocalBean
public class ManejadorArchivosFtp implements IManejadorArchivos {

    /**
     * Holds the connection of the running call. It is a field because cerrarFtp reads it from the
     * finally block of each operation.
     */
    protected FtpConnection ftpConnection = null;
    protected Archivo utilidadesArchivo = new Archivo();
    /**
     * Accumulator shared by the recursive calls of lecturaArchivosDirectorios.
     * listarArchivosPorDirectorios and listaArchivosPorPathConFiltro replace it with a new list
     * before each walk, so a walk returns only its own files.
     */
    protected ArrayList<ArchivoDto> listaArchivos = null;

    @Override
    public void obtenerArchivosZip(OutputStream out, List<ArchivoDto> listaArchivos) throws Exception {
        try {
            ftpConnection = FtpConnectionFactory.getFtpConnection("FTP");
            // A null or empty list skips the transfer, but the connection is still opened and then
            // closed in finally.
            if (listaArchivos != null && listaArchivos.size() > 0) {
                ftpConnection.getZipFile(listaArchivos, out);
            }
        } catch (Exception e) {
            // On failure the caller's output stream is closed before the exception is rethrown,
            // and the finally block still releases the FTP connection.
            out.close();
            LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR GENERANDO EL ARCHIVO ZIP, DESCRIPCION ERROR: " + e);
            throw e;
        } finally {
            cerrarFtp();
        }
    }

    @Override
    public ArrayList<ArchivoDto> listaArchivosPorPath(String path) throws Exception {
        LOGS.LOG_DEBUG.debug("Inicia ejecucion de la funcion listarArchivosPorPath()");
        LOGS.LOG_DEBUG.debug("RUTA PARA LISTA LOS ARCHIVO POR RUTA: " + path);

        // This local list shadows the field, so this method does not touch the accumulator. It is
        // returned empty when the directory change fails or the directory holds no names.
        ArrayList<ArchivoDto> listaArchivos = new ArrayList<ArchivoDto>();
        ArchivoDto archivoDto = null;
        String[] arregloNombreArchivos = null;
        ArrayList<String> listaNombreArchivos = null;
        ArrayList<String> listaNombreArchivosCopia = null;
        try {
            ftpConnection = FtpConnectionFactory.getFtpConnection("FTP");
            Boolean cambioDirectorio = ftpConnection.changeWorkingDirectory(path);

            if (cambioDirectorio) {
                // ORDENA LOS ARCHIVOS DEJANDO AL FINAL LOS QUE CUMPLEN EL PATRON SHA
                Pattern patron = Pattern.compile("^FC_.+\\.sha\\d+$");
                arregloNombreArchivos = ftpConnection.getFilenamesInWorkingDir();
                listaNombreArchivos = new ArrayList<String>();

                /* Se agrega la arreglo de archivo a un Array list */
                Collections.addAll(listaNombreArchivos, arregloNombreArchivos);
                // The loop walks a copy because it removes and re-adds entries in
                // listaNombreArchivos, and changing the list being iterated would throw
                // ConcurrentModificationException. For example, [FC_a.sha256, b.csv, FC_c.sha1]
                // becomes [b.csv, FC_a.sha256, FC_c.sha1], and the matched names keep their
                // relative order.
                listaNombreArchivosCopia = (ArrayList<String>) listaNombreArchivos.clone();
                for (String nombre : listaNombreArchivosCopia) {
                    Matcher emparejador = patron.matcher(nombre);
                    // SE REMUEVE EL NOMBRE DE LA POSICION DONDE SE ENCUENTRA Y SE COLOCA DE ULTIMO EN LA LISTA
                    if (emparejador.find()) {
                        listaNombreArchivos.remove(nombre);
                        listaNombreArchivos.add(nombre);
                    }
                }

                if (listaNombreArchivos != null && listaNombreArchivos.size() > 0) {
                    listaArchivos = new ArrayList<ArchivoDto>();
                    for (String nombre : listaNombreArchivos) {
                        LOGS.LOG_DEBUG.debug("Archivo:" + nombre);
                        // Names that start with a dot, such as . and .., are left out. They are
                        // already counted in the list size checked above, though.
                        if (!nombre.startsWith(".")) {
                            archivoDto = new ArchivoDto();
                            archivoDto.setNombre(nombre);
                            archivoDto.setNombreMostar(nombre);
                            // The path and the name are joined with no separator, so path must end
                            // in a slash. For example, "/out/" and "a.csv" give "/out/a.csv".
                            archivoDto.setRuta(path + nombre);
                            listaArchivos.add(archivoDto);
                        }
                    }
                    //se agrega opcion de todos cuando se lean mas de un archivo
                    if (listaArchivos.size() > 1) {
                        archivoDto = new ArchivoDto();
                        archivoDto.setNombre("TODOS");
                        archivoDto.setNombreMostar(utilidadesArchivo.modificarNombreArchivo("TODOS"));
                        archivoDto.setRuta(path);
                        listaArchivos.add(archivoDto);
                    }
                } else {
                    LOGS.LOG_DEBUG.debug("NO SE ENCONTRARON ARCHIVOS DENTRO DEL DIRECTORIO: " + path);
                }
            } else {
                LOGS.LOG_DEBUG.debug("ERRRO AL CAMBIAR EL DIRECTORIO:" + cambioDirectorio);
            }

        } catch (Exception e) {
            LOGS.LOG_ERRORES.error("ERROR AL CONSULTAR LOS ARCHIVOS DE FINANCIEROS, DESCRIPCION ERROR: " + e);
            throw e;
        } finally {
            cerrarFtp();
        }
        return listaArchivos;
    }

    @Override
    public File obtenerArchivo(String ruta, OutputStream out) throws Exception {
        try {
            LOGS.LOG_DEBUG.debug("INICIA EL METODO DE OBTENER ARCHIVO");
            ftpConnection = FtpConnectionFactory.getFtpConnection("FTP");
            // The remote file is streamed straight into out, which is the only channel for the
            // content. The method returns null.
            ftpConnection.retrieveFile(ruta, out);
        } catch (Exception e) {
            LOGS.LOG_ERRORES.error("ERROR AL CONSULTAR EL ARCHIVO: " + ruta + ", PARA REALIZAR LA DESCARGA DESCRIPCION ERROR: " + e);
            throw e;
        } finally {
            cerrarFtp();
        }
        return null;
    }

    @Override
    public ArrayList<ArchivoDto> listarArchivosPorDirectorios(String path) throws Exception {
        try {
            ftpConnection = FtpConnectionFactory.getFtpConnection("FTP");
            listaArchivos = new ArrayList<ArchivoDto>();
            // A null filter makes the walk keep every regular file it finds.
            lecturaArchivosDirectorios(path, null);

        } catch (Exception e) {
            LOGS.LOG_DEBUG.error("ERROR AL CONSULTAR LOS ARCHIVOS DE VARIOS DIRECTORIOS. DESCRIPCION ERROR: " + e);
            throw e;
        } finally {
            cerrarFtp();
        }
        return listaArchivos;
    }

    @Override
    public ArrayList<ArchivoDto> listaArchivosPorPathConFiltro(String path, IFiltroDeArchivo filtro) throws Exception {
        try {
            ftpConnection = FtpConnectionFactory.getFtpConnection("FTP");
            listaArchivos = new ArrayList<ArchivoDto>();
            lecturaArchivosDirectorios(path, filtro);
        } catch (Exception e) {
            LOGS.LOG_DEBUG.error("SE PRESENTO UN ERROR AL CONSULTAR LOS ARCHIVOS DE VARIOS DIRECTORIOS. DESCRIPCION ERROR: " + e);
            throw e;
        } finally {
            cerrarFtp();
        }
        return listaArchivos;
    }

    /**
     * Lee la información de un directorio en especifico
     *
     * @param path ruta del directorio a consultar
     * @param filtro Filtro
     * @throws Exception Exception
     */
    private void lecturaArchivosDirectorios(String path, IFiltroDeArchivo filtro) throws Exception {
        ArchivoDto archivoDto;
        Boolean cambioDirectorio;
        FTPFile[] arregloArchivosFtp;
        ArrayList<FTPFile> listaArchivosFtp;
        ArrayList<FTPFile> listaArchivosFtpCopia;

        // A false result adds nothing from this directory. When this is a recursive call, the
        // parent loop carries on with its remaining entries.
        cambioDirectorio = ftpConnection.changeWorkingDirectory(path);
        LOGS.LOG_DEBUG.debug("La ruta en donde consulta los archivos de CVA es: " + path);
        String rutaArchivos = path;
        if (cambioDirectorio) {
            Pattern patron = Pattern.compile("^FC_.+\\.sha\\d+$");
            // The entries come as FTPFile objects rather than plain names, so each can be tested
            // as a directory or a file and can supply its size and timestamp.
            arregloArchivosFtp = ftpConnection.getArrayFileFtp();
            listaArchivosFtp = new ArrayList<FTPFile>();
            /* Se agrega la arreglo de archivo a un Array list */
            Collections.addAll(listaArchivosFtp, arregloArchivosFtp);
            // Same copy-then-reorder step as in listaArchivosPorPath, so FC_ .sha digest files end
            // up after the other entries.
            listaArchivosFtpCopia = (ArrayList<FTPFile>) listaArchivosFtp.clone();
            for (FTPFile archivo : listaArchivosFtpCopia) {
                Matcher emparejador = patron.matcher(archivo.getName());
                if (emparejador.find()) {
                    listaArchivosFtp.remove(archivo);
                    listaArchivosFtp.add(archivo);
                }
            }
            for (FTPFile file : listaArchivosFtp) {
                if (!file.getName().startsWith(".")) {
                    if (file.isDirectory()) {
                        // The child path ends in a slash so that names can be appended directly.
                        // The recursion changes the server's working directory, but this loop
                        // keeps walking the array it already fetched. Entries that are neither a
                        // directory nor a file, such as symbolic links, are skipped.
                        lecturaArchivosDirectorios(path + file.getName() + "/", filtro);
                    } else if (file.isFile()) {
                        archivoDto = new ArchivoDto();
                        archivoDto.setUsuario(file.getName());
                        archivoDto.setNombre(file.getName());
                        archivoDto.setRuta(rutaArchivos + file.getName());
                        archivoDto.setTamano(file.getSize());
                        // getTimestamp returns a Calendar, and getTime turns it into the Date
                        // stored on the DTO.
                        archivoDto.setFecha(file.getTimestamp().getTime());
                        // The filter is applied only to regular files. Directories are always
                        // descended into, whatever the filter says.
                        if (filtro != null) {
                            if (filtro.archivoValido(archivoDto)) {
                                listaArchivos.add(archivoDto);
                            }
                        } else {
                            listaArchivos.add(archivoDto);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean archivoExiste(String archivo) throws Exception {
        Boolean existe = false;
        try {
            ftpConnection = FtpConnectionFactory.getFtpConnection("FTP");
            // The exception is rethrown unchanged, and the connection is closed in finally in both
            // the success and the failure case.
            existe = ftpConnection.existFile(archivo);
        } catch (Exception e) {
            throw e;
        } finally {
            cerrarFtp();
        }
        return existe;
    }

    /**
     * Cierra la conexion FTP abierta por el metodo, tambien cuando este termina con error
     */
    private void cerrarFtp() throws Exception {
        // Closing is skipped when no connection has ever been assigned to the field.
        if (ftpConnection != null) {
            ftpConnection.closeFtpResources();
        }
    }

    @Override
    public File obtenerArchivonNemos(String ruta, OutputStream out) throws Exception {
        return null;
    }

    @Override
    public ArrayList<ArchivoDto> archivosLocales(String path, IFiltroDeArchivo filtro) {
        return listaArchivos;
    }

}
