/*
 * Static helpers for fixed-income values: a percentage change between two amounts, an image name
 * for a comparison result, fixed-width padding of numbers and text, and yyyyMMdd date text.
 */
package co.com.seltara.ejb.rentaFija;

import co.com.seltara.utilidades.LOGS;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilidadesRentaFija {
	
	/**
	 * Returns (actual - previous) / previous, rounded half-up to 5 decimals, times 100. For
	 * example, 105 against 100 gives 5/100 = 0.05000, which becomes 5.00000. A zero or null
	 * previous value makes the arithmetic throw, so the method logs the error and returns zero.
	 */
	public static BigDecimal calculoVariacion(BigDecimal valorActual, BigDecimal valorAnterior){
		BigDecimal total = null;
		try{
			total = valorActual.subtract(valorAnterior);
			total = total.divide(valorAnterior, 5, RoundingMode.HALF_UP);
			total = total.multiply(new BigDecimal("100"));
		}catch(Exception e){
			total = BigDecimal.ZERO;
			LOGS.LOG_ERRORES.error("ERROR AL EJECUTAR LA OPERACION DE CALCULO DE LA VARIACION: " +e);
		}
		return total;
	}
	
	/**
	 * Only -1, 0 and 1 map to an image, as returned by compareTo. Any other value yields null.
	 */
	public static String imagenMostrar(int comparacion){
		String imagen = null;
		if(comparacion == 0){
			imagen = "variacionIgual.png";
		}else if(comparacion == 1){
			imagen = "variacionSube.png";
		}else if(comparacion == -1){
			imagen = "variacionBaja.png";
		}
		return imagen;
	}	
	
	/**
	 * Left-pads with zeros to the given width: "42" with width 5 gives "00042". Longer values come
	 * back untouched.
	 */
	public static String formatoIndicadorNumero(String valor, int tamanoValor){
		String valorFinal = valor;
		if(valorFinal.length()<tamanoValor){
			while(valorFinal.length()<tamanoValor){
				valorFinal = "0" + valorFinal;
			}
		}
		return valorFinal;
	}
	
	/**
	 * Right-pads with spaces to the given width. Longer values are not cut.
	 */
	public static String formatoIndicadorTexto(String valor, int tamanoValor){
		String valorFinal = valor;
		if(valorFinal.length()<tamanoValor){
			while(valorFinal.length()<tamanoValor){
				valorFinal += " ";
			}
		}
		return valorFinal;
	}

	public static String formatoNumeroDecimal(BigDecimal valor, int tamanoValor, int decimales, String incluirSigno){
		// ROUND_UP rounds away from zero: 3.141 at 2 decimals becomes 3.15.
		valor = valor.setScale(decimales, BigDecimal.ROUND_UP);
		String valorDecimal = String.valueOf(valor);
		// Zeros go in front of the whole text, point included. For example, "3.15" with width 8
		// becomes "00003.15".
		if(valorDecimal.length()<tamanoValor){
			while(valorDecimal.length()<tamanoValor){
				valorDecimal = "0" + valorDecimal;
			}
		}
		// Any case of "S" prepends "+", so the result is one character longer than tamanoValor. A
		// null flag throws.
		if(incluirSigno.equalsIgnoreCase("S")){
			valorDecimal = "+"+ valorDecimal;
		}
		return valorDecimal;
	}
	
	/** 
	 * PERMITE DAR FORMATO A LAS FECHAS
	 */
	public static String formatoFechas(Date fechaFinal) {
		String fecha = null;
		// A new formatter is created on each call because SimpleDateFormat is not thread-safe and
		// must not be shared between threads.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		fecha = format.format(fechaFinal);
		return fecha;
	}	
	
	
}
