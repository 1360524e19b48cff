package co.com.seltara.model.dao;

import co.com.seltara.dto.NemoIsinDto;

import java.util.List;

public interface NemoIsinDao {

	/** ISIN DE LOS TITULOS DEL EMISOR, TASA Y NEMOTECNICO */
	List<NemoIsinDto> consultarIsines(String cEmisor, String eTasa, String cNemotecnico) throws Exception;
}
