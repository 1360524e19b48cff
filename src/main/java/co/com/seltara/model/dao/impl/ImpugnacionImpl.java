/*
 * Stores and reads challenge records in SP_IMPUGNACION. A record gets its number from
 * consultarConsecutivoImpugnaciones and is written by registrarImpugnacion. It stays on the
 * pending list while C_RESPUESTA is null and leaves it once actualizarEstadoImpugnacion sets a
 * response. The reads share one query that adds the market description. revertirCambios marks the
 * surrounding container transaction for rollback instead of undoing rows itself.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.ImpugnacionDto;
import co.com.seltara.model.dao.ImpugnacionDao;
import co.com.seltara.utilidades.LOGS;

import java.util.List;

import javax.naming.InitialContext;
import javax.transaction.TransactionSynchronizationRegistry;

public class ImpugnacionImpl extends DaoBaseImpl implements ImpugnacionDao {

	/**
	 * The left join keeps a record whose I_MERCADO has no SP_MERCADO row; its C_MERCADO then comes
	 * back null.
	 */
	private static final String SELECT_IMPUGNACION = "SELECT I.I_CONSEC, I.I_MERCADO, M.C_DESCRIPCION AS C_MERCADO, I.C_CAUSA,"
			+ " I.C_NEMOTECNICO, I.C_ISIN, I.C_CLASE, I.C_MONEDA, I.C_TIPOTASA, I.C_DESCRIPCION, I.C_TELEFONO, I.C_CORREO,"
			+ " I.C_RESPUESTA, I.D_FECHAPROCESO FROM SP_IMPUGNACION I LEFT JOIN SP_MERCADO M ON M.I_MERCADO = I.I_MERCADO";

	@Override
	public void registrarImpugnacion(ImpugnacionDto impugnacion) throws Exception {
		// I_CONSEC is bound from the DTO, not generated, so it must be obtained beforehand, for
		// example from consultarConsecutivoImpugnaciones; C_RESPUESTA is not written here.
		actualizar("INSERT INTO SP_IMPUGNACION (I_CONSEC, I_MERCADO, C_CAUSA, C_NEMOTECNICO, C_ISIN, C_CLASE, C_MONEDA,"
				+ " C_TIPOTASA, C_DESCRIPCION, C_TELEFONO, C_CORREO, D_FECHAPROCESO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				impugnacion.getiConsec(), impugnacion.getIMercado(), impugnacion.getCCausa(), impugnacion.getCNemotecnico(),
				impugnacion.getCIsin(), impugnacion.getCClase(), impugnacion.getCMoneda(), impugnacion.getcTipotasa(),
				impugnacion.getCDescripcion(), impugnacion.getCTelefono(), impugnacion.getCCorreo(),
				impugnacion.getDFechaproceso());
	}

	@Override
	public Integer consultarConsecutivoImpugnaciones() throws Exception {
		// COALESCE covers an empty table: no rows gives 0 + 1 = 1, while a highest number of 41
		// gives 42.
		return consultarValor("SELECT COALESCE(MAX(I_CONSEC), 0) + 1 FROM SP_IMPUGNACION").intValue();
	}

	@Override
	public List<ImpugnacionDto> listarImpugnacionesSinAtender() throws Exception {
		return consultar(ImpugnacionDto.class, SELECT_IMPUGNACION + " WHERE I.C_RESPUESTA IS NULL ORDER BY I.I_CONSEC");
	}

	@Override
	public ImpugnacionDto consultarImpugnacionAtendida(ImpugnacionDto impugnacionDto) throws Exception {
		return consultarUno(ImpugnacionDto.class, SELECT_IMPUGNACION + " WHERE I.I_CONSEC = ?", impugnacionDto.getiConsec());
	}

	@Override
	public void actualizarEstadoImpugnacion(ImpugnacionDto impugnacionDto) throws Exception {
		actualizar("UPDATE SP_IMPUGNACION SET C_RESPUESTA = ? WHERE I_CONSEC = ?", impugnacionDto.getCRespuesta(),
				impugnacionDto.getiConsec());
	}

	@Override
	public void revertirCambios() throws Exception {
		// setRollbackOnly acts on the transaction active on the calling thread, so every change
		// made in it is undone when it ends; the standard API throws IllegalStateException when no
		// transaction is active.
		LOGS.LOG_ERRORES.error("SE REVIERTEN LOS CAMBIOS DE LA TRANSACCION DE LA IMPUGNACION");
		((TransactionSynchronizationRegistry) new InitialContext().lookup("java:comp/TransactionSynchronizationRegistry"))
				.setRollbackOnly();
	}
}
