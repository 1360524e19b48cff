package co.com.seltara.model.dao;

import co.com.seltara.dto.HistoricoAccionesDto;
import co.com.seltara.dto.VaPrecioValoracionDto;

import java.util.Date;
import java.util.List;

public interface VaPrecioValoracionDao {

	List<VaPrecioValoracionDto> consultaPrecioValoracion(String nemotecnico, Date fechaInicial, Date fechaFinal)
			throws Exception;

	/** PRECIOS DE LAS ACCIONES ENTRE LAS FECHAS, FILTRADOS POR NEMOTECNICO, EMISOR Y MERCADO CUANDO NO SON null */
	List<HistoricoAccionesDto> historicoAcciones(String nemotecnico, String emisor, String mercado, Date fechaInicial,
			Date fechaFinal) throws Exception;

	List<HistoricoAccionesDto> historicoAccionesConFecha(String nemotecnico, String emisor, String mercado,
			Date fechaInicial, Date fechaFinal) throws Exception;
}
