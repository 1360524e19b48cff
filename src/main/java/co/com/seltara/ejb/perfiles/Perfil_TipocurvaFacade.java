/*
 * Replaces the stored tipocurva links of one perfil. It logs each incoming item, deletes every
 * existing link of that perfil, and then inserts the given items one by one through a single
 * Perfil_TipoCurvaImpl.
 */
package co.com.seltara.ejb.perfiles;

import co.com.seltara.dto.Perfil_TipocurvaDto;
import co.com.seltara.model.dao.Perfil_TipocurvaDao;
import co.com.seltara.model.dao.impl.Perfil_TipoCurvaImpl;
import co.com.seltara.utilidades.LOGS;

import java.util.List;

import javax.ejb.Stateless;

/**************************************************************************************************************************
 *
 *   Facade de Perfilform, en esta fachada se centralizan las operaciones
 *   realizadas en perfil_form
 *
 **************************************************************************************************************************/
@Stateless(name = "Perfil_TipocurvaFacade", mappedName = "Perfil_TipocurvaFacade")
public class Perfil_TipocurvaFacade implements Perfil_TipocurvaFacadeLocal {



    public Perfil_TipocurvaFacade() {
    }

    @Override
    public void registrarPerfil_Tipocurva(int i_perfil, List<Perfil_TipocurvaDto> perfil_TipocurvaList) throws Exception {
        Perfil_TipocurvaDao perfil_TipoCurvaImpl = new Perfil_TipoCurvaImpl();
        // This loop only logs; a null list throws a NullPointerException here, before anything is
        // deleted.
        for (Perfil_TipocurvaDto perfil : perfil_TipocurvaList) {
            LOGS.LOG_DEBUG.info("Lista de objetos a guardar " + perfil.getI_perfil() + " - " + perfil.getI_perfil_tipocurva() + " - " + perfil.getI_tipocurva());
        }
        try {
            // Deleting first makes the call a full replacement rather than a merge, so an empty
            // list leaves the perfil with no links.
            perfil_TipoCurvaImpl.eliminarPerfil_TipoCurvaPorPerfil(i_perfil);
            for(Perfil_TipocurvaDto perfil_TipocurvaDto: perfil_TipocurvaList){
                perfil_TipoCurvaImpl.registrarPerfil_TipoCurva(perfil_TipocurvaDto);
            }

        } catch (Exception e) {
            // A failure in the delete or in any insert is logged and then rethrown to the caller.
            LOGS.LOG_ERRORES.error("ERROR EN EL METODO registrarPerfil_Tipocurva" + e.getMessage());
            throw e;
        }

    }
}
