package co.com.seltara.model.dao;

import co.com.seltara.dto.TipoCurvaDto;

import java.util.List;

public interface TipoCurvaDao {

	/** tipoConsulta 1: LAS CURVAS DEL AGRUPADOR; OTRO VALOR: LAS CURVAS SIN AGRUPADOR */
	List<TipoCurvaDto> consultarTipoCurva(Integer iAgrupador, Integer tipoConsulta) throws Exception;

	List<TipoCurvaDto> consultaTipoCurvaPorAgrupador(int iAgrupador) throws Exception;

	List<TipoCurvaDto> consultarCurvasPorAgrupador(Integer iAgrupador) throws Exception;

	/** LAS CURVAS DEL AGRUPADOR QUE EL PERFIL PUEDE VER */
	List<TipoCurvaDto> consultaTipoCurvaPorPerfil(int iAgrupador, int iPerfil) throws Exception;

	int cuentaTipoCurvaPorAgrupador(int iAgrupador) throws Exception;

	/** CUANTAS CURVAS TIENEN ESE NOMBRE */
	int existeTipoCurva(String cNombre) throws Exception;

	void registrarCurva(TipoCurvaDto tipoCurvaDto) throws Exception;

	void modificarCurva(TipoCurvaDto tipoCurvaDto) throws Exception;

	void eliminarCurva(TipoCurvaDto tipoCurvaDto) throws Exception;

	/** SACA DEL AGRUPADOR SUS CURVAS Y LUEGO PONE EN EL CADA CURVA DE LA LISTA */
	void asociarCurvaAgrupador(List<TipoCurvaDto> listaCurvas, Integer iAgrupador) throws Exception;
}
