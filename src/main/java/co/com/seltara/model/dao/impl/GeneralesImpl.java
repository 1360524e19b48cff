/*
 * Reads small catalogues (classes, maturity ranges, markets and rating groups) and the rate types
 * an issuer uses. Each read returns a bean list through DaoBaseImpl.consultar.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.GrupCalificaDto;
import co.com.seltara.dto.MercadosDto;
import co.com.seltara.dto.RangoVencimientoDto;
import co.com.seltara.dto.SpClaseDto;
import co.com.seltara.dto.TipoTasaDto;
import co.com.seltara.model.dao.GeneralesDao;

import java.util.List;

public class GeneralesImpl extends DaoBaseImpl implements GeneralesDao {

	@Override
	public List<SpClaseDto> listarClases() throws Exception {
		return consultar(SpClaseDto.class, "SELECT C_CLASE, C_DESCRIPCION FROM SP_CLASE ORDER BY C_CLASE");
	}

	@Override
	public List<RangoVencimientoDto> listaRangoDiasVencimiento() throws Exception {
		return consultar(RangoVencimientoDto.class,
				"SELECT I_RANGO, C_DESCRIPCION, I_DIAINICIAL, I_DIAFINAL FROM SP_RANGOVENCIMIENTO ORDER BY I_RANGO");
	}

	@Override
	public List<MercadosDto> listaMercados() throws Exception {
		return consultar(MercadosDto.class, "SELECT I_MERCADO, C_DESCRIPCION FROM SP_MERCADO ORDER BY I_MERCADO");
	}

	@Override
	public List<TipoTasaDto> consultartasaPorEmisor(String cEmisor) throws Exception {
		// The join produces one row per security, so DISTINCT collapses them to one row per rate
		// type. An issuer with five securities at the same rate therefore lists that rate once.
		return consultar(TipoTasaDto.class, "SELECT DISTINCT T.C_TASA, T.C_DESCRIPCION, T.C_MUESTRATASA"
				+ " FROM SP_TIPOTASA T JOIN SP_TITULO TI ON TI.C_TASA = T.C_TASA WHERE TI.C_EMISOR = ? ORDER BY T.C_TASA", cEmisor);
	}

	/**
	 * Not declared in GeneralesDao, so code that holds only the interface type cannot call it; it
	 * lists the rating groups by code.
	 */
	public List<GrupCalificaDto> consultarCalificacion() throws Exception {
		return consultar(GrupCalificaDto.class,
				"SELECT C_CALIFICACION, C_DESCRIPCION FROM SP_GRUPCALIFICA ORDER BY C_CALIFICACION");
	}
}
