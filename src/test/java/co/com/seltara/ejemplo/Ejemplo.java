package co.com.seltara.ejemplo;

import co.com.seltara.ContenedorPruebas;
import co.com.seltara.ejb.generales.GeneralesFacadeLocal;

/**
 * EJEMPLO: DESPLIEGA EL MODULO EN EL CONTENEDOR EMBEBIDO, BUSCA GeneralesFacade POR SU NOMBRE java:global
 * E IMPRIME UNA PROPIEDAD Y UNA ETIQUETA LEIDAS A TRAVES DE EL.
 */
public class Ejemplo {

	public static void main(String[] args) throws Exception {
		// STARTS THE EMBEDDED CONTAINER. detener IN FINALLY SHUTS IT DOWN EVEN IF A LOOKUP OR
		// QUERY FAILS.
		ContenedorPruebas.iniciar();
		try {
			// INSERTED BEFORE ANY LABEL IS READ IN THIS RUN.
			ContenedorPruebas.sql("INSERT INTO SP_ETIQUETA VALUES ('BIENVENIDA', 'Bienvenido a Seltara')");
			GeneralesFacadeLocal generales = ContenedorPruebas.buscar("GeneralesFacade", GeneralesFacadeLocal.class);
			System.out.println("PROPIEDAD MAIL_HOST: " + generales.consultarPropiedad("MAIL_HOST"));
			System.out.println("ETIQUETA BIENVENIDA: " + generales.consultaEtiqueta("BIENVENIDA"));
		} finally {
			ContenedorPruebas.detener();
		}
	}
}
