/*
 * JPA entity that maps each SP_PUBLICACION row to a published price: its id, its nemotecnico, its
 * date and its price. The named query findAll returns every row ordered by the id. The getters and
 * setters only move values and check nothing.
 */
package co.com.seltara.jpa;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * PRECIOS PUBLICADOS DE RENTA FIJA (TABLA SP_PUBLICACION)
 */
@Entity
@Table(name = "SP_PUBLICACION")
@NamedQuery(name = "SpPublicacion.findAll", query = "SELECT s FROM SpPublicacion s ORDER BY s.iPublicacion")
public class SpPublicacion implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key with no generation strategy declared, so the application must assign it before
	 * the entity is persisted.
	 */
	@Id
	@Column(name = "I_PUBLICACION")
	private Integer iPublicacion;

	@Column(name = "C_NEMOTECNICO")
	private String cNemotecnico;

	/**
	 * TemporalType.DATE keeps only the calendar day, so any time part of the Date is dropped when
	 * it is stored.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "D_FECHA")
	private Date dFecha;

	/**
	 * BigDecimal keeps the price exact, without the binary rounding a double would bring.
	 */
	@Column(name = "E_PRECIO")
	private BigDecimal ePrecio;

	public Integer getiPublicacion() {
		return iPublicacion;
	}

	public void setiPublicacion(Integer iPublicacion) {
		this.iPublicacion = iPublicacion;
	}

	public String getcNemotecnico() {
		return cNemotecnico;
	}

	public void setcNemotecnico(String cNemotecnico) {
		this.cNemotecnico = cNemotecnico;
	}

	public Date getdFecha() {
		return dFecha;
	}

	public void setdFecha(Date dFecha) {
		this.dFecha = dFecha;
	}

	public BigDecimal getePrecio() {
		return ePrecio;
	}

	public void setePrecio(BigDecimal ePrecio) {
		this.ePrecio = ePrecio;
	}
}
