package co.com.seltara.model.dao;

import co.com.seltara.dto.TituloDto;

import java.util.List;

public interface TituloDao {

	/** TITULOS FILTRADOS POR CADA ARGUMENTO QUE NO SEA null */
	List<TituloDto> listarNemos(String emisor, String moneda, String clase) throws Exception;

	List<TituloDto> consultaTitulosIndicadores() throws Exception;

	/** UNA PAGINA (PRIMERA FILA, TAMANO) DE LOS TITULOS DEL EMISOR A LA TASA, ORDENADA POR EL CAMPO DE TituloDto */
	List<TituloDto> listarTitulosPorEmisorPorTasa(String emisor, String tasa, String nemo, String isin, int limInicial,
			int limFinal, String campoOrden, String tipoOrden) throws Exception;

	Long tamanoTitulosPorEmisorPorTasa(String emisor, String tasa, String nemo, String isin) throws Exception;

	/** CON null LIMPIA LA MARCA DE TODOS LOS TITULOS; SI NO, MARCA EL TITULO CON SU cMuestratitulo */
	void actulizarTitulo(TituloDto tituloDto) throws Exception;
}
