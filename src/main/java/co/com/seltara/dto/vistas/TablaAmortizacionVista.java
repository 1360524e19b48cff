/*
 * Adds nothing to its parent; DesarrolloImpl reads only its two dates as the payment-date range.
 */
package co.com.seltara.dto.vistas;

public class TablaAmortizacionVista extends RangoFechasVista {
}
