package co.com.seltara.model.dao;

import co.com.seltara.dto.TipoCurvaAgrupadorDto;
import co.com.seltara.dto.TipoCurvaDto;

import java.util.List;

public interface DerivadosDao {

	TipoCurvaAgrupadorDto buscarPorId(Integer iAgrupador) throws Exception;

	/** LAS CURVAS DEL AGRUPADOR SI EL USUARIO TIENE EL PERMISO DEL AGRUPADOR; SI NO, LISTA VACIA */
	List<TipoCurvaDto> listaArchivos(Integer iAgrupador, Integer iUsuario) throws Exception;
}
