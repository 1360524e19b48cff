/*
 * Stateless bean that serves the perfiles query; each call builds a fresh PerfilImpl and keeps no
 * state between calls.
 */
package co.com.seltara.ejb.perfiles;

import co.com.seltara.dto.PerfilDto;
import co.com.seltara.model.dao.PerfilDao;
import co.com.seltara.model.dao.impl.PerfilImpl;

import java.util.List;

import javax.ejb.Stateless;

// LLAMADO EL PERFIL FACADE
@Stateless(name = "PerfilFacade", mappedName = "PerfilFacadeBean")
public class PerfilFacade implements PerfilFacadeLocal {


	public PerfilFacade() {

	}

	
	@Override
	public List<PerfilDto> consultaPerfiles() throws Exception {

		PerfilDao perfil = null;
		List<PerfilDto> perfilList = null;
		perfil = new PerfilImpl();

		// The DAO's list, or its exception, passes to the caller untouched.
		perfilList = perfil.consultaPerfiles();

		return perfilList;

	}

}
