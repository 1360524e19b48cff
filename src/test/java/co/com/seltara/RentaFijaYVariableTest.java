/*
 * Exercises the fixed- and variable-income facades against rows that each test seeds through
 * ContenedorPruebas.sql. Each assertion takes one field of every returned DTO through codigos and
 * compares it with an expected list, so it checks both which rows are selected and their order.
 * Seeded rows often fall just outside the requested dates to show where the ranges end.
 */
package co.com.seltara;

import static co.com.seltara.ContenedorPruebas.codigos;
import static co.com.seltara.ContenedorPruebas.sql;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.com.seltara.dto.BetaDto;
import co.com.seltara.dto.EmisorDto;
import co.com.seltara.dto.EspecieDto;
import co.com.seltara.dto.HIndiceDto;
import co.com.seltara.dto.HcalemisorDto;
import co.com.seltara.dto.HcaltituloDto;
import co.com.seltara.dto.HistoricoAccionesDto;
import co.com.seltara.dto.HistoricoPuntosDto;
import co.com.seltara.dto.PrecioPromedioDto;
import co.com.seltara.dto.PuntosDto;
import co.com.seltara.dto.TasasVistaDto;
import co.com.seltara.dto.ValorMonedaDto;
import co.com.seltara.dto.ValorTasaDto;
import co.com.seltara.dto.VaPrecioValoracionDto;
import co.com.seltara.dto.vistas.HistoricoIndicesVista;
import co.com.seltara.dto.vistas.HistoricoMonedasVista;
import co.com.seltara.dto.vistas.HistoricoPrecioVista;
import co.com.seltara.dto.vistas.HistoricoPuntosVista;
import co.com.seltara.dto.vistas.TablaAmortizacionVista;
import co.com.seltara.ejb.rentaFija.RentaFijaFacadeLocal;
import co.com.seltara.ejb.rentaVariable.RentaVariableFacadeLocal;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class RentaFijaYVariableTest {

	/**
	 * Shared two-day range. Rows on the day before or after it show that both ends are inclusive.
	 */
	private static final Date INICIO = Date.valueOf("2026-12-01");
	private static final Date FIN = Date.valueOf("2026-12-02");

	private static RentaFijaFacadeLocal rentaFija;
	private static RentaVariableFacadeLocal rentaVariable;

	@BeforeClass
	public static void iniciar() throws Exception {
		rentaFija = ContenedorPruebas.buscar("RentaFijaFacade", RentaFijaFacadeLocal.class);
		rentaVariable = ContenedorPruebas.buscar("RentaVariableFacade", RentaVariableFacadeLocal.class);
	}

	@Test
	public void valorTasas() throws Exception {
		sql("DELETE FROM SP_VALORTASA", "INSERT INTO SP_VALORTASA VALUES ('IBR', DATE '2026-11-30', 9), ('IBR', DATE '2026-12-01', 10),"
				+ " ('IBR', DATE '2026-12-02', 11), ('DTF', DATE '2026-12-01', 0), ('DTF', DATE '2026-12-02', 5)");
		List<ValorTasaDto> tasas = rentaFija.consultarValorTasas();
		assertEquals(asList("DTF", "IBR"), codigos(tasas, ValorTasaDto::getcTasa));
		// IBR's variation uses only its last two values, (11 - 10) / 10 * 100 = 10, and ignores
		// the older 9. DTF moves from 0 to 5, and the test expects 0 with the unchanged image.
		assertEquals(asList(new BigDecimal("0"), new BigDecimal("10.00000")), codigos(tasas, ValorTasaDto::getVariacion));
		assertEquals(asList("variacionIgual.png", "variacionSube.png"), codigos(tasas, ValorTasaDto::getImagen));
		TasasVistaDto vista = new TasasVistaDto();
		vista.setcTasa("IBR");
		vista.setFechaInicial(INICIO);
		vista.setFechaFinal(FIN);
		// The 2026-11-30 IBR row falls before INICIO and is left out.
		assertEquals(asList(INICIO, FIN), codigos(rentaFija.consultarHistoricoTasas(vista), ValorTasaDto::getdFecha));
	}

	@Test
	public void valorMonedas() throws Exception {
		sql("DELETE FROM SP_VALORMONEDA", "INSERT INTO SP_VALORMONEDA VALUES ('USD', DATE '2026-12-01', 4000),"
				+ " ('USD', DATE '2026-12-02', 3800), ('EUR', DATE '2026-12-02', 4400)");
		List<ValorMonedaDto> monedas = rentaFija.consultarValorMonedas();
		assertEquals(asList("EUR", "USD"), codigos(monedas, ValorMonedaDto::getcMoneda));
		// Index 1 is USD because results are ordered by code, and (3800 - 4000) / 4000 * 100 = -5.
		assertEquals(new BigDecimal("-5.00000"), monedas.get(1).getVariacion());
		assertEquals("variacionBaja.png", monedas.get(1).getImagen());
		HistoricoMonedasVista vista = new HistoricoMonedasVista();
		vista.setcMoneda("USD");
		vista.setFechaInicial(INICIO);
		vista.setFechaFinal(FIN);
		assertEquals(2, rentaFija.consultarHistoricoMoneda(vista).size());
	}

	@Test
	public void preciosPromedio() throws Exception {
		sql("DELETE FROM SP_PRECIOPROMEDIO", "INSERT INTO SP_PRECIOPROMEDIO VALUES ('TES24', DATE '2026-12-01', 100),"
				+ " ('TES24', DATE '2026-12-02', 101), ('BON30', DATE '2026-12-01', 99)");
		// One price per code, the latest, ordered by code: BON30 has only 99, and TES24 moves from
		// 100 to 101.
		assertEquals(asList(new BigDecimal("99.00000000"), new BigDecimal("101.00000000")),
				codigos(rentaFija.consultarValorNemo(), PrecioPromedioDto::getePreciopromedio));
		HistoricoPrecioVista vista = new HistoricoPrecioVista();
		vista.setcNemotecnico("TES24");
		vista.setFechaInicial(INICIO);
		vista.setFechaFinal(FIN);
		assertEquals(asList(INICIO, FIN), codigos(rentaFija.consultarHistoricoPrecio(vista), PrecioPromedioDto::getdFecha));
	}

	@Test
	public void historicosDeCurvasIndicesYCalificaciones() throws Exception {
		sql("INSERT INTO SP_PUNTOSCURVA VALUES ('UVR', DATE '2026-12-01', 360, 4), ('UVR', DATE '2026-12-01', 30, 3),"
						+ " ('UVR', DATE '2026-12-02', 30, 3.1), ('UVR', DATE '2026-12-03', 30, 3.2)",
				"INSERT INTO SP_BETA VALUES ('NS', DATE '2026-12-01', 1, 2, 3, 4), ('NS', DATE '2026-12-02', 1, 2, 3, 5),"
						+ " ('NS', DATE '2026-12-03', 1, 2, 3, 6)",
				"INSERT INTO SP_HINDICE VALUES ('IBR', DATE '2026-12-01', 9), ('IBR', DATE '2026-12-02', 9.1),"
						+ " ('DTF', DATE '2026-12-01', 8)",
				"INSERT INTO SP_HCALTITULO VALUES ('TES24', DATE '2025-01-01', 'AA'), ('TES24', DATE '2026-01-01', 'AAA')",
				"INSERT INTO SP_HCALEMISOR VALUES ('E1', DATE '2025-01-01', 'BBB'), ('E1', DATE '2026-01-01', 'A')");
		HistoricoPuntosVista puntos = new HistoricoPuntosVista();
		puntos.setcCurva("UVR");
		puntos.setFechaInicial(INICIO);
		puntos.setFechaFinal(FIN);
		// The 2026-12-03 point is outside the range, which leaves three rows. This query orders
		// them by date, then term, giving 30, 360, 30.
		assertEquals(asList(30, 360, 30), codigos(rentaFija.consultarHistoricoPunto(puntos), PuntosDto::getiPlazo));
		// The chart query orders the same rows by term first, so both 30s come before 360.
		assertEquals(asList(30, 30, 360), codigos(rentaFija.consultarHistoricoPuntoGrafica(puntos), HistoricoPuntosDto::getiPlazo));
		// Tau values 4 and 5 belong to the first two days, and the third day's 6 is excluded.
		assertEquals(asList(new BigDecimal("4.00000000"), new BigDecimal("5.00000000")),
				codigos(rentaFija.consultarHistoricoBeta("NS", INICIO, FIN), BetaDto::geteTau));
		HistoricoIndicesVista indices = new HistoricoIndicesVista();
		indices.setcIndice("IBR");
		indices.setFechaInicial(INICIO);
		indices.setFechaFinal(FIN);
		assertEquals(asList(INICIO, FIN), codigos(rentaFija.consultarHistoricoIndices(indices), HIndiceDto::getdFecha));
		assertEquals(asList("AA", "AAA"), codigos(rentaFija.consultarCalificacionesTitulo("TES24"), HcaltituloDto::getcCalificacion));
		// Ratings come in date order, not alphabetical order, so the newer A follows BBB.
		assertEquals(asList("BBB", "A"), codigos(rentaFija.consultarCalificacionesEmisor("E1"), HcalemisorDto::getcCalificacion));
	}

	@Test
	public void tablasAmortizacion() throws Exception {
		sql("INSERT INTO SP_PARAMETRO VALUES (1, '900123456')",
				"INSERT INTO SP_DESARROLLO VALUES ('TES24', 1, DATE '2026-12-15', 10, 15, 5, 90),"
						+ " ('BON30', 3, DATE '2026-12-20', 0, 7.5, 7.5, 100), ('TES24', 2, DATE '2027-12-15', 90, 94.5, 4.5, 0)");
		TablaAmortizacionVista vista = new TablaAmortizacionVista();
		vista.setFechaInicial(Date.valueOf("2026-12-01"));
		vista.setFechaFinal(Date.valueOf("2026-12-31"));
		BufferedReader archivo = new BufferedReader(new InputStreamReader(rentaFija.consultarTablasAmortizacion(vista)));
		String hoy = new SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		// Header line, numbered 000001. Its totals cover only the two December rows, as 10 + 0 =
		// 10, 15 + 7.5 = 22.5 and 5 + 7.5 = 12.5. The SP_PARAMETRO value is zero-padded to ten
		// digits, and the current date hoy appears twice.
		assertEquals("000001" + "1" + "VAL" + "MECD1231.001" + "0900123456" + "20261231" + "000002" + "00000004.000000000"
				+ "+000000010.000000" + "+000000022.500000" + "+000000012.500000" + hoy + hoy, archivo.readLine());
		assertEquals("000002" + "2" + "TES24       " + "0001" + "+010.000000" + "20261215" + "+015.000000" + "+005.000000"
				+ "+090.000000", archivo.readLine());
		// For BON30, only the line number, record type and padded code are checked.
		assertEquals("000003" + "2" + "BON30       ", archivo.readLine().substring(0, 19));
		// The TES24 row dated 2027-12-15 lies outside December 2026, so no further line follows.
		assertNull(archivo.readLine());

		vista.setFechaInicial(Date.valueOf("2030-01-01"));
		vista.setFechaFinal(Date.valueOf("2030-12-31"));
		// A range with no rows yields null rather than an empty stream.
		assertNull(rentaFija.consultarTablasAmortizacion(vista));
	}

	@Test
	public void emisoresYNemotecnicos() throws Exception {
		// Clearing SP_ESPECIE drops the species that historicoPreciosYAcciones inserts, which
		// listarNemotecnicos would otherwise return, since test order is not set here.
		sql("DELETE FROM SP_ESPECIE", "INSERT INTO SP_EMISOR VALUES ('EV2', 'Grupo', 'ACC'), ('EV1', 'Petrolera', 'ACC'),"
						+ " ('EV3', 'Banco', 'BONOS')",
				"INSERT INTO SP_ESPECIE VALUES ('PFB', 'EV2', 'ACC'), ('ISA', 'EV1', 'ACC'), ('ECO', 'EV1', 'ACC')");
		// EV3 is in the BONOS market, so only the ACC issuers come back, sorted by code.
		assertEquals(asList("EV1", "EV2"), codigos(rentaVariable.consultaEmisoresPorMercado("ACC"), EmisorDto::getcEmisor));
		// PFB belongs to EV2 and is excluded.
		assertEquals(asList("ECO", "ISA"),
				codigos(rentaVariable.listarNemotecnicosPorEmisorMercado("ACC", "EV1"), EspecieDto::getcNemotecnico));
		assertEquals(asList("ECO", "ISA", "PFB"), codigos(rentaVariable.listarNemotecnicos(), EspecieDto::getcNemotecnico));
	}

	@Test
	public void historicoPreciosYAcciones() throws Exception {
		// Issuer EV4 and market ACC2 appear in no other test, which keeps these species out of the
		// ACC queries.
		sql("INSERT INTO SP_ESPECIE VALUES ('NUTR', 'EV4', 'ACC2'), ('CEMA', 'EV4', 'ACC2')",
				"INSERT INTO SP_VAPRECIOVALORACION VALUES ('NUTR', DATE '2025-06-01', 2500), ('NUTR', DATE '2025-06-02', 2550),"
						+ " ('NUTR', DATE '2025-07-01', 2600), ('NUTR', CURRENT_DATE, 2700), ('CEMA', CURRENT_DATE, 8000)");
		Date inicio = Date.valueOf("2025-06-01");
		Date fin = Date.valueOf("2025-06-30");
		// The 2025-07-01 and CURRENT_DATE prices fall after fin, leaving the two June values.
		assertEquals(asList(new BigDecimal("2500.00000000"), new BigDecimal("2550.00000000")),
				codigos(rentaVariable.consultarHistoricoPrecios("NUTR", inicio, fin), VaPrecioValoracionDto::getePrecio));
		// With a null first argument, the test expects every EV4 species in ACC2, sorted by code.
		assertEquals(asList("CEMA", "NUTR"), codigos(rentaVariable.consultarHistoricoAcciones(null, "EV4", "ACC2", inicio, fin),
				HistoricoAccionesDto::getcNemotecnico));
		// Naming NUTR narrows the result to its June rows, one per date.
		assertEquals(asList(inicio, Date.valueOf("2025-06-02")), codigos(
				rentaVariable.consultarHistoricoAccionesConFecha("NUTR", "EV4", "ACC2", inicio, fin), HistoricoAccionesDto::getdFecha));
	}
}
