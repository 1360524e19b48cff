/*
 * Integration tests for the file services, run against the container that ContenedorPruebas starts
 * before the tests, using its FTP folder on disk, its SQL helper and its lookup of beans by name.
 * Each test writes files or table rows, calls a file handler or a facade, and checks names,
 * contents and counts. The tests share the container and the FTP folder, so those that depend on
 * table contents first delete the rows they rely on.
 */
package co.com.seltara;

import static co.com.seltara.ContenedorPruebas.carpetaFtp;
import static co.com.seltara.ContenedorPruebas.codigos;
import static co.com.seltara.ContenedorPruebas.sql;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import co.com.seltara.dto.ArchivoDto;
import co.com.seltara.dto.ParametriaArchivoDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.dto.TipoMonedaDto;
import co.com.seltara.dto.TipoTasaDto;
import co.com.seltara.dto.TituloDto;
import co.com.seltara.ejb.generales.GeneralesFacadeLocal;
import co.com.seltara.ejb.generales.archivos.IManejadorArchivos;
import co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal;
import co.com.seltara.ejb.productoEstructurados.ProductosEstructuradosFacadeLocal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArchivosTest {

	@BeforeClass
	public static void iniciar() throws Exception {
		ContenedorPruebas.iniciar();
	}

	/**
	 * Creates the parent folders first, so nested paths such as financieros/historico/viejo.pdf
	 * need no separate mkdir; an existing file is overwritten.
	 */
	private static File escribir(File carpeta, String nombre, String contenido) throws Exception {
		File archivo = new File(carpeta, nombre);
		archivo.getParentFile().mkdirs();
		Files.write(archivo.toPath(), contenido.getBytes(StandardCharsets.UTF_8));
		return archivo;
	}

	/**
	 * The download goes into memory and is decoded as UTF-8, so the assertions see any line-ending
	 * change the transfer made.
	 */
	private static String obtener(IManejadorArchivos manejador, String ruta) throws Exception {
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		manejador.obtenerArchivo(ruta, salida);
		return salida.toString("UTF-8");
	}

	@Test
	public void archivosDelFtp() throws Exception {
		// With no exclusion rows, the .txt download below must come back byte for byte.
		sql("DELETE FROM SP_EXCLUSIONARCHIVOS");
		escribir(carpetaFtp, "financieros/FC_precios.sha256", "firma");
		escribir(carpetaFtp, "financieros/precios_01.txt", "a\r\nb");
		escribir(carpetaFtp, "financieros/curvas.csv", "c\r\nd");
		escribir(carpetaFtp, "financieros/historico/viejo.pdf", "pdf");
		IManejadorArchivos ftp = ContenedorPruebas.buscar("ManejadorArchivosFtp", IManejadorArchivos.class);

		List<Object> nombres = codigos(ftp.listaArchivosPorPath("/financieros/"), ArchivoDto::getNombre);
		assertEquals(5, nombres.size());
		assertTrue(nombres.containsAll(asList("precios_01.txt", "curvas.csv", "historico")));
		assertEquals(asList("FC_precios.sha256", "TODOS"), nombres.subList(3, 5));
		// A folder that does not exist gives an empty list, not an exception.
		assertTrue(ftp.listaArchivosPorPath("/no-existe/").isEmpty());

		// The recursive listing reaches viejo.pdf inside historico; its size of 4 matches the four
		// files written above.
		List<ArchivoDto> todos = ftp.listarArchivosPorDirectorios("/financieros/");
		assertTrue(codigos(todos, ArchivoDto::getRuta).contains("/financieros/historico/viejo.pdf"));
		assertEquals(4, todos.size());
		// Only precios_01.txt passes: "a\r\nb" is 4 bytes and ends in .txt, while curvas.csv is
		// also 4 bytes but fails the suffix test.
		assertEquals(asList("precios_01.txt"), codigos(ftp.listaArchivosPorPathConFiltro("/financieros/",
				archivo -> archivo.getTamano() == 4 && archivo.getNombre().endsWith(".txt")), ArchivoDto::getNombre));
		assertTrue(ftp.archivoExiste("/financieros/curvas.csv"));
		assertFalse(ftp.archivoExiste("/financieros/nada.csv"));

		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		// Zips every file whose name does not start with FC_, including the one inside historico,
		// which is stored under its bare name.
		ftp.obtenerArchivosZip(zip, ftp.listaArchivosPorPathConFiltro("/financieros/", archivo -> !archivo.getNombre()
				.startsWith("FC_")));
		ZipInputStream entradas = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray()));
		List<String> entradasZip = new ArrayList<String>();
		// Each entry is read to its end before the next one is requested, and is recorded as
		// name=content.
		for (ZipEntry entrada = entradas.getNextEntry(); entrada != null; entrada = entradas.getNextEntry()) {
			entradasZip.add(entrada.getName() + "=" + new String(readAll(entradas), StandardCharsets.UTF_8));
		}
		assertTrue(entradasZip.containsAll(asList("precios_01.txt=a\r\nb", "curvas.csv=c\nd", "viejo.pdf=pdf")));

		// .txt VIAJA EN MODO BINARIO SALVO QUE ESTE EN LA TABLA DE EXCLUSIONES; .csv SIEMPRE EN ASCII
		assertEquals("a\r\nb", obtener(ftp, "/financieros/precios_01.txt"));
		assertEquals("c\nd", obtener(ftp, "/financieros/curvas.csv"));
		// The asserts below show that 'precios_(fecha)' covers precios_01.txt and 'notas' covers
		// notas.txt; once listed, both come back with \r\n reduced to \n.
		sql("INSERT INTO SP_EXCLUSIONARCHIVOS VALUES ('precios_(fecha)', 'txt'), ('notas', 'txt')");
		assertEquals("a\nb", obtener(ftp, "/financieros/precios_01.txt"));
		// notas.txt is written only after the exclusion rows exist, and its download already
		// follows them.
		escribir(carpetaFtp, "financieros/notas.txt", "e\r\nf");
		assertEquals("e\nf", obtener(ftp, "/financieros/notas.txt"));
		// A missing remote file makes the download throw, whereas the local handler returns null
		// for a missing file.
		assertThrows(Exception.class, () -> obtener(ftp, "/financieros/nada.txt"));
	}

	/**
	 * read on a non-empty buffer returns at least one byte or -1, so the > 0 test stops exactly at
	 * the end of the current entry.
	 */
	private static byte[] readAll(ZipInputStream entrada) throws Exception {
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		byte[] buffer = new byte[256];
		for (int leidos = entrada.read(buffer); leidos > 0; leidos = entrada.read(buffer)) {
			salida.write(buffer, 0, leidos);
		}
		return salida.toByteArray();
	}

	@Test
	public void archivosLocales() throws Exception {
		// A fresh temporary folder keeps this test apart from the FTP folder and from earlier
		// runs.
		File carpeta = Files.createTempDirectory("locales").toFile();
		File precios = escribir(carpeta, "Precios-Diarios_2026.txt", "x");
		escribir(carpeta, "FC_x.sha1", "y");
		escribir(carpeta, "b.csv", "z");
		IManejadorArchivos locales = ContenedorPruebas.buscar("ManejadorArchivosLocales", IManejadorArchivos.class);
		List<ArchivoDto> archivos = locales.listaArchivosPorPath(carpeta.getPath());
		// FC_x.sha1 is expected third, after the other two files.
		assertEquals("FC_x.sha1", archivos.get(2).getNombre());
		// The display names follow the same steps as Archivo.modificarNombreArchivo:
		// Precios-Diarios_2026.txt loses its extension, the - and _ become spaces and the digits
		// are removed, giving "PRECIOS DIARIOS " with a trailing space; FC_x.sha1 gives "FC X" and
		// b.csv gives "B".
		assertTrue(codigos(archivos, ArchivoDto::getNombreMostar).containsAll(asList("PRECIOS DIARIOS ", "B", "FC X")));
		// archivosLocales and listaArchivosPorPathConFiltro return the same single file for the
		// same filter.
		assertEquals(asList("b.csv"), codigos(locales.archivosLocales(carpeta.getPath(), archivo -> archivo.getNombre()
				.endsWith(".csv")), ArchivoDto::getNombre));
		assertEquals(asList("b.csv"), codigos(locales.listaArchivosPorPathConFiltro(carpeta.getPath(), archivo -> archivo
				.getNombre().endsWith(".csv")), ArchivoDto::getNombre));
		assertTrue(locales.listaArchivosPorPath(carpeta.getPath() + "/no-existe").isEmpty());
		// With a null stream, the local handler returns the File itself, and null when the path
		// does not exist.
		assertEquals(precios, locales.obtenerArchivo(precios.getPath(), null));
		assertNull(locales.obtenerArchivo(carpeta.getPath() + "/nada.txt", null));
	}

	@Test
	public void cargaArchivosCva() throws Exception {
		ProductosEstructuradosFacadeLocal cva = ContenedorPruebas.buscar("ProductosEstructuradosFacade",
				ProductosEstructuradosFacadeLocal.class);
		// The upload is stored under cva/<date>/<leading number>/ with its name lower-cased:
		// 900123456_Flujos_20261201.TXT ends up at
		// cva/20261201/900123456/900123456_flujos_20261201.txt.
		assertTrue(cva.cargarArchivosCva("900123456_Flujos_20261201.TXT",
				new ByteArrayInputStream("flujo;1".getBytes(StandardCharsets.UTF_8))));
		assertEquals(asList("flujo;1"),
				Files.readAllLines(new File(carpetaFtp, "cva/20261201/900123456/900123456_flujos_20261201.txt").toPath()));

		// A name containing ../ is refused with false, and nothing is written one level above the
		// target folder.
		assertFalse(cva.cargarArchivosCva("../900123456_x_20261201.csv", new ByteArrayInputStream(new byte[] { 1 })));
		assertFalse(new File(carpetaFtp, "cva/900123456_x_20261201.csv").exists());
	}

	@Test
	public void parametriaDeArchivos() throws Exception {
		ParametrizacionFacadeLocal parametrizacion = ContenedorPruebas.buscar("ParametrizacionFacade",
				ParametrizacionFacadeLocal.class);
		// Old rows would change the counts and the filter results checked below.
		sql("DELETE FROM SP_PARAMETRIAARCHIVO");
		ParametriaArchivoDto parametria = new ParametriaArchivoDto();
		parametria.setDescripcion("Precios");
		parametria.setPrefijo("PRE");
		parametria.setRuta("/parametria/precios");
		parametria.setiAgrupador(1);
		assertEquals("OK", parametrizacion.crearParametria(parametria));
		// Creating a parametria also creates its route as a folder under the FTP root.
		assertTrue(new File(carpetaFtp, "parametria/precios").isDirectory());
		parametria.setDescripcion("Curvas");
		parametria.setPrefijo("CUR");
		// The same object is reused with a new description and prefix but the same route, so the
		// two rows share /parametria/precios.
		assertEquals("OK", parametrizacion.crearParametria(parametria));
		// The route appears in 2 rows; the prefix, now CUR, appears in only 1.
		assertEquals(Long.valueOf(2), parametrizacion.totalParametria(parametria, "ruta"));
		assertEquals(Long.valueOf(1), parametrizacion.totalParametria(parametria, "prefijo"));

		ParametriaArchivoDto filtro = new ParametriaArchivoDto();
		filtro.setRuta("/parametria/precios");
		List<ParametriaArchivoDto> encontradas = parametrizacion.consultaParametriaArchivo(filtro);
		// The filter on the route alone returns both rows, in the order they were created.
		assertEquals(asList("Precios", "Curvas"), codigos(encontradas, ParametriaArchivoDto::getDescripcion));
		encontradas.get(0).setDescripcion("Precios diarios");
		assertEquals("OK", parametrizacion.modificarParametria(encontradas.get(0)));
		// After the edit, exactly one row carries the new description.
		assertEquals(Long.valueOf(1), parametrizacion.totalParametria(encontradas.get(0), "descripcion"));
		assertEquals("OK", parametrizacion.eliminarParametria(encontradas.get(1)));
		// Deleting Curvas leaves only the edited row on that route.
		assertEquals(asList("Precios diarios"),
				codigos(parametrizacion.consultaParametriaArchivo(filtro), ParametriaArchivoDto::getDescripcion));
	}

	@Test
	public void marcasDeLosCatalogos() throws Exception {
		// Each catalog gets two rows, one already marked 'S' and one unmarked, so moving the mark
		// shows up as a swapped pair.
		sql("DELETE FROM SP_TIPOTASA", "DELETE FROM SP_TIPOMONEDA", "DELETE FROM SP_TITULO", "DELETE FROM SP_TIPOCURVA",
				"INSERT INTO SP_TIPOTASA VALUES ('FS', 'Fija', 'S'), ('IBR', 'Ibr', NULL)",
				"INSERT INTO SP_TIPOMONEDA VALUES ('COP', 'Peso', 'S'), ('USD', 'Dolar', NULL)",
				"INSERT INTO SP_TITULO (C_ISIN, C_NEMOTECNICO, C_MUESTRATITULO) VALUES ('CO1', 'TES', 'S'), ('CO2', 'BON', NULL)",
				"INSERT INTO SP_TIPOCURVA (I_TIPOCURVA, C_NOMBRE, MUESTRA_CURVA) VALUES (1, 'CEC', 'S'), (2, 'TES', NULL)");
		ParametrizacionFacadeLocal parametrizacion = ContenedorPruebas.buscar("ParametrizacionFacade",
				ParametrizacionFacadeLocal.class);
		GeneralesFacadeLocal generales = ContenedorPruebas.buscar("GeneralesFacade", GeneralesFacadeLocal.class);
		List<TipoTasaDto> tasas = generales.listarTasas();
		// Passing only the second rate moves the mark: the first row loses its S and the second
		// gains it, so the list given replaces the marks instead of adding to them.
		assertEquals("OK", parametrizacion.actulizarTasas(tasas.subList(1, 2)));
		assertEquals(asList(null, "S"), codigos(generales.listarTasas(), TipoTasaDto::getcMuestraTasa));
		assertEquals("OK", parametrizacion.actulizarMonedas(generales.listarMonedas().subList(1, 2)));
		assertEquals(asList(null, "S"), codigos(generales.listarMonedas(), TipoMonedaDto::getcMuestramoneda));
		// Passing the title that is already marked keeps its S and leaves the other title
		// unmarked.
		assertEquals("OK", parametrizacion.actulizarTitulos(generales.listarNemotecnicos().subList(0, 1)));
		assertEquals(asList("S", null), codigos(generales.listarNemotecnicos(), TituloDto::getcMuestratitulo));
		// The curves follow the same rule as the rates: the second curve gains the mark and the
		// first loses it.
		assertEquals("OK", parametrizacion.actulizarInsumos(generales.listaTipoCurva().subList(1, 2)));
		assertEquals(asList(null, "S"), codigos(generales.listaTipoCurva(), TipoCurvaDto::getMuestraCurva));
	}
}
