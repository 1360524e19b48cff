/*
 * Holds two shared SLF4J loggers, looked up once by fixed name, for debug and error output.
 */
package co.com.seltara.utilidades;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LOGS DEL SISTEMA: DEPURACION Y ERRORES
 */
public class LOGS {

	public static final Logger LOG_DEBUG = LoggerFactory.getLogger("SELTARA_DEBUG");

	public static final Logger LOG_ERRORES = LoggerFactory.getLogger("SELTARA_ERRORES");
}
