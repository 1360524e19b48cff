package co.com.seltara.model.dao;

import co.com.seltara.dto.HistoricoPuntosDto;
import co.com.seltara.dto.PuntosDto;
import co.com.seltara.dto.vistas.HistoricoPuntosVista;

import java.util.List;

public interface PuntosDao {

	/** PUNTOS DE LA CURVA ENTRE LAS FECHAS, POR FECHA Y PLAZO (TABLA) */
	List<PuntosDto> consultarHistoricoPuntos(HistoricoPuntosVista historicoPuntosVista) throws Exception;

	/** PUNTOS DE LA CURVA ENTRE LAS FECHAS, POR PLAZO Y FECHA (UNA SERIE POR PLAZO EN LA GRAFICA) */
	List<HistoricoPuntosDto> consultarHistoricoPuntosGrafica(HistoricoPuntosVista historicoPuntosVista) throws Exception;
}
