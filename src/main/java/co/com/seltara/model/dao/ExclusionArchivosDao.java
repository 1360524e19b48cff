package co.com.seltara.model.dao;

import co.com.seltara.dto.ExclusionArchivosDto;

import java.util.List;

public interface ExclusionArchivosDao {

	/** ARCHIVOS QUE NO SE TRANSFIEREN EN MODO BINARIO */
	List<ExclusionArchivosDto> listArchivosExcluir() throws Exception;
}
