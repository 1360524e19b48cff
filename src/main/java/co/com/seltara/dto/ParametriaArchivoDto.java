/*
 * Mutable bean of two Integers and three Strings, each set and read through a plain accessor with
 * no validation.
 */
package co.com.seltara.dto;

public class ParametriaArchivoDto {

	private Integer iParametria;
	private String descripcion;
	private String prefijo;
	/**
	 * Stored as given. Nothing here joins it with prefijo or normalises separators, so callers
	 * combine the two themselves.
	 */
	private String ruta;
	private Integer iAgrupador;

	public Integer getiParametria() {
		return iParametria;
	}

	public void setiParametria(Integer iParametria) {
		this.iParametria = iParametria;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getPrefijo() {
		return prefijo;
	}

	public void setPrefijo(String prefijo) {
		this.prefijo = prefijo;
	}

	public String getRuta() {
		return ruta;
	}

	public void setRuta(String ruta) {
		this.ruta = ruta;
	}

	public Integer getiAgrupador() {
		return iAgrupador;
	}

	public void setiAgrupador(Integer iAgrupador) {
		this.iAgrupador = iAgrupador;
	}
}
