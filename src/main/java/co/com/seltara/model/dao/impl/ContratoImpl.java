/*
 * Reads derivative contracts from SP_CONTRATO through the DaoBaseImpl helpers. The contract list
 * filters by market and, when an underlying is passed, by that underlying as well. The pricing
 * query joins each contract to its valuation prices inside the derivative's date range. It builds
 * one contract object for each price row, and each object holds the valuation date and the
 * definitive price of that row.
 */
package co.com.seltara.model.dao.impl;

import co.com.seltara.dto.ContratoDto;
import co.com.seltara.dto.DerivadoDto;
import co.com.seltara.dto.PreciosValoracionDto;
import co.com.seltara.model.dao.ContratoDao;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.dbutils.ResultSetHandler;

public class ContratoImpl extends DaoBaseImpl implements ContratoDao {

	/**
	 * Shared column list; each query appends its own FROM clause, join, filters and ordering to
	 * it.
	 */
	private static final String SELECT_CONTRATO = "SELECT C.C_NEMOCONTRATO, C.C_NEMOSUBYACENTE, C.C_MERCADO,"
			+ " C.D_FECHAVENCIMIENTO";

	@Override
	public List<ContratoDto> consultaContratosDerivados(String mercado, Object[] parametros) throws Exception {
		// A null array means no underlying filter. A non-null array must hold at least one
		// element, because only parametros[0] is read and an empty array throws there.
		if (parametros == null) {
			return consultar(ContratoDto.class, SELECT_CONTRATO + " FROM SP_CONTRATO C WHERE C.C_MERCADO = ?"
					+ " ORDER BY C.C_NEMOCONTRATO", mercado);
		}
		return consultar(ContratoDto.class, SELECT_CONTRATO + " FROM SP_CONTRATO C WHERE C.C_MERCADO = ?"
				+ " AND C.C_NEMOSUBYACENTE = ? ORDER BY C.C_NEMOCONTRATO", mercado, parametros[0]);
	}

	@Override
	public List<ContratoDto> preciosValoracionContratos(String mercado, DerivadoDto derivado) throws Exception {
		return getRunner().query(SELECT_CONTRATO + ", P.D_FECHAVALORACION, P.E_PRECIODEFINITIVO FROM SP_CONTRATO C"
				+ " JOIN SP_PRECIOSVALORACION P ON P.C_NEMOCONTRATO = C.C_NEMOCONTRATO WHERE C.C_MERCADO = ?"
				+ " AND C.C_NEMOCONTRATO = ? AND P.D_FECHAVALORACION BETWEEN ? AND ? ORDER BY P.D_FECHAVALORACION",
				new ResultSetHandler<List<ContratoDto>>() {
					@Override
					public List<ContratoDto> handle(ResultSet rs) throws java.sql.SQLException {
						List<ContratoDto> contratos = new ArrayList<ContratoDto>();
						while (rs.next()) {
							// Both beans are filled from the same row: the contract columns go to
							// ContratoDto, and the valuation date and price go to
							// PreciosValoracionDto. A contract priced on three dates in the range
							// therefore yields three list entries, each with its own price.
							ContratoDto contrato = PROCESADOR.toBean(rs, ContratoDto.class);
							contrato.setPreciosValoracion(PROCESADOR.toBean(rs, PreciosValoracionDto.class));
							contratos.add(contrato);
						}
						return contratos;
					}
				}, fechasSql(new Object[] { mercado, derivado.getContrato(), derivado.getFechaInicial(),
						derivado.getFechaFinal() }));
	}
}
