package co.com.seltara.dto;

/**
 * PUNTOS DE UNA CURVA PARA LA TABLA DEL HISTORICO (MISMAS COLUMNAS DE PuntosCurvaDto)
 */
public class PuntosDto extends PuntosCurvaDto {
}
