/*
 * Sends the notification emails for an impugnacion over SMTP with STARTTLS and account
 * authentication. envioCorreo reads host, port, auth, debug flag, sender account and copy address
 * from PropiedadesUtil on every call, builds a mail session, then branches on the TipoEmailEnum.
 * IMPUGNACION_CLIENTE sends an HTML summary of the registered impugnacion. RESPUESTA_SELTARA sends
 * a plain-text reply with optional file attachments. Both go to the DTO's getCCorreo address with
 * the configured new-impugnacion mailbox in copy, any other type sends nothing, and every failure
 * is logged and rethrown. escaparHtml escapes the DTO values placed in the HTML body.
 */
package co.com.seltara.ejb.email;

import co.com.seltara.dto.ImpugnacionDto;
import co.com.seltara.dto.enums.MercadoEnum;
import co.com.seltara.dto.enums.PropiedadesEnum;
import co.com.seltara.dto.enums.TipoEmailEnum;
import co.com.seltara.ejb.propiedades.PropiedadesUtil;
import co.com.seltara.utilidades.LOGS;

import com.sun.mail.util.MailSSLSocketFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Clase encargada de enviar por correo la informacion de las impugnaciones
 * realizadas
 */
@Stateless(mappedName = "EmailHandlerFacadeBean")
@LocalBean
public class EmailHandlerFacade implements EmailHandlerFacadeLocal {

	/**
	 * Formats only the date in the IMPUGNACION_CLIENTE subject as four-digit year, two-digit month
	 * and two-digit day joined by hyphens; the reply subject uses Date.toString instead. The
	 * instance is held on the bean and reused across calls.
	 */
	private SimpleDateFormat formatoFechas = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Método para enviar los correos tanto a la entidad como a los usuarios debido al registro o la respuesta de una impugnación
	 *
	 * @param impugnacionDto
	 * @param tipoEmail
	 * @throws Exception en caso de que falle
	 */
	@Override
	public void envioCorreo(ImpugnacionDto impugnacionDto, TipoEmailEnum tipoEmail) throws Exception {

		try {

			// A new PropiedadesUtil is built per call and queried once for each mail setting read
			// below.
			PropiedadesUtil propiedadesUtil = new PropiedadesUtil();

			MailSSLSocketFactory sf = new MailSSLSocketFactory();

			// trustAllHosts is set to false, so this factory does not accept every host's
			// certificate; it reaches JavaMail only through the mail.smtp.ssl.socketFactory
			// property set below.
			sf.setTrustAllHosts(false);
			Properties properties = new Properties();
			properties.put("mail.transport.protocol", "smtp");
			properties.put("mail.smtp.host", propiedadesUtil.consultarPropiedad(PropiedadesEnum.MAIL_HOST.getValor()));
			properties.put("mail.smtp.port", propiedadesUtil.consultarPropiedad(PropiedadesEnum.MAIL_SMTP_PORT.getValor()));
			properties.put("mail.smtp.auth", propiedadesUtil.consultarPropiedad(PropiedadesEnum.MAIL_SMTP_AUTH.getValor()));
			// STARTTLS is always switched on here, while host, port, auth and debug come from
			// configuration.
			properties.put("mail.smtp.starttls.enable", "true");
			properties.put("mail.debug", propiedadesUtil.consultarPropiedad(PropiedadesEnum.MAIL_DEBUG.getValor()));
			properties.put("mail.smtp.ssl.socketFactory", sf);

			String correoNuevaImpugnacion = propiedadesUtil.consultarPropiedad(PropiedadesEnum.EMAIL_NEW_IMPUGNACION.getValor());

			Session session = null;

			final String correoSeltara = propiedadesUtil.consultarPropiedad(PropiedadesEnum.EMAIL_FROM_CONTACT.getValor());
			final String passmailinfovalmer = propiedadesUtil.consultarPropiedad(PropiedadesEnum.EMAIL_FROM_CONTACT_PSW.getValor());
			final String correoPreciaFrom = propiedadesUtil.consultarPropiedad(PropiedadesEnum.EMAIL_FROM_MASTER.getValor());
			final String correoPreciaName = propiedadesUtil.consultarPropiedad(PropiedadesEnum.EMAIL_FROM_NAME.getValor());

			// Se crea la sesion con el servidor de correo a través de autenticacion TLS
			session = Session.getInstance(properties,
					new Authenticator() {
						protected PasswordAuthentication getPasswordAuthentication() {
							return new PasswordAuthentication(correoSeltara, passmailinfovalmer);
						}
					});

			LOGS.LOG_DEBUG.debug("INICIO DE ENVIO DE CORREO EN LA IMPUGNACION");
			
			// A null tipoEmail throws NullPointerException here, which the catch logs and
			// rethrows; a type other than the two handled falls through both branches and no mail
			// is sent.
			if(tipoEmail.equals(TipoEmailEnum.IMPUGNACION_CLIENTE)) {
				Message message = new MimeMessage(session);
				message.setFrom(new InternetAddress( correoPreciaFrom, correoPreciaName) );//ajustar el remintente

				// InternetAddress.parse accepts a comma-separated list, so getCCorreo may name
				// several recipients.
				message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(impugnacionDto.getCCorreo()));
				
				message.addRecipients(Message.RecipientType.CC,
						new InternetAddress[] { new InternetAddress(correoNuevaImpugnacion) });

				// getIMercado is treated as 1-based: 1 picks MercadoEnum.values()[0], 2 picks
				// values()[1]. A value of 0 or above the enum count throws
				// ArrayIndexOutOfBoundsException before anything is sent.
				message.setSubject("Registro impugnacion "+ 
						MercadoEnum.values()[impugnacionDto.getIMercado()-1].getDesc() +" "+ formatoFechas.format(new Date()));

				message.setSentDate(new Date());

				List<MimeBodyPart> parteMensaje = new ArrayList<MimeBodyPart>();
				MimeBodyPart mbp = new MimeBodyPart();

				// Each DTO value goes through escaparHtml before it enters the markup, and a null
				// field leaves its whole line out of the body.
				StringBuilder sb = new StringBuilder("<strong><b>VALOREX Proveedor de precios para valoración</b> </strong>");
				sb.append("<p>Estimado Cliente:<br> Usted ha realizado una impugnación de "+MercadoEnum.values()[impugnacionDto.getIMercado()-1].getDesc() +"</p>");
				if(impugnacionDto.getiConsec() != null) {
					sb.append("<p><b> ID : " + escaparHtml(impugnacionDto.getiConsec()) +"</b><br>");
				}
				if(impugnacionDto.getCCausa() != null) {
					sb.append("Causa: " + escaparHtml(impugnacionDto.getCCausa())+"<br>");
				}
				if(impugnacionDto.getCNemotecnico() != null) {
					sb.append("Nemotécnico: " + escaparHtml(impugnacionDto.getCNemotecnico())+"<br>");
				}
				if(impugnacionDto.getCIsin() != null) {
					sb.append("ISIN: " + escaparHtml(impugnacionDto.getCIsin())+"<br>");
				}
				if(impugnacionDto.getCClase() != null) {
					sb.append("Clase: " + escaparHtml(impugnacionDto.getCClase())+"<br>");
				}
				if(impugnacionDto.getCMoneda() != null) {
					sb.append("Moneda: " + escaparHtml(impugnacionDto.getCMoneda())+"<br>");
				}
				if(impugnacionDto.getcTipotasa() != null) {
					sb.append("Tasa: " + escaparHtml(impugnacionDto.getcTipotasa())+"<br>");
				}
				if(impugnacionDto.getCDescripcion() != null) {
					sb.append("Descripción: " + escaparHtml(impugnacionDto.getCDescripcion())+"<br>");
				}
				sb.append("</p><p>Datos del solicitante <br>");
				if(impugnacionDto.getCTelefono() != null) {
					sb.append("Teléfono: " + escaparHtml(impugnacionDto.getCTelefono())+"<br>");
				}
				if(impugnacionDto.getCCorreo() != null) {
					sb.append("Correo: " + escaparHtml(impugnacionDto.getCCorreo())+"<br>");
				}
				sb.append("</p><p>-------------------------------<br>");
				sb.append("Equipo de Valoracion Valorex<br>");
				sb.append("Tel 555-0100000<br>");
				sb.append("Calle 00 No 00-00 Of 000 Ciudad Ejemplo</p>");

				// The utf-8 charset is needed for the accented labels such as Teléfono and
				// Descripción.
				mbp.setContent(sb.toString(), "text/html; charset=utf-8");
				parteMensaje.add(mbp);

				// This branch puts exactly one part in the list, but it is still wrapped in a
				// MimeMultipart as the reply branch does.
				Multipart multipart = new MimeMultipart();
				for (MimeBodyPart mbpEnC : parteMensaje) {
					multipart.addBodyPart(mbpEnC);
				}

				message.setContent(multipart);

				LOGS.LOG_DEBUG.debug("INICIO DE ENVIO CORREO CON INFORMACION DE LA IMPUGNACION");
				// Transport.send connects with the session's properties and authenticator and
				// throws on a delivery failure, which reaches the catch below.
				Transport.send(message);
				LOGS.LOG_DEBUG.debug("ENVIO CORREO CON INFORMACION DE LA IMPUGNACION EXITOSO");
			}else if(tipoEmail.equals(TipoEmailEnum.RESPUESTA_SELTARA)){
				Message message = new MimeMessage(session);
				message.setFrom(new InternetAddress( correoPreciaFrom, correoPreciaName) );
				message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(impugnacionDto.getCCorreo()));
				
				message.addRecipients(Message.RecipientType.CC,
						new InternetAddress[] { new InternetAddress(correoNuevaImpugnacion) });

				// The market here is the DTO's getC_mercado text, not the MercadoEnum lookup used
				// for the registration subject.
				message.setSubject("Respuesta impugnacion "+ 
						impugnacionDto.getC_mercado() +" "+ new Date());

				message.setSentDate(new Date());

				List<MimeBodyPart> parteMensaje = new ArrayList<MimeBodyPart>();
				MimeBodyPart mbp = new MimeBodyPart();

				// The body is plain text, so values are appended without escaping; string
				// concatenation turns a null value into the word null.
				StringBuilder sb = new StringBuilder("Estimado  Cliente.  " +
						" \n\n La respuesta a su impugnacion ha sido la siguiente: " + impugnacionDto.getCRespuesta());

				sb.append(" \n\n Consecutivo impugnacion: N° " + impugnacionDto.getiConsec());
				sb.append(" \n\n Fecha de impugnacion: " + impugnacionDto.getDFechaproceso());
				mbp.setContent(sb.toString(), "text/plain; charset=utf-8");
				parteMensaje.add(mbp);
				
				// With a null or empty getUrlAdjuntos, only the text part is sent.
				if(impugnacionDto.getUrlAdjuntos()!=null && !impugnacionDto.getUrlAdjuntos().isEmpty()) {
					for (String url : impugnacionDto.getUrlAdjuntos()) {
						MimeBodyPart adjunto = new MimeBodyPart();
						// Each entry is used as a path on the local file system and read through
						// FileDataSource.
						adjunto.setDataHandler(new DataHandler(new FileDataSource(url)));
						parteMensaje.add(adjunto);
					}
				}

				Multipart multipart = new MimeMultipart();
				for (MimeBodyPart mbpEnC : parteMensaje) {
					multipart.addBodyPart(mbpEnC);
				}

				message.setContent(multipart);

				LOGS.LOG_DEBUG.debug("INICIO DE ENVIO CORREO CON INFORMACION DE LA IMPUGNACION");
				Transport.send(message);
				LOGS.LOG_DEBUG.debug("ENVIO CORREO CON INFORMACION DE LA IMPUGNACION EXITOSO");
			}

		} catch (Exception e) {
			
			// The exception's toString is logged and the same exception is rethrown, so callers
			// get the original type.
			LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL ENVIAR EL CORREO, DESCRIPCION ERROR: " + e);
			throw e;
			
		}
	}

	/**
	 * Replaces the five characters & < > " ' with HTML entities and copies the rest, e.g. A&B <x>
	 * becomes A&amp;B &lt;x&gt;. It takes any Object through String.valueOf so any getter's value
	 * can be passed; callers check for null first.
	 */
	private static String escaparHtml(Object valor) {
		String texto = String.valueOf(valor);
		StringBuilder resultado = new StringBuilder(texto.length());
		for (int i = 0; i < texto.length(); i++) {
			char c = texto.charAt(i);
			switch (c) {
				case '&': resultado.append("&amp;"); break;
				case '<': resultado.append("&lt;"); break;
				case '>': resultado.append("&gt;"); break;
				case '"': resultado.append("&quot;"); break;
				case '\'': resultado.append("&#39;"); break;
				default: resultado.append(c);
			}
		}
		return resultado.toString();
	}
}
