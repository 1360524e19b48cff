package co.com.seltara.dto;

import co.com.seltara.dto.vistas.RangoFechasVista;

/**
 * Adds one String field with plain accessors to everything RangoFechasVista declares.
 */
public class TasasVistaDto extends RangoFechasVista {

	private String cTasa;

	public String getcTasa() {
		return cTasa;
	}

	public void setcTasa(String cTasa) {
		this.cTasa = cTasa;
	}
}
