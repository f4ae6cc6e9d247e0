package org.lansano.archoslib;

import java.nio.ByteBuffer;

import junit.framework.TestCase;

public class StringsTest extends TestCase {

	/**
	 * Ids are byte offsets, a string is stored once, as ISO-8859-1 ended by a zero.
	 */
	public void testIdsAndBytes() {
		Strings strings = new Strings();
		assertEquals(0, strings.get("ROOT"));
		// ROOT takes 4 bytes and its zero, so the next id is 5; é is one byte.
		assertEquals(5, strings.get("Caf\u00e9"));
		assertEquals(0, strings.get("ROOT"));
		strings.put("x");
		// Café ends at 9, so x starts at 10.
		assertEquals(10, strings.get("x"));
		ByteBuffer bytes = strings.toByteBuffer();
		byte[] expected = { 'R', 'O', 'O', 'T', 0, 'C', 'a', 'f', (byte) 0xE9, 0, 'x', 0 };
		assertEquals(expected.length, bytes.remaining());
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], bytes.get(i));
	}
}
