package org.lansano.util;

import junit.framework.Assert;

/**
 * Helpers for the unit tests.
 */
public class UnitTestHelper {

	private UnitTestHelper(){}

	/**
	 * Fails at the first byte where actual differs from expected, over actual's length.
	 */
	public static void compareByteArray(byte[] expected, byte[] actual){
		// Only actual's length is walked; extra bytes of expected go unchecked.
		for (int i = 0; i < actual.length; i++)
			Assert.assertEquals("byte " + i, expected[i], actual[i]);
	}
}
