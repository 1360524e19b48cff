/*
 * Local contract for replacing all tipocurva links of one perfil in a single call.
 */
package co.com.seltara.ejb.perfiles;

import co.com.seltara.dto.Perfil_TipocurvaDto;

import java.util.List;

public interface Perfil_TipocurvaFacadeLocal {
    void registrarPerfil_Tipocurva(int i_perfil, List<Perfil_TipocurvaDto> perfil_TipocurvaList) throws Exception;
}
