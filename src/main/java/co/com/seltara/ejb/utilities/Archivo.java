package co.com.seltara.ejb.utilities;

/**
 * UTILIDADES SOBRE LOS NOMBRES DE LOS ARCHIVOS
 */
public class Archivo {

    /**
     * Metodo para modificar el nombre de los archivos, omitiendo tanto su extension como indices que pueda contener
     * El nombre modificado, funciona a manera de "alias".
     */
    public String modificarNombreArchivo(String nombreArchivo) {
        String nuevoNombre = null;
        int posicionPunto;

        if (nombreArchivo != null) {
            posicionPunto = nombreArchivo.lastIndexOf(".");
            if (posicionPunto != -1) {
                nuevoNombre = nombreArchivo.substring(0, posicionPunto);
            } else {
                nuevoNombre = nombreArchivo;
            }
            nuevoNombre = nuevoNombre.replaceAll("\\-", " ");
            nuevoNombre = nuevoNombre.replaceAll("\\_", " ");
            // DIGITS ARE DROPPED BUT THE SPACES AROUND THEM STAY: "Precios-Diarios_2026.txt" GIVES
            // "PRECIOS DIARIOS " WITH A TRAILING SPACE.
            nuevoNombre = nuevoNombre.replaceAll("\\d", "");
            nuevoNombre = nuevoNombre.toUpperCase();

        } else {
            nuevoNombre = "ARCHIVO SIN NOMBRE";
        }
        return nuevoNombre;
    }
}
