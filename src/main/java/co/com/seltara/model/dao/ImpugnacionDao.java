package co.com.seltara.model.dao;

import co.com.seltara.dto.ImpugnacionDto;

import java.util.List;

public interface ImpugnacionDao {

	void registrarImpugnacion(ImpugnacionDto impugnacionDto) throws Exception;

	/** SIGUIENTE CONSECUTIVO DE IMPUGNACION */
	Integer consultarConsecutivoImpugnaciones() throws Exception;

	/** IMPUGNACIONES SIN RESPUESTA */
	List<ImpugnacionDto> listarImpugnacionesSinAtender() throws Exception;

	/** LA IMPUGNACION DEL CONSECUTIVO, CON SU RESPUESTA CUANDO FUE ATENDIDA */
	ImpugnacionDto consultarImpugnacionAtendida(ImpugnacionDto impugnacionDto) throws Exception;

	/** GUARDA LA RESPUESTA: LA IMPUGNACION QUEDA ATENDIDA */
	void actualizarEstadoImpugnacion(ImpugnacionDto impugnacionDto) throws Exception;

	/** MARCA LA TRANSACCION DEL CONTENEDOR PARA ROLLBACK */
	void revertirCambios() throws Exception;
}
