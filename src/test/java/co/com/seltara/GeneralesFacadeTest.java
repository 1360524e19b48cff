/*
 * Checks the catalogue, title, page-permission and access-date queries of the generales facade on
 * the shared in-memory database. Each test seeds rows with sql(); catalogos and titulos first
 * empty the tables they read, so their assertions fix both the rows and the order the facade
 * returns. The two permission tests add users and page links with ids of their own, and rely on
 * the last SP_USUARIO value being the profile number that getiPerfil() reports.
 */
package co.com.seltara;

import static co.com.seltara.ContenedorPruebas.codigos;
import static co.com.seltara.ContenedorPruebas.sql;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import co.com.seltara.dto.AccesoFechaUsuarioDto;
import co.com.seltara.dto.CurvaCeroCuponDto;
import co.com.seltara.dto.EmisorDto;
import co.com.seltara.dto.GrupCalificaDto;
import co.com.seltara.dto.IndiceDto;
import co.com.seltara.dto.MercadosDto;
import co.com.seltara.dto.NemoIsinDto;
import co.com.seltara.dto.RangoVencimientoDto;
import co.com.seltara.dto.SpClaseDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.dto.TipoMonedaDto;
import co.com.seltara.dto.TipoTasaDto;
import co.com.seltara.dto.TituloDto;
import co.com.seltara.dto.Usuario;
import co.com.seltara.ejb.generales.GeneralesFacadeLocal;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class GeneralesFacadeTest {

	private static GeneralesFacadeLocal generales;

	@BeforeClass
	public static void iniciar() throws Exception {
		generales = ContenedorPruebas.buscar("GeneralesFacade", GeneralesFacadeLocal.class);
	}

	/**
	 * Builds a user carrying only its id, which is all these queries are given.
	 */
	static Usuario usuario(int iUsuario) {
		Usuario usuario = new Usuario();
		usuario.setiUsuario(iUsuario);
		return usuario;
	}

	@Test
	public void catalogos() throws Exception {
		// Rows go in reverse key order, so each assertion checks the facade's sort: A before B,
		// COP before USD, day 0 before 366.
		sql("DELETE FROM SP_CLASE", "DELETE FROM SP_TIPOMONEDA", "DELETE FROM SP_TIPOTASA", "DELETE FROM SP_RANGOVENCIMIENTO",
				"DELETE FROM SP_MERCADO", "DELETE FROM SP_GRUPCALIFICA", "DELETE FROM SP_TIPOCURVA", "DELETE FROM SP_EMISOR",
				"DELETE FROM SP_CURVACEROCUPON", "DELETE FROM SP_INDICE", "DELETE FROM SP_USUARIO",
				"INSERT INTO SP_CLASE VALUES ('B', 'Bonos'), ('A', 'Acciones')",
				"INSERT INTO SP_TIPOMONEDA VALUES ('USD', 'Dolar', 'S'), ('COP', 'Peso', NULL)",
				"INSERT INTO SP_TIPOTASA VALUES ('IPC', 'Ipc', NULL), ('FS', 'Fija', 'S')",
				"INSERT INTO SP_RANGOVENCIMIENTO VALUES (2, 'Hasta 5', 366, 1825), (1, 'Hasta 1', 0, 365)",
				"INSERT INTO SP_MERCADO VALUES (2, 'Renta Variable'), (1, 'Renta Fija')",
				"INSERT INTO SP_GRUPCALIFICA VALUES ('BBB', 'Media'), ('AAA', 'Alta')",
				"INSERT INTO SP_TIPOCURVA (I_TIPOCURVA, C_NOMBRE) VALUES (2, 'TES'), (1, 'CEC')",
				"INSERT INTO SP_EMISOR VALUES ('E2', 'Banco', 'ACCIONES'), ('E1', 'Gobierno', 'DEUDA')",
				"INSERT INTO SP_CURVACEROCUPON VALUES ('UVR', 'Uvr'), ('COP', 'Pesos')",
				"INSERT INTO SP_INDICE VALUES ('IBR', 'Ibr'), ('DTF', 'Dtf')",
				"INSERT INTO SP_USUARIO VALUES (2, 'ana', 'Ana', 1), (1, 'luis', 'Luis', 2)");
		assertEquals(asList("A", "B"), codigos(generales.listarClases(), SpClaseDto::getcClase));
		List<TipoMonedaDto> monedas = generales.listarMonedas();
		assertEquals(asList("COP", "USD"), codigos(monedas, TipoMonedaDto::getcMoneda));
		// Index 1 is USD after sorting, the currency inserted with 'S'.
		assertEquals("S", monedas.get(1).getcMuestramoneda());
		assertEquals(asList("FS", "IPC"), codigos(generales.listarTasas(), TipoTasaDto::getcTasa));
		assertEquals(asList(0, 366), codigos(generales.listarRDV(), RangoVencimientoDto::getiDiainicial));
		assertEquals(asList("Renta Fija", "Renta Variable"), codigos(generales.listaMercados(), MercadosDto::getcDescripcion));
		assertEquals(asList("AAA", "BBB"), codigos(generales.listaCalificacion(), GrupCalificaDto::getcCalificacion));
		assertEquals(asList("CEC", "TES"), codigos(generales.listaTipoCurva(), TipoCurvaDto::getcNombre));
		// Issuers come back by code, E1 then E2, not by description, which would put Banco first.
		assertEquals(asList("Gobierno", "Banco"), codigos(generales.listarEmisores(), EmisorDto::getcDescripcion));
		assertEquals(asList("COP", "UVR"), codigos(generales.listaCurvasCeroCupon(), CurvaCeroCuponDto::getcCurva));
		assertEquals(asList("DTF", "IBR"), codigos(generales.listarIndices(), IndiceDto::getcIndice));
		// Users are listed by id, luis (1) before ana (2), against login order.
		assertEquals(asList("luis", "ana"), codigos(generales.listaUsuarios(), Usuario::getcLogin));
	}

	@Test
	public void titulos() throws Exception {
		// Only these four titles exist: CO1 to CO3 belong to issuer E1 and CO4 to E2, with the
		// seventh value 'S' on CO1 and CO3.
		sql("DELETE FROM SP_TITULO", "DELETE FROM SP_TIPOTASA",
				"INSERT INTO SP_TIPOTASA VALUES ('FS', 'Fija', NULL), ('IPC', 'Ipc', NULL), ('DTF', 'Dtf', NULL)",
				"INSERT INTO SP_TITULO VALUES ('CO1', 'TES24', 'E1', 'FS', 'COP', 'TES', 'S', NULL),"
						+ " ('CO2', 'TES24', 'E1', 'FS', 'COP', 'TES', NULL, NULL),"
						+ " ('CO3', 'BON30', 'E1', 'IPC', 'USD', 'BON', 'S', NULL),"
						+ " ('CO4', 'CDT1', 'E2', 'DTF', 'COP', 'CDT', NULL, NULL)");
		// Ordered by nemo and then ISIN: BON30, CDT1, then the two TES24 rows.
		assertEquals(asList("CO3", "CO4", "CO1", "CO2"), codigos(generales.listarNemotecnicos(), TituloDto::getcIsin));
		assertEquals(asList("CO1", "CO2"), codigos(generales.listarNemos("E1", "COP", null), TituloDto::getcIsin));
		// Only the titles with 'S' are returned, CO3 (BON30) sorting before CO1 (TES24).
		assertEquals(asList("CO3", "CO1"), codigos(generales.listaTitulosIndicadores(), TituloDto::getcIsin));
		// FS appears in two E1 titles but is listed once.
		assertEquals(asList("FS", "IPC"), codigos(generales.listarTasasPorEmisor("E1"), TipoTasaDto::getcTasa));
		assertEquals(asList("CO1", "CO2"), codigos(generales.listaIsines("E1", "FS", "TES24"), NemoIsinDto::getcIsin));
		// E1 with FS matches CO1 and CO2; sorted by cIsin DESC that is CO2, CO1, and starting at
		// index 1 with page size 5 leaves CO1.
		assertEquals(asList("CO1"), codigos(generales.listarTitulosPorEmisorPorTasa("E1", "FS", null, null, 1, 5, "cIsin",
				"DESC"), TituloDto::getcIsin));
		// The sort text is not a plain field name; the nemo and ISIN filters must still give just
		// CO2, and the table is still counted below.
		assertEquals(asList("CO2"), codigos(generales.listarTitulosPorEmisorPorTasa("E1", "FS", "TES24", "CO2", 0, 5,
				"C_ISIN; DROP TABLE SP_TITULO", "ASC"), TituloDto::getcIsin));
		// An empty nemo filters nothing, so both E1 FS titles count; BON30 has rate IPC, so with
		// FS the count is 0.
		assertEquals(Long.valueOf(2), generales.tamanoTitulosPorEmisorPorTasa("E1", "FS", "", null));
		assertEquals(Long.valueOf(0), generales.tamanoTitulosPorEmisorPorTasa("E1", "FS", "BON30", null));
	}

	@Test
	public void permisosPagina() throws Exception {
		// SP_OPCION's second value marks pages that need access (1 for precios, 0 for inicio);
		// profile 7 is granted only precios.
		sql("INSERT INTO SP_USUARIO VALUES (10, 'pedro', 'Pedro', 7)",
				"INSERT INTO SP_OPCION VALUES ('/precios.xhtml', 1), ('/inicio.xhtml', 0)",
				"INSERT INTO SP_USUARIO_OPCION VALUES (7, '/precios.xhtml', NULL)");
		assertEquals(Integer.valueOf(7), generales.consultarPermisosPagina(usuario(10), "/precios.xhtml").getiPerfil());
		assertTrue(generales.validarPermisoPagina(usuario(10), "/precios.xhtml"));
		assertFalse(generales.validarPermisoPagina(usuario(10), "/inicio.xhtml"));
		// A user with no matching row gives null rather than an exception.
		assertNull(generales.consultarPermisosPagina(usuario(99), "/precios.xhtml"));
		assertTrue(generales.requiereAccesoPagina("/precios.xhtml"));
		assertFalse(generales.requiereAccesoPagina("/inicio.xhtml"));
		// A page absent from SP_OPCION is treated as not needing access.
		assertFalse(generales.requiereAccesoPagina("/desconocida.xhtml"));
	}

	@Test
	public void accesoDescargaPorFecha() throws Exception {
		// The third SP_USUARIO_OPCION value is the day limit: 30 for descargas and NULL for libre,
		// as limiteAccesoFecha returns below.
		sql("INSERT INTO SP_USUARIO VALUES (11, 'sara', 'Sara', 8)",
				"INSERT INTO SP_USUARIO_OPCION VALUES (8, '/descargas.xhtml', 30), (8, '/libre.xhtml', NULL)");
		AccesoFechaUsuarioDto antiguo = new AccesoFechaUsuarioDto();
		antiguo.setiUsuario(11);
		antiguo.setcUrl("/descargas.xhtml");
		// Dated at the epoch, far outside a 30-day window from now.
		antiguo.setdFechaacceso(new Date(0));
		generales.registrarFechaAccesoUsuario(antiguo);
		AccesoFechaUsuarioDto hoy = new AccesoFechaUsuarioDto();
		hoy.setiUsuario(11);
		hoy.setcUrl("/descargas.xhtml");
		hoy.setdFechaacceso(new Date());
		// Both registration methods store a row, so two accesses are listed next.
		generales.registrarFechaAccesoUsuariov1(hoy);

		List<AccesoFechaUsuarioDto> accesos = generales.validarAccesoDescargaFecha(usuario(11), "/descargas.xhtml");
		assertEquals(2, accesos.size());
		// With a 30-day window only today's access counts.
		assertEquals(1, generales.validarAccesoDescargaFechav1(usuario(11), "/descargas.xhtml", 30).size());
		// 86,400,000 ms is one day, so the moved access falls inside the window and both count.
		accesos.get(0).setdFechaacceso(new Date(System.currentTimeMillis() - 86400000L));
		generales.updateFechaAccesoUsuario(accesos.get(0));
		assertEquals(2, generales.validarAccesoDescargaFechav1(usuario(11), "/descargas.xhtml", 30).size());
		assertEquals(Integer.valueOf(30), generales.limiteAccesoFecha(usuario(11), "/descargas.xhtml"));
		assertNull(generales.limiteAccesoFecha(usuario(11), "/libre.xhtml"));
	}
}
