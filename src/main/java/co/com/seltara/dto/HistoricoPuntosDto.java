package co.com.seltara.dto;

/**
 * PUNTOS DE UNA CURVA PARA LA GRAFICA DEL HISTORICO (MISMAS COLUMNAS DE PuntosCurvaDto)
 */
public class HistoricoPuntosDto extends PuntosCurvaDto {
}
