package co.com.seltara.model.dao;

import co.com.seltara.dto.DesarrolloDto;
import co.com.seltara.dto.vistas.TablaAmortizacionVista;

import java.util.List;

public interface DesarrolloDao {

	/** CUPONES CON FECHA DE PAGO ENTRE LAS FECHAS DE LA VISTA */
	List<DesarrolloDto> consultarTablaAmortizacion(TablaAmortizacionVista vista) throws Exception;

	/** UNA FILA CON LOS TOTALES DE ESOS CUPONES */
	List<DesarrolloDto> consultarTotalesTablaAmortizacion(TablaAmortizacionVista vista) throws Exception;
}
