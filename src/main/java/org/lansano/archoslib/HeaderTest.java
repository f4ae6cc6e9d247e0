/*
 * Unit tests for Header: one checks the little-endian 512-byte layout that toByteBuffer writes,
 * the other the limit on files plus lists.
 */
package org.lansano.archoslib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import junit.framework.TestCase;

public class HeaderTest extends TestCase {

	public void testLayout() {
		Header header = new Header();
		header.setNum_files(3);
		header.setNum_lists(14);
		header.setOffset_files(512);
		header.setOffset_lists(1024);
		header.setOffset_list_entries(1536);
		header.setOffset_paths(2048);
		header.setOffset_strings(2560);
		header.setOffset_private_data(3072);
		header.setSearch_list(1);
		ByteBuffer bytes = header.toByteBuffer().order(ByteOrder.LITTLE_ENDIAN);
		assertEquals(512, bytes.remaining());
		assertEquals("JBML", new String(new byte[] { bytes.get(0), bytes.get(1), bytes.get(2), bytes.get(3) }));
		int[] expected = { 0x102, 3, 14, 512, 1024, 1536, 2048, 2560, 3072, 1 };
		// Ten ints follow the four magic bytes, at offsets 4, 8, ... 40; for example, num_files 3
		// is read at offset 8.
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], bytes.getInt(4 + 4 * i));
		assertEquals(0, bytes.get(511));
	}

	/**
	 * Files and lists together stay below 65536.
	 */
	public void testMaximum() {
		Header header = new Header();
		header.setNum_files(65535);
		try {
			header.setNum_lists(1);
			// fail throws an Error, not a RuntimeException, so it escapes the catch and fails the
			// test if 65535 files plus 1 list are accepted.
			fail("65536 files and lists were taken");
		} catch (RuntimeException e) {
			// expected
		}
	}
}
