package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.HcategoriaDto;

import java.util.List;

public class HcategoriaImpl extends DaoBaseImpl {

	/** HISTORICO DEL MARGEN DE VALORACION DE LA CATEGORIA ENTRE LAS FECHAS DE hcategoria */
	public List<HcategoriaDto> consultarMargenDeValoracion(HcategoriaDto hcategoria) throws Exception {
		return consultar(HcategoriaDto.class, "SELECT C_CATEGORIA, D_FECHA, E_MARGEN FROM SP_HCATEGORIA"
				+ " WHERE C_CATEGORIA = ? AND D_FECHA BETWEEN ? AND ? ORDER BY D_FECHA",
				hcategoria.getcCategoria(), hcategoria.getFechaInicial(), hcategoria.getFechaFinal());
	}
}
