/*
 * Runs the impugnacion facade end to end with real SMTP delivery to the in-process GreenMail
 * server. Before every test the facade is looked up again, all mailboxes are purged so message 0
 * is the one this test caused, impugnaciones are deleted and SP_MERCADO holds only 1, Renta Fija.
 * registrar() is the shared step that takes the next consecutive and stores an impugnacion whose
 * cause holds angle brackets, so escaping can be checked in the mail.
 */
package co.com.seltara;

import static co.com.seltara.ContenedorPruebas.codigos;
import static co.com.seltara.ContenedorPruebas.smtp;
import static co.com.seltara.ContenedorPruebas.sql;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import co.com.seltara.dto.ImpugnacionDto;
import co.com.seltara.dto.enums.TipoEmailEnum;
import co.com.seltara.ejb.email.EmailHandlerFacadeLocal;
import co.com.seltara.ejb.impugnacion.ImpugnacionFacadeLocal;
import co.com.seltara.jpa.SpPublicacion;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Date;

import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.Before;
import org.junit.Test;

public class ImpugnacionTest {

	private ImpugnacionFacadeLocal impugnaciones;

	@Before
	public void iniciar() throws Exception {
		impugnaciones = ContenedorPruebas.buscar("ImpugnacionFacade", ImpugnacionFacadeLocal.class);
		smtp.purgeEmailFromAllMailboxes();
		sql("DELETE FROM SP_IMPUGNACION", "DELETE FROM SP_MERCADO", "INSERT INTO SP_MERCADO VALUES (1, 'Renta Fija')");
	}

	private ImpugnacionDto registrar() throws Exception {
		ImpugnacionDto impugnacion = new ImpugnacionDto();
		// After the reset, the second registration within a test is expected to get 2.
		impugnacion.setiConsec(impugnaciones.consultarConsecutivoImpugnaciones());
		impugnacion.setIMercado(1);
		impugnacion.setCNemotecnico("TES24");
		impugnacion.setCCausa("Precio <fuera> de mercado");
		impugnacion.setCCorreo("cliente@banco.test");
		impugnacion.setDFechaproceso(Date.valueOf("2026-12-01"));
		impugnaciones.registrarImpugnacion(impugnacion);
		return impugnacion;
	}

	@Test
	public void publicaciones() throws Exception {
		sql("DELETE FROM SP_PUBLICACION",
				"INSERT INTO SP_PUBLICACION VALUES (2, 'BON30', DATE '2026-12-01', 99.5), (1, 'TES24', DATE '2026-12-01', 101)");
		// Rows come back by their first value, id 1 TES24 before id 2 BON30, not by nemo.
		assertEquals(asList("TES24", "BON30"), codigos(impugnaciones.impugnacionRentaFija(), SpPublicacion::getcNemotecnico));
	}

	@Test
	public void registroYConsulta() throws Exception {
		registrar();
		assertEquals(Integer.valueOf(2), registrar().getiConsec());
		// Market 1 is shown by its description.
		assertEquals(asList("Renta Fija", "Renta Fija"),
				codigos(impugnaciones.listaImpugnacionesSinAtender(), ImpugnacionDto::getC_mercado));
		ImpugnacionDto consultada = impugnaciones.consultarImpugnacionAtendida(registrar());
		// The stored cause keeps its raw angle brackets, unlike the registration mail body.
		assertEquals("Precio <fuera> de mercado", consultada.getCCausa());
		assertNull(consultada.getCRespuesta());
	}

	@Test
	public void respuestaConCorreoYAdjunto() throws Exception {
		registrar();
		ImpugnacionDto impugnacion = impugnaciones.listaImpugnacionesSinAtender().get(0);
		File adjunto = File.createTempFile("soporte", ".txt");
		Files.write(adjunto.toPath(), "precio revisado".getBytes(StandardCharsets.UTF_8));
		impugnacion.setUrlAdjuntos(asList(adjunto.getAbsolutePath()));
		impugnacion.setCRespuesta("Se ajusta el precio");
		// Saving an answer stores it, removes the impugnacion from the unattended list and sends
		// the mail checked below.
		impugnaciones.actualizarEstadoImpugnacion(impugnacion);

		assertEquals("Se ajusta el precio", impugnaciones.consultarImpugnacionAtendida(impugnacion).getCRespuesta());
		assertTrue(impugnaciones.listaImpugnacionesSinAtender().isEmpty());
		MimeMessage correo = smtp.getReceivedMessages()[0];
		assertEquals("cliente@banco.test", correo.getRecipients(RecipientType.TO)[0].toString());
		// The From name and address match EMAIL_FROM_NAME and EMAIL_FROM_CONTACT, and the CC
		// matches EMAIL_NEW_IMPUGNACION, as set in ContenedorPruebas.
		assertEquals("Seltara <" + ContenedorPruebas.CORREO_SELTARA + ">", correo.getFrom()[0].toString());
		assertEquals(ContenedorPruebas.CORREO_IMPUGNACIONES, correo.getRecipients(RecipientType.CC)[0].toString());
		assertTrue(correo.getSubject().startsWith("Respuesta impugnacion Renta Fija "));
		// Part 0 is the body with the answer; part 1 carries the attached file's text.
		MimeMultipart partes = (MimeMultipart) correo.getContent();
		assertTrue(((String) partes.getBodyPart(0).getContent()).contains("Se ajusta el precio"));
		assertEquals("precio revisado", partes.getBodyPart(1).getContent());
	}

	@Test
	public void respuestaSinServidorDeCorreoNoSeGuarda() throws Exception {
		ImpugnacionDto impugnacion = registrar();
		impugnacion.setCRespuesta("No procede");
		// Pointing the SMTP port at 1, where the test server does not listen, makes the send fail;
		// this works only if the port is read from SP_PROPIEDADES when sending.
		sql("UPDATE SP_PROPIEDADES SET C_VALOR = '1' WHERE C_PROPIEDAD = 'MAIL_SMTP_PORT'");
		try {
			assertThrows(MessagingException.class, () -> impugnaciones.actualizarEstadoImpugnacion(impugnacion));
		} finally {
			// Restored in finally so later mail tests reach GreenMail even if the assertion fails.
			sql("UPDATE SP_PROPIEDADES SET C_VALOR = '" + smtp.getSmtp().getPort() + "' WHERE C_PROPIEDAD = 'MAIL_SMTP_PORT'");
		}
		// A failed send leaves the answer unsaved: the impugnacion is still unattended and its
		// answer null.
		assertEquals(1, impugnaciones.listaImpugnacionesSinAtender().size());
		assertNull(impugnaciones.consultarImpugnacionAtendida(impugnacion).getCRespuesta());
	}

	@Test
	public void correoDeRegistroAlCliente() throws Exception {
		ImpugnacionDto impugnacion = registrar();
		ContenedorPruebas.buscar("EmailHandlerFacade", EmailHandlerFacadeLocal.class)
				.envioCorreo(impugnacion, TipoEmailEnum.IMPUGNACION_CLIENTE);
		MimeMessage correo = smtp.getReceivedMessages()[0];
		assertEquals("Seltara <" + ContenedorPruebas.CORREO_SELTARA + ">", correo.getFrom()[0].toString());
		assertEquals(ContenedorPruebas.CORREO_IMPUGNACIONES, correo.getRecipients(RecipientType.CC)[0].toString());
		assertTrue(correo.getSubject().startsWith("Registro impugnacion Renta Fija "));
		String cuerpo = (String) ((MimeMultipart) correo.getContent()).getBodyPart(0).getContent();
		// The cause's < and > arrive as &lt; and &gt;, and each field line ends with <br>.
		assertTrue(cuerpo.contains("Causa: Precio &lt;fuera&gt; de mercado<br>"));
		assertTrue(cuerpo.contains("Nemotécnico: TES24<br>"));
	}
}
