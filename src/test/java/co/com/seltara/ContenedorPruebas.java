/*
 * Builds the test environment once per JVM and shares it with every test class. buscar() starts it
 * on demand and returns beans, sql() writes straight to the database the container reads, and
 * codigos() turns results into ordered value lists. The synchronized null check on contenedor is
 * the gate, so all tests share one mail server, one FTP folder and one database whose rows persist
 * across tests unless a test deletes them. Setup order matters: servers first, then schema, then
 * the properties holding their ports, then the container.
 */
package co.com.seltara;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import java.util.function.Function;

import javax.ejb.embeddable.EJBContainer;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * AYUDA DE LAS PRUEBAS Y DEL EJEMPLO: INICIA UNA VEZ POR JVM GREENMAIL (SMTP) Y APACHE FTPSERVER EN 127.0.0.1,
 * CARGA EL ESQUEMA EN UNA HSQLDB EN MEMORIA, ESCRIBE LAS PROPIEDADES QUE APUNTAN A ESOS SERVIDORES Y DESPLIEGA
 * EL MODULO EN EL CONTENEDOR EJB EMBEBIDO (OPENEJB) CON ESA BASE COMO jdbc/seltara.
 */
public final class ContenedorPruebas {

	/**
	 * Both sql() and the container's jdbc/seltara resource open this URL, so rows written by one
	 * are seen by the other.
	 */
	public static final String URL_BD = "jdbc:hsqldb:mem:seltara";
	public static final String CORREO_SELTARA = "contacto@seltara.test";
	public static final String CORREO_IMPUGNACIONES = "impugnaciones@seltara.test";

	public static GreenMail smtp;
	public static File carpetaFtp;
	private static FtpServer ftp;
	private static EJBContainer contenedor;

	private ContenedorPruebas() {
	}

	public static synchronized void iniciar() throws Exception {
		if (contenedor != null) {
			return;
		}
		// Port 0 lets the system pick a free port; the real one is read back when the properties
		// are inserted.
		smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.setUser(CORREO_SELTARA, CORREO_SELTARA, "clave");
		smtp.start();

		carpetaFtp = Files.createTempDirectory("seltara-ftp").toFile();
		FtpServerFactory fabricaFtp = new FtpServerFactory();
		ListenerFactory escucha = new ListenerFactory();
		escucha.setServerAddress("127.0.0.1");
		escucha.setPort(0);
		fabricaFtp.addListener("default", escucha.createListener());
		BaseUser usuarioFtp = new BaseUser();
		usuarioFtp.setName("seltara");
		usuarioFtp.setPassword("clave");
		usuarioFtp.setHomeDirectory(carpetaFtp.getAbsolutePath());
		usuarioFtp.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		fabricaFtp.getUserManager().save(usuarioFtp);
		ftp = fabricaFtp.createServer();
		ftp.start();
		// The listener port is known only after start(), which is why the properties insert comes
		// after both servers run.
		int puertoFtp = ((DefaultFtpServer) ftp).getListener("default").getPort();

		try (InputStream esquema = ContenedorPruebas.class.getResourceAsStream("/seltara.sql");
				Scanner lector = new Scanner(esquema, StandardCharsets.UTF_8.name())) {
			// The \A delimiter makes next() return the whole script, which is then split where a
			// semicolon is followed by optional whitespace and a line break, so each statement
			// must end with ';' at the end of its line.
			sql(lector.useDelimiter("\\A").next().split(";\\s*\n"));
		}
		// Needs the schema loaded above, and must run before the container starts so facades
		// reading SP_PROPIEDADES find the ports chosen at startup.
		sql("INSERT INTO SP_PROPIEDADES VALUES ('FTP_HOST', '127.0.0.1'), ('FTP_PORT', '" + puertoFtp + "'),"
				+ " ('FTP_USER', 'seltara'), ('FTP_PASSWORD', 'clave'), ('FTP_PATH', ''), ('RUTA_CARGA_ARCHIVOS_CVA', '/cva/'),"
				+ " ('MAIL_HOST', '127.0.0.1'), ('MAIL_SMTP_PORT', '" + smtp.getSmtp().getPort() + "'),"
				+ " ('MAIL_SMTP_AUTH', 'true'), ('MAIL_DEBUG', 'false'), ('EMAIL_FROM_CONTACT', '" + CORREO_SELTARA + "'),"
				+ " ('EMAIL_FROM_CONTACT_PSW', 'clave'), ('EMAIL_FROM_MASTER', '" + CORREO_SELTARA + "'),"
				+ " ('EMAIL_FROM_NAME', 'Seltara'), ('EMAIL_NEW_IMPUGNACION', '" + CORREO_IMPUGNACIONES + "')");

		Properties propiedades = new Properties();
		propiedades.put("jdbc/seltara", "new://Resource?type=DataSource");
		propiedades.put("jdbc/seltara.JdbcDriver", "org.hsqldb.jdbcDriver");
		propiedades.put("jdbc/seltara.JdbcUrl", URL_BD);
		propiedades.put("jdbc/seltara.UserName", "sa");
		propiedades.put("jdbc/seltara.Password", "");
		contenedor = EJBContainer.createEJBContainer(propiedades);
	}

	/** BUSCA EL BEAN POR SU NOMBRE java:global, COMO LO HACE LA CAPA WEB */
	public static <T> T buscar(String bean, Class<T> vista) throws Exception {
		// Starting on first use lets a class call this from @BeforeClass with no other setup; e.g.
		// DerivadosFacade with DerivadosFacadeLocal resolves to
		// java:global/seltara/DerivadosFacade!co.com.seltara.ejb.derivados.DerivadosFacadeLocal.
		iniciar();
		return vista.cast(contenedor.getContext().lookup("java:global/seltara/" + bean + "!" + vista.getName()));
	}

	/** EJECUTA SENTENCIAS SQL FUERA DEL CONTENEDOR, CADA UNA CON AUTOCOMMIT */
	public static void sql(String... sentencias) throws Exception {
		// Opens a fresh connection per call; statements run in order, and the first failure
		// throws, skipping the rest while earlier ones stay applied.
		try (Connection conexion = DriverManager.getConnection(URL_BD, "sa", "");
				Statement sentencia = conexion.createStatement()) {
			for (String texto : sentencias) {
				sentencia.execute(texto);
			}
		}
	}

	/** EL CAMPO DE CADA ELEMENTO, PARA COMPARAR LISTAS EN UNA LINEA */
	public static <T> List<Object> codigos(List<T> lista, Function<T, Object> campo) {
		// Keeps the list order, so assertions also check how the facade sorts; an empty list gives
		// an empty list.
		List<Object> codigos = new ArrayList<Object>();
		for (T elemento : lista) {
			codigos.add(campo.apply(elemento));
		}
		return codigos;
	}

	public static synchronized void detener() throws Exception {
		// Requires a prior iniciar(); contenedor is not reset to null here, so a later iniciar()
		// would return at once.
		contenedor.close();
		ftp.stop();
		smtp.stop();
	}
}
