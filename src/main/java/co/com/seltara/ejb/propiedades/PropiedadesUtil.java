/*
 * Reads system properties and display labels from the database. Properties are queried on every
 * call, while labels are loaded once into a static map that all instances share and reuse.
 */
package co.com.seltara.ejb.propiedades;

import co.com.seltara.dto.EtiquetaDto;
import co.com.seltara.dto.PropiedadesDto;
import co.com.seltara.model.dao.EtiquetaDao;
import co.com.seltara.model.dao.PropiedadesDao;
import co.com.seltara.model.dao.impl.EtiquetaImpl;
import co.com.seltara.model.dao.impl.PropiedadesImpl;
import co.com.seltara.utilidades.LOGS;

import java.util.HashMap;
import java.util.List;

//PROPIEDADES
public class PropiedadesUtil {
	
	//HASHMAP DE ETIQUETAS
	private static volatile HashMap<String, String> etiquetasMaplist;

  /*CONSULTA LAS PROPIEDADES DE LA BASE
   * RETORNAR EL CVALOR
   */
    
    public String consultarPropiedad(String idPropiedad) {
        // Returns cValor of the first matching row, or null when nothing matches or the query
        // fails; the error is logged, not thrown.
        List<PropiedadesDto> listPropiedades = null;
        PropiedadesDao propiedadesImpl = new PropiedadesImpl();
        String property = null;
        LOGS.LOG_DEBUG.debug("CONSULTANDO PROPIEDAD : " + idPropiedad);
        try {
            listPropiedades = propiedadesImpl.listPropiedadesSistemaId(idPropiedad);
            if (listPropiedades != null && listPropiedades.size() > 0) {
                property = listPropiedades.get(0).getcValor();
            }

        } catch (Exception e) {
            LOGS.LOG_ERRORES.error("ERROR AL CARGAR LAS PROPIEDADES DEL SISTEMA: " + e);
        }
        
        return property;
    }
    
    public String consultarEtiqueta(String idPropiedad) {
        List<EtiquetaDto> listPropiedades = null;
        EtiquetaDao etiquetaImpl = new EtiquetaImpl();
        String property = null;
        
        //INICIALIZACION DE EL MAPA DE ETIQUETAS
        if(etiquetasMaplist==null){
        	// The map is filled locally and assigned only after every row is loaded, so readers
        	// never see it half built. If loading fails, the field stays null and the next call
        	// retries. Two threads that arrive while it is null may both load, and the last
        	// assignment wins.
        	try {
        		HashMap<String, String> etiquetas = new HashMap<String, String>();
        		listPropiedades = etiquetaImpl.listaEtiqueta();
        		
                for( EtiquetaDto etiquetaDto: listPropiedades){
                	etiquetas.put(etiquetaDto.getcEtiqueta(), etiquetaDto.getcValor());
                }
                //EL MAPA SE PUBLICA YA LLENO Y SOLO SI LA CONSULTA FUNCIONO
                etiquetasMaplist = etiquetas;
                property = etiquetasMaplist.get(idPropiedad);

            } catch (Exception e) {
                LOGS.LOG_ERRORES.error("ERROR AL CARGAR LAS PROPIEDADES DEL SISTEMA: " + e);
            }
        }else{
        	
        	property = etiquetasMaplist.get(idPropiedad);
        	
        }
        // A missing label or a failed load falls back to the key itself, so an unknown key is
        // shown as its own text.
        if(property==null){
        	property = idPropiedad;
        }
        
        
        return property;
    }
}
