/*
 * Implements the file-manager contract over the local file system with java.io.File, turning the
 * entries of one directory into ArchivoDto objects and resolving a path to a File. Listings read
 * only the given directory and do not descend into subdirectories. Each DTO gets the directory as
 * its ruta and a display name from modificarNombreArchivo. A path that is not a directory gives an
 * empty list, and an exception while building entries is logged, after which the entries gathered
 * so far are returned.
 */
package co.com.seltara.ejb.generales.archivos;

import co.com.seltara.dto.ArchivoDto;
import co.com.seltara.ejb.utilities.Archivo;
import co.com.seltara.utilidades.LOGS;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.Stateless;

@Stateless(name = "ManejadorArchivosLocales")
public class ManejadorArchivosLocales implements IManejadorArchivos {
    protected Archivo utilidadesArchivo = new Archivo();

    @Override
    public ArrayList<ArchivoDto> listaArchivosPorPath(String path) throws Exception {
        // Delegates to archivosLocales with no filter. Unlike listaArchivosPorPathConFiltro, which
        // keeps the order from File.list, this listing moves FC_ .sha digest names to the end.
        return archivosLocales(path, null);
    }

    @Override
    public ArrayList<ArchivoDto> listaArchivosPorPathConFiltro(String path, IFiltroDeArchivo filtro) throws Exception {
        ArchivoDto archivoDto;
        File carpeta = new File(path);
        String[] listaNombreArchivos = null;
        ArrayList<ArchivoDto> listaArchivos = null;
        listaArchivos = new ArrayList<ArchivoDto>();
        // A missing path or a regular file fails isDirectory and yields an empty list.
        if (carpeta.isDirectory()) {
            // File.list gives subdirectory names as well as file names, in no guaranteed order. If
            // it returns null on an I/O error, the NullPointerException from the loop is caught
            // below and an empty list is returned.
            listaNombreArchivos = carpeta.list();
            try {

                for (String file : listaNombreArchivos) {
                    archivoDto = new ArchivoDto();
                    // Here ruta holds only the directory path, not the directory joined with the
                    // file name as in the FTP listing.
                    archivoDto.setRuta(path);
                    archivoDto.setNombreMostar(utilidadesArchivo.modificarNombreArchivo(file));
                    archivoDto.setNombre(file);
                    if (filtro == null || filtro.archivoValido(archivoDto)) {
                        listaArchivos.add(archivoDto);
                    }
                }
            } catch (Exception e) {
                LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL CONSULTAR LOS ARCHIVOS, DESCRIPCION ERROR: " + e);
            }
        }
        return listaArchivos;
    }

    @Override
    public ArrayList<ArchivoDto> archivosLocales(String path, IFiltroDeArchivo filtro) {
        ArchivoDto archivoDto;
        ArrayList<ArchivoDto> listaArchivos = null;
        listaArchivos = new ArrayList<ArchivoDto>();
        File carpeta = new File(path);
        if (carpeta.isDirectory()) {
            Pattern patron = Pattern.compile("^FC_.+\\.sha\\d+$");
            String[] arregloNombreArchivos = carpeta.list();
            ArrayList<String> listaNombreArchivos = new ArrayList<String>();

            /* Se agrega la arreglo de archivo a un Array list */
            Collections.addAll(listaNombreArchivos, arregloNombreArchivos);
            // The loop walks a copy so it can remove and re-append matching names in the original
            // list without a ConcurrentModificationException.
            ArrayList<String> listaNombreArchivosCopia = (ArrayList<String>) listaNombreArchivos.clone();

            for (String nombre : listaNombreArchivosCopia) {
                Matcher emparejador = patron.matcher(nombre);
                // SE REMUEVE EL NOMBRE DE LA POSICION DONDE SE ENCUENTRA Y SE COLOCA DE ULTIMO EN LA LISTA
                if (emparejador.find()) {
                    listaNombreArchivos.remove(nombre);
                    listaNombreArchivos.add(nombre);
                }
            }

            try {

                for (String file : listaNombreArchivos) {
                    archivoDto = new ArchivoDto();
                    archivoDto.setRuta(path);
                    archivoDto.setNombreMostar(utilidadesArchivo.modificarNombreArchivo(file));
                    archivoDto.setNombre(file);
                    if (filtro == null || filtro.archivoValido(archivoDto)) {
                        listaArchivos.add(archivoDto);
                    }
                }
            } catch (Exception e) {
                LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL CONSULTAR LOS ARCHIVOS, DESCRIPCION ERROR: " + e);
            }
        }
        return listaArchivos;
    }

    @Override
    public File obtenerArchivo(String ruta, OutputStream out) throws Exception {
        File file = null;
        try {
            file = new File(ruta);
            // A path that does not exist yields null instead of a File. The out stream is not used
            // by this implementation.
            if (!file.exists()) {
                file = null;
            }
        } catch (Exception e) {
            LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL TRAER LA RUTA DEL ARCHIVO: , DESCRIPCION ERROR: " + ruta);
            file = null;
        }
        return file;
    }

    @Override
    public void obtenerArchivosZip(OutputStream out, List<ArchivoDto> listaArchivos) throws Exception {

    }

    @Override
    public ArrayList<ArchivoDto> listarArchivosPorDirectorios(String path) throws Exception {
        return null;

    }

    @Override
    public boolean archivoExiste(String archivo) throws Exception {
        return false;
    }

    @Override
    public File obtenerArchivonNemos(String ruta, OutputStream out) throws Exception {
        return null;
    }
}
