package co.com.seltara.model.dao;

import co.com.seltara.dto.ContratoDto;
import co.com.seltara.dto.DerivadoDto;

import java.util.List;

public interface ContratoDao {

	/** CONTRATOS DEL MERCADO; SOLO LOS DEL NEMOTECNICO SUBYACENTE CUANDO parametros LO TRAE */
	List<ContratoDto> consultaContratosDerivados(String mercado, Object[] parametros) throws Exception;

	/** CONTRATOS DEL MERCADO CON EL CONTRATO DE derivado, CADA UNO CON SU PRECIO DE VALORACION ENTRE SUS FECHAS */
	List<ContratoDto> preciosValoracionContratos(String mercado, DerivadoDto derivado) throws Exception;
}
