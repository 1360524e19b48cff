package co.com.seltara.model.dao;

import co.com.seltara.dto.CurvasDto;
import co.com.seltara.dto.PuntosCurvaDto;
import co.com.seltara.dto.TipoCurvaDto;

import java.util.List;

public interface CurvasDao {

	List<TipoCurvaDto> listarTipoCurva() throws Exception;

	/** CON null LIMPIA LA MARCA DE TODAS LAS CURVAS; SI NO, MARCA LA CURVA CON SU muestraCurva */
	void actulizarTipoCurva(TipoCurvaDto tipoCurvaDto) throws Exception;

	/** PUNTOS DE LA CURVA EN LA FECHA DE curvasDto */
	List<PuntosCurvaDto> consultarPuntosCurvas(CurvasDto curvasDto) throws Exception;
}
