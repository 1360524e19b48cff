package co.com.seltara.model.dao;

import co.com.seltara.dto.TipoCurvaAgrupadorDto;

import java.util.List;

public interface TipoCurvaAgrupadorDao {

	/** TODOS LOS AGRUPADORES */
	List<TipoCurvaAgrupadorDto> consultarTipoCurva() throws Exception;

	void registrarAgrupador(TipoCurvaAgrupadorDto agrupadorDto) throws Exception;

	/** CUANTOS AGRUPADORES TIENEN ESA DESCRIPCION */
	int consultaAgrupador(String descripcion) throws Exception;

	void actualizarAgrupador(TipoCurvaAgrupadorDto agrupadorDto) throws Exception;

	void eliminarAgrupador(int iAgrupador) throws Exception;

	/** LOS AGRUPADORES CON ALGUNA CURVA QUE EL PERFIL PUEDE VER */
	List<TipoCurvaAgrupadorDto> consultaAgrupadorPerfil(int iPerfil) throws Exception;
}
