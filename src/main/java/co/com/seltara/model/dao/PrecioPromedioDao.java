/*
 * Average price reads: either the latest price for each nemotecnico, or one nemotecnico's price
 * history over the date range given in HistoricoPrecioVista.
 */
package co.com.seltara.model.dao;

import co.com.seltara.dto.PrecioPromedioDto;
import co.com.seltara.dto.vistas.HistoricoPrecioVista;

import java.util.List;

public interface PrecioPromedioDao {

	/** ULTIMO PRECIO PROMEDIO DE CADA NEMOTECNICO */
	List<PrecioPromedioDto> consultarPrecioNemotecnico() throws Exception;

	List<PrecioPromedioDto> consultarHistoricoPrecio(HistoricoPrecioVista histPrecioVista) throws Exception;
}
