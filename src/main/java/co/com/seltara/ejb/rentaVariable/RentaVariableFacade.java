/*
 * Serves equity data as a stateless session bean: issuers by market, mnemonics, valuation prices
 * and share histories. Each method builds a fresh DAO implementation, delegates one query to it
 * and returns its list without changes. Along the way it logs debug messages and the record count.
 * On failure it logs to the error log and rethrows the same exception. The bean has no fields, so
 * no state carries over between calls and the methods can be called in any order.
 */
package co.com.seltara.ejb.rentaVariable;

import co.com.seltara.dto.EmisorDto;
import co.com.seltara.dto.EspecieDto;
import co.com.seltara.dto.HistoricoAccionesDto;
import co.com.seltara.dto.VaPrecioValoracionDto;
import co.com.seltara.model.dao.EmisorDao;
import co.com.seltara.model.dao.EspecieDao;
import co.com.seltara.model.dao.VaPrecioValoracionDao;
import co.com.seltara.model.dao.impl.EmisorImpl;
import co.com.seltara.model.dao.impl.EspecieImpl;
import co.com.seltara.model.dao.impl.VaPrecioValoracionImpl;
import co.com.seltara.utilidades.LOGS;

import java.util.Date;
import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

/**
 * Exposes both a no-interface view and RentaVariableFacadeLocal. Because it is stateless, any
 * pooled instance may serve any call.
 */
@Stateless(name = "RentaVariableFacade", mappedName = "RentaVariableFacadeBean")
@LocalBean
public class RentaVariableFacade implements RentaVariableFacadeLocal {

    /**
     * The container needs a public no-argument constructor to create instances.
     */
    public RentaVariableFacade() {
    }

    public void businessMethod() {
    }

    @Override
    public List<EmisorDto> consultaEmisoresPorMercado(String tipoMercado)
            throws Exception {

        // The DAO result is returned as is, including null if the DAO returns null.
        List<EmisorDto> emisorList = null;
        try {
            EmisorDao emisorDao = new EmisorImpl();
            emisorList = emisorDao.consultaEmisorPorTipo(tipoMercado);
            return emisorList;
        } catch (Exception e) {
            // This message omits the exception text, unlike the other methods. The original
            // exception still reaches the caller through the rethrow.
            LOGS.LOG_ERRORES.error("SE PRESENTO UN ERROR AL CONSULTAR LOS EMISORES POR MERCADO.");
            throw e;
        }
    }

    /**
     * lista los especies por mercado y emisor
     *
     * @throws Exception
     */
    @Override
    public List<EspecieDto> listarNemotecnicosPorEmisorMercado(String mercado,
            String emisor) throws Exception {
        List<EspecieDto> listaEspecieNemotecnicos = null;
        try {
            EspecieDao especieDao = new EspecieImpl();
            // The DAO receives emisor first and mercado second, the reverse of this method's
            // parameters. Keep this mapping if either signature changes.
            listaEspecieNemotecnicos = especieDao
                    .listarNemotecnicosPorEmisorMercado(emisor, mercado);
            return listaEspecieNemotecnicos;
        } catch (Exception e) {
            LOGS.LOG_ERRORES
                    .error("SE PRESENTO UN ERROR AL LISTA LOS NEMOTECNICOS POR EMISOR Y MERCADO, DESCRIPCION ERROR:  "
                            + e);
            throw e;
        }
    }

    @Override
    public List<EspecieDto> listarNemotecnicos() throws Exception {
        List<EspecieDto> listaEspecieNemotecnicos = null;
        try {
            EspecieDao especieDao = new EspecieImpl();
            // Returns every mnemonic with no market or issuer filter.
            listaEspecieNemotecnicos = especieDao.listarNemotecnicos();
            return listaEspecieNemotecnicos;
        } catch (Exception e) {
            LOGS.LOG_ERRORES
                    .error("SE PRESENTO UN ERROR AL LISTA LOS NEMOTECNICOS POR EMISOR Y MERCADO, DESCRIPCION ERROR:  "
                            + e);
            throw e;
        }
    }

    @Override
    public List<VaPrecioValoracionDto> consultarHistoricoPrecios(
            String nemotecnico, Date fechaInicial, Date fechaFinal)
            throws Exception {
        // Stays null if the DAO returns null, and that null is passed on to the caller.
        List<VaPrecioValoracionDto> listaPrecioValoracion = null;
        try {
            LOGS.LOG_DEBUG
                    .debug("INICIO METODO QUE PERMITE CONSULTAR EL HISTORICO DE PRECIOS.");
            VaPrecioValoracionDao vaPrecioValoracionDao = new VaPrecioValoracionImpl();

            listaPrecioValoracion = vaPrecioValoracionDao.consultaPrecioValoracion(
                    nemotecnico, fechaInicial, fechaFinal);

            // Only logging depends on this check. An empty list logs a count of 0, and null is
            // returned as is rather than replaced.
            if (listaPrecioValoracion != null) {
                LOGS.LOG_DEBUG
                        .debug("LA CONSULTAR DE HISTORICO DE PRECIOS FUE EXITOSA, CANTIDAD DE REGISTROS: "
                                + listaPrecioValoracion.size());
            } else {
                LOGS.LOG_DEBUG
                        .debug("NO SE ENCONTRARON REGISTROS AL CONSULTAR EL HISTORICO DE PRECIOS");
            }
            return listaPrecioValoracion;

        } catch (Exception e) {
            LOGS.LOG_ERRORES
                    .error("SE PRESENTO UN ERROR AL CONSULTAR EL HISTORICO DE PRECIOS, DESCRIPCION ERROR: "
                            + e);
            throw e;
        }
    }

    @Override
    public List<HistoricoAccionesDto> consultarHistoricoAcciones(
            String nemotecnico, String emisor, String mercado,
            Date fechaInicial, Date fechaFinal) throws Exception {
        List<HistoricoAccionesDto> listaHistoricoAcciones = null;
        // Both caller-supplied dates are overwritten with the current time, so the DAO always gets
        // the moment of the call as its range. Callers needing a real range use
        // consultarHistoricoAccionesConFecha.
        fechaInicial = new Date();
        fechaFinal = new Date();
        try {
            LOGS.LOG_DEBUG
                    .debug("INICIO METODO QUE PERMITE CONSULTAR EL HISTORICO DE ACCIONES.");
            VaPrecioValoracionDao vaPrecioValoracionDao = new VaPrecioValoracionImpl();

            // Runs after the date reset above, so only nemotecnico, emisor and mercado come from
            // the caller.
            listaHistoricoAcciones = vaPrecioValoracionDao.historicoAcciones(
                    nemotecnico, emisor, mercado, fechaInicial, fechaFinal);

            if (listaHistoricoAcciones != null) {
                LOGS.LOG_DEBUG
                        .debug("LA CONSULTA DE HISTORICO DE ACCIONES FUE EXITOSA, CANTIDAD DE REGISTROS: "
                                + listaHistoricoAcciones.size());
            } else {
                LOGS.LOG_DEBUG
                        .debug("NO SE ENCONTRARON REGISTROS EN LA CONSULTA DE HISTORICO DE ACCIONES");
            }
            return listaHistoricoAcciones;

        } catch (Exception e) {
            LOGS.LOG_ERRORES
                    .error("SE PRESENTO UN ERROR AL CONSULTAR EL HISTORICO DE ACCIONES, DESCRIPCION ERROR: "
                            + e);
            throw e;
        }
    }

    /**
     * Same flow as consultarHistoricoAcciones, but the caller's dates reach
     * historicoAccionesConFecha unchanged.
     */
    @Override
    public List<HistoricoAccionesDto> consultarHistoricoAccionesConFecha(
            String nemotecnico, String emisor, String mercado,
            Date fechaInicial, Date fechaFinal) throws Exception {
        List<HistoricoAccionesDto> listaHistoricoAcciones = null;

        try {
            LOGS.LOG_DEBUG
                    .debug("INICIO METODO QUE PERMITE CONSULTAR EL HISTORICO DE ACCIONES.");
            VaPrecioValoracionDao vaPrecioValoracionDao = new VaPrecioValoracionImpl();

            listaHistoricoAcciones = vaPrecioValoracionDao.historicoAccionesConFecha(
                    nemotecnico, emisor, mercado, fechaInicial, fechaFinal);

            // As in the price history, a null result is logged and then returned, not turned into
            // an empty list.
            if (listaHistoricoAcciones != null) {
                LOGS.LOG_DEBUG
                        .debug("LA CONSULTA DE HISTORICO DE ACCIONES FUE EXITOSA, CANTIDAD DE REGISTROS: "
                                + listaHistoricoAcciones.size());
            } else {
                LOGS.LOG_DEBUG
                        .debug("NO SE ENCONTRARON REGISTROS EN LA CONSULTA DE HISTORICO DE ACCIONES");
            }
            return listaHistoricoAcciones;

        } catch (Exception e) {
            LOGS.LOG_ERRORES
                    .error("SE PRESENTO UN ERROR AL CONSULTAR EL HISTORICO DE ACCIONES, DESCRIPCION ERROR: "
                            + e);
            throw e;
        }
    }

}
