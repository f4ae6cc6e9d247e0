package org.lansano.util;

/**
 * Trace output of the frames and factories; silent unless debug is switched on.
 */
public class DebugOut {

	/**
	 * Static, so one switch turns all trace output on or off.
	 */
	public static boolean debug = false;

	private DebugOut(){}

	public static void println(Object out){
		if (debug)
			System.out.println(out);
	}
}
