/*
 * Exercises the derivados facade against the shared in-memory database: each test seeds tables
 * through sql(), calls the bean fetched once in @BeforeClass, and compares ordered code lists
 * built with codigos(). Rows are not cleaned between tests or classes, so a test that depends on a
 * table's exact contents first deletes from it, while the others add rows with codes of their own.
 * Some tests also look up the parametrizacion and profile facades to check effects seen across
 * beans.
 */
package co.com.seltara;

import static co.com.seltara.ContenedorPruebas.codigos;
import static co.com.seltara.ContenedorPruebas.sql;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import co.com.seltara.dto.ContratoDto;
import co.com.seltara.dto.CurvasDto;
import co.com.seltara.dto.DerivadoDto;
import co.com.seltara.dto.HcategoriaDto;
import co.com.seltara.dto.PerfilDto;
import co.com.seltara.dto.Perfil_TipocurvaDto;
import co.com.seltara.dto.PreciosValoracionDto;
import co.com.seltara.dto.PuntosCurvaDto;
import co.com.seltara.dto.TipoCurvaAgrupadorDto;
import co.com.seltara.dto.TipoCurvaDto;
import co.com.seltara.dto.TiposubyacenteDto;
import co.com.seltara.ejb.derivados.DerivadosFacadeLocal;
import co.com.seltara.ejb.parametrizacion.ParametrizacionFacadeLocal;
import co.com.seltara.ejb.perfiles.PerfilFacadeLocal;
import co.com.seltara.ejb.perfiles.Perfil_TipocurvaFacadeLocal;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class DerivadosFacadeTest {

	private static DerivadosFacadeLocal derivados;

	@BeforeClass
	public static void iniciar() throws Exception {
		derivados = ContenedorPruebas.buscar("DerivadosFacade", DerivadosFacadeLocal.class);
	}

	/**
	 * Only the type is set; the assertions expect unknown types to give null from each query
	 * rather than an empty list.
	 */
	private static DerivadoDto derivado(String tipo) {
		DerivadoDto derivado = new DerivadoDto();
		derivado.setTipo(tipo);
		return derivado;
	}

	@Test
	public void derivadosPorMercado() throws Exception {
		// Types and contracts carry 'vd' or 've'; the assertions expect financiero to select the
		// 'vd' rows and Energetico the 've' row, sorted by code (BOND before TRM though inserted
		// after).
		sql("INSERT INTO SP_TIPOSUBYACENTE VALUES ('TRM', 'Dolar', 'vd'), ('BOND', 'Bonos', 'vd'), ('ELEC', 'Energia', 've')",
				"INSERT INTO SP_CONTRATO VALUES ('TRMF1', 'TRM', 'vd', DATE '2027-03-15'),"
						+ " ('BONF1', 'BOND', 'vd', DATE '2027-06-15'), ('ELF1', 'ELEC', 've', DATE '2027-01-31')",
				"INSERT INTO SP_PRECIOSVALORACION VALUES ('TRMF1', DATE '2026-12-01', 4100.5),"
						+ " ('TRMF1', DATE '2026-12-02', 4120.25), ('TRMF1', DATE '2026-11-01', 3900)");
		DerivadoDto financiero = derivado("financiero");
		assertEquals(asList("BOND", "TRM"),
				codigos(derivados.consultaTipoSuyacente(financiero), TiposubyacenteDto::getcTiposubyacente));
		assertEquals(asList("BONF1", "TRMF1"), codigos(derivados.consultaContrato(financiero), ContratoDto::getcNemocontrato));
		assertEquals(asList("ELF1"), codigos(derivados.consultaContrato(derivado("Energetico")), ContratoDto::getcNemocontrato));
		// Adding the underlying code narrows the contracts to that underlying, so BONF1 drops out.
		financiero.setNemoSubyacente("TRM");
		assertEquals(asList("TRMF1"), codigos(derivados.consultaContrato(financiero), ContratoDto::getcNemocontrato));

		financiero.setContrato("TRMF1");
		// The range includes 2026-12-01 itself; the 2026-11-01 price of 3900 falls outside,
		// leaving two prices.
		financiero.setFechaInicial(Date.valueOf("2026-12-01"));
		financiero.setFechaFinal(Date.valueOf("2026-12-31"));
		DerivadoDto resultado = derivados.consultaDerivado(financiero);
		assertEquals("2027-03-15", resultado.getFechaVencimiento());
		// BigDecimal.equals compares scale, so the expected values carry the eight decimals the
		// prices come back with.
		assertEquals(asList(new BigDecimal("4100.50000000"), new BigDecimal("4120.25000000")),
				codigos(resultado.getPrecioValoracion(), PreciosValoracionDto::getePrecioDefinitivo));

		assertNull(derivados.consultaTipoSuyacente(derivado("otro")));
		assertNull(derivados.consultaContrato(derivado("otro")));
		assertNull(derivados.consultaDerivado(derivado("otro")));
	}

	@Test
	public void puntosCurvaYMargenValoracion() throws Exception {
		// CEC has two points on 2026-12-01 and one on the next day; only the first date's points
		// are expected, ordered by term: 30 then 360.
		sql("INSERT INTO SP_PUNTOSCURVA VALUES ('CEC', DATE '2026-12-01', 360, 9.5), ('CEC', DATE '2026-12-01', 30, 9.1),"
						+ " ('CEC', DATE '2026-12-02', 30, 9.2)",
				"INSERT INTO SP_HCATEGORIA VALUES ('A', DATE '2026-11-30', 0.5), ('A', DATE '2026-12-01', 0.6),"
						+ " ('A', DATE '2026-12-05', 0.7), ('B', DATE '2026-12-01', 0.9)");
		CurvasDto curva = new CurvasDto();
		curva.setcCurva("CEC");
		curva.setdFecha(Date.valueOf("2026-12-01"));
		assertEquals(asList(30, 360), codigos(derivados.consultarPuntosCurva(curva), PuntosCurvaDto::getiPlazo));
		HcategoriaDto categoria = new HcategoriaDto();
		categoria.setcCategoria("A");
		// Both ends are inclusive: 2026-11-30 and 2026-12-01 give 0.5 and 0.6, while 2026-12-05
		// and category B are left out.
		categoria.setFechaInicial(Date.valueOf("2026-11-30"));
		categoria.setFechaFinal(Date.valueOf("2026-12-01"));
		assertEquals(asList(new BigDecimal("0.50000000"), new BigDecimal("0.60000000")),
				codigos(derivados.consultarHMargenValoracion(categoria), HcategoriaDto::geteMargen));
	}

	@Test
	public void agrupadores() throws Exception {
		// Emptying the table makes the two registrations below the only groupers listed.
		sql("DELETE FROM SP_TIPOCURVAAGRUPADOR");
		TipoCurvaAgrupadorDto nuevo = new TipoCurvaAgrupadorDto();
		nuevo.setcDescripcion("Tasas");
		// The same DTO is registered twice with a new description; two rows are expected, listed
		// in registration order.
		derivados.registrarAgrupador(nuevo);
		nuevo.setcDescripcion("Monedas");
		derivados.registrarAgrupador(nuevo);
		List<TipoCurvaAgrupadorDto> agrupadores = derivados.consultaAgrupador();
		assertEquals(asList("Tasas", "Monedas"), codigos(agrupadores, TipoCurvaAgrupadorDto::getcDescripcion));
		ParametrizacionFacadeLocal parametrizacion = ContenedorPruebas.buscar("ParametrizacionFacade",
				ParametrizacionFacadeLocal.class);
		assertEquals(2, parametrizacion.consultarTipoCurva().size());
		assertEquals(1, derivados.consultarAgrupadorDescripcion("Tasas"));

		int id = agrupadores.get(0).getiAgrupador();
		TipoCurvaAgrupadorDto tasas = derivados.buscarPorId(id);
		tasas.setcDescripcion("Tasas IBR");
		derivados.actualizarAgrupador(tasas);
		assertEquals("Tasas IBR", derivados.buscarPorId(id).getcDescripcion());
		// %201s left-pads X to 201 characters, a description the update is expected to reject.
		tasas.setcDescripcion(String.format("%201s", "X"));
		assertThrows(Exception.class, () -> derivados.actualizarAgrupador(tasas));

		// Curve ids come from the schema, so the profile link finds IBR1 by name; profile 5 then
		// reaches grouper id through that curve, and id owns the two curves counted next.
		sql("INSERT INTO SP_TIPOCURVA (C_NOMBRE, I_AGRUPADOR) VALUES ('IBR1', " + id + "), ('IBR3', " + id + ")",
				"INSERT INTO SP_PERFIL_TIPOCURVA (I_PERFIL, I_TIPOCURVA) SELECT 5, I_TIPOCURVA FROM SP_TIPOCURVA"
						+ " WHERE C_NOMBRE = 'IBR1'");
		assertEquals(2, derivados.contarAgrupadorPorID(id));
		assertEquals(asList(id), codigos(derivados.consultaAgrupadorPorPerfil(5), TipoCurvaAgrupadorDto::getiAgrupador));
		// Removes Monedas, the second one registered.
		derivados.eliminarAgrupador(agrupadores.get(1).getiAgrupador());
		assertEquals(asList(id), codigos(derivados.consultaAgrupador(), TipoCurvaAgrupadorDto::getiAgrupador));
	}

	@Test
	public void tiposCurva() throws Exception {
		// Clears all curves so the unlinked list holds only the two registered below; grouper 500
		// gets a fixed id.
		sql("DELETE FROM SP_TIPOCURVA", "INSERT INTO SP_TIPOCURVAAGRUPADOR VALUES (500, 'Curvas TES')");
		TipoCurvaDto curva = new TipoCurvaDto();
		curva.setcNombre("TES10");
		derivados.registrarCurva(curva);
		curva.setcNombre("TES5");
		derivados.registrarCurva(curva);
		assertEquals(1, derivados.existeTipoCurva("TES10"));
		// Mode 2 lists curves not linked to grouper 500 and mode 1 the linked ones, as the checks
		// after the association show.
		List<TipoCurvaDto> libres = derivados.consultaTipoCurva(500, 2);
		assertEquals(asList("TES10", "TES5"), codigos(libres, TipoCurvaDto::getcNombre));

		derivados.AsociarCurvaAgrupador(libres, 500);
		assertTrue(derivados.consultaTipoCurva(500, 2).isEmpty());
		assertEquals(2, derivados.consultaTipoCurva(500, 1).size());
		assertEquals(2, derivados.consultaTipoCurvaPorAgrupador(500).size());
		// After renaming TES5 to TES05 the grouper still lists TES10 first, so this list is not
		// sorted by name.
		libres.get(1).setcNombre("TES05");
		derivados.modificarCurva(libres.get(1));
		assertEquals(asList("TES10", "TES05"), codigos(derivados.consultarCurvasPorAgrupador(500), TipoCurvaDto::getcNombre));
		// Associating only TES10 unlinks TES05: the call sets the grouper's whole curve list
		// rather than adding to it.
		derivados.AsociarCurvaAgrupador(asList(libres.get(0)), 500);
		assertEquals(asList("TES05"), codigos(derivados.consultaTipoCurva(500, 2), TipoCurvaDto::getcNombre));
		assertEquals(asList("TES10"), codigos(derivados.consultarCurvasPorAgrupador(500), TipoCurvaDto::getcNombre));

		// Links profile 6 to TES10 directly in the table; the profile query filters by both
		// grouper and profile.
		sql("INSERT INTO SP_PERFIL_TIPOCURVA (I_PERFIL, I_TIPOCURVA) VALUES (6, " + libres.get(0).getiTipocurva() + ")");
		assertEquals(asList("TES10"), codigos(derivados.consultaTipoCurvaPorPerfil(500, 6), TipoCurvaDto::getcNombre));
		derivados.eliminarCurva(libres.get(0));
		assertTrue(derivados.consultarCurvasPorAgrupador(500).isEmpty());
	}

	@Test
	public void perfiles() throws Exception {
		// Profiles go in out of id order; curves use fixed ids 100 to 102 in grouper 600, and
		// profile 3 starts linked to curve 100 (A).
		sql("DELETE FROM SP_PERFIL", "INSERT INTO SP_PERFIL VALUES (2, 'Consulta'), (1, 'Administrador')",
				"INSERT INTO SP_TIPOCURVA (I_TIPOCURVA, C_NOMBRE, I_AGRUPADOR) VALUES (100, 'A', 600), (101, 'B', 600),"
						+ " (102, 'C', 600)", "INSERT INTO SP_PERFIL_TIPOCURVA (I_PERFIL, I_TIPOCURVA) VALUES (3, 100)");
		PerfilFacadeLocal perfiles = ContenedorPruebas.buscar("PerfilFacade", PerfilFacadeLocal.class);
		assertEquals(asList("Administrador", "Consulta"), codigos(perfiles.consultaPerfiles(), PerfilDto::getcDescripcion));

		Perfil_TipocurvaDto b = new Perfil_TipocurvaDto();
		b.setI_perfil(3);
		b.setI_tipocurva(101);
		Perfil_TipocurvaDto c = new Perfil_TipocurvaDto();
		c.setI_perfil(3);
		c.setI_tipocurva(102);
		// Registering B and C for profile 3 replaces its earlier link, so curve A is no longer
		// listed.
		ContenedorPruebas.buscar("Perfil_TipocurvaFacade", Perfil_TipocurvaFacadeLocal.class)
				.registrarPerfil_Tipocurva(3, asList(b, c));
		assertEquals(asList("B", "C"), codigos(derivados.consultaTipoCurvaPorPerfil(600, 3), TipoCurvaDto::getcNombre));
	}

	@Test
	public void permisosYArchivosDelAgrupador() throws Exception {
		// User 40 is matched by the login marta and grouper 700 by its description Energia.
		sql("INSERT INTO SP_USUARIO VALUES (40, 'marta', 'Marta', 1)",
				"INSERT INTO SP_TIPOCURVAAGRUPADOR VALUES (700, 'Energia')",
				"INSERT INTO SP_TIPOCURVA (C_NOMBRE, I_AGRUPADOR) VALUES ('ELEC1', 700), ('ELEC2', 700)");
		// One message per input line, numbered from 1; the trailing line break adds no fifth
		// entry, and each bad line is reported without stopping the rest.
		List<String> mensajes = derivados.aplicarPermisos(new ByteArrayInputStream(
				"marta;Energia\nnadie;Energia\nmarta;Gas\nsin separador\n".getBytes(StandardCharsets.UTF_8)));
		assertEquals(asList("LINEA 1: PERMISO APLICADO AL USUARIO marta SOBRE EL AGRUPADOR Energia",
				"LINEA 2: EL USUARIO nadie NO EXISTE", "LINEA 3: EL AGRUPADOR Gas NO EXISTE",
				"LINEA 4: LINEA MAL FORMADA, SE ESPERA USUARIO;AGRUPADOR"), mensajes);
		// The applied permission gives user 40 both curves of grouper 700; user 41 gets none.
		assertEquals(asList("ELEC1", "ELEC2"), codigos(derivados.consultarArchivos(700, 40), TipoCurvaDto::getcNombre));
		assertTrue(derivados.consultarArchivos(700, 41).isEmpty());
	}
}
