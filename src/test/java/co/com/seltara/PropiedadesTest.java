/*
 * Checks GeneralesFacade, looked up once from the embedded container, against the labels seeded
 * into SP_ETIQUETA. It covers known and unknown keys, recovery of the static label cache after a
 * failed load, and splitting a comma-separated label.
 */
package co.com.seltara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.com.seltara.ejb.generales.GeneralesFacadeLocal;
import co.com.seltara.ejb.propiedades.PropiedadesUtil;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class PropiedadesTest {

	private static GeneralesFacadeLocal generales;

	@BeforeClass
	public static void iniciar() throws Exception {
		generales = ContenedorPruebas.buscar("GeneralesFacade", GeneralesFacadeLocal.class);
		ContenedorPruebas.sql("INSERT INTO SP_ETIQUETA VALUES ('TITULO', 'Precios'), ('MERCADOS', 'Renta fija,Derivados')");
	}

	@Test
	public void consultarPropiedad() throws Exception {
		// FTP_USER is not inserted here, so it must come from data the container starts with.
		assertEquals("seltara", generales.consultarPropiedad("FTP_USER"));
		assertNull(generales.consultarPropiedad("NO_EXISTE"));
	}

	@Test
	public void consultaEtiqueta() throws Exception {
		// SI LA PRIMERA CARGA FALLA, LA SIGUIENTE CONSULTA VUELVE A LEER LAS ETIQUETAS
		Field cache = PropiedadesUtil.class.getDeclaredField("etiquetasMaplist");
		cache.setAccessible(true);
		// Clearing the static cache forces the next query to load labels while the table is
		// renamed.
		cache.set(null, null);
		ContenedorPruebas.sql("ALTER TABLE SP_ETIQUETA RENAME TO SP_ETIQUETA_X");
		try {
			// With that load failing, the key itself is expected back.
			assertEquals("TITULO", generales.consultaEtiqueta("TITULO"));
		} finally {
			ContenedorPruebas.sql("ALTER TABLE SP_ETIQUETA_X RENAME TO SP_ETIQUETA");
		}
		assertEquals("Precios", generales.consultaEtiqueta("TITULO"));
		// An unknown property gives null, but an unknown label gives back its key.
		assertEquals("NO_EXISTE", generales.consultaEtiqueta("NO_EXISTE"));
	}

	@Test
	public void separaEtiquetas() throws Exception {
		assertEquals(Arrays.asList("Renta fija", "Derivados"), generales.separaEtiquetas("MERCADOS"));
	}
}
