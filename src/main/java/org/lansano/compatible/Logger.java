/*
 * Forwards info and finest messages to the java.util.logging logger named "global", through one
 * shared instance.
 */
package org.lansano.compatible;

/**
 * The program's log, handed on to java.util.logging.
 */
public class Logger {
	public static final Logger global = new Logger(java.util.logging.Logger.getLogger("global"));

	private java.util.logging.Logger log;

	/**
	 * Private, so global is the only instance.
	 */
	private Logger(java.util.logging.Logger logIn){
		log = logIn;
	}

	public void info(String msg){
		log.info(msg);
	}

	public void finest(String msg){
		log.finest(msg);
	}
}
