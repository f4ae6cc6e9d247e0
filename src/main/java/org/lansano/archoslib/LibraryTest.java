package org.lansano.archoslib;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import junit.framework.TestCase;

/**
 * Runs the program on test_data/library: Alpha.mp3, notes.txt, sub/Beta.mp3 and sub/Gamma.wma.
 */
public class LibraryTest extends TestCase {
	private ByteBuffer jbm;

	public LibraryTest() {
		super();
	}

	/**
	 * Waits until lib.jbm is written up to the end of its private data.
	 */
	private ByteBuffer waitForLibrary(File lib) throws Exception {
		for (int i = 0; i < 300; i++) {
			if (lib.length() >= 512) {
				byte[] data = new byte[(int) lib.length()];
				FileInputStream in = new FileInputStream(lib);
				in.read(data);
				in.close();
				ByteBuffer out = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
				if (data.length == out.getInt(36) + 184)
					return out;
			}
			Thread.sleep(100);
		}
		fail("lib.jbm was not written");
		return null;
	}

	private String string(int id) {
		StringBuffer out = new StringBuffer();
		for (int i = jbm.getInt(32) + id; jbm.get(i) != 0; i++)
			out.append((char) (jbm.get(i) & 0xFF));
		return out.toString();
	}

	public void testLibrary() throws Exception {
		File lib = new File("test_data/library/lib.jbm");
		lib.delete();
		LibraryGUI gui = new LibraryGUI("test_data/library/");
		jbm = waitForLibrary(lib);
		assertEquals("3/3 [100%]", gui.progBar.getString());
		assertEquals(3, jbm.getInt(8));
		// ROOT, ARTISTS, ALBUMS and GENRE with three sublists each, SONGS
		assertEquals(14, jbm.getInt(12));
		assertEquals(1, jbm.getInt(40));
		// the only file in the folder itself comes first, with a path of no components
		int file = jbm.getInt(16);
		assertEquals("Alpha", string(jbm.getInt(file + 4)));
		assertEquals("Artist A", string(jbm.getInt(file + 8)));
		assertEquals("Album X", string(jbm.getInt(file + 12)));
		assertEquals("Alpha", string(jbm.getInt(file + 16)));
		assertEquals(0, jbm.getInt(jbm.getInt(28) + jbm.getInt(file)));
		// the files of sub have a path of one component
		StringBuffer titles = new StringBuffer();
		for (int i = 1; i < 3; i++) {
			int path = jbm.getInt(28) + jbm.getInt(file + 28 * i);
			assertEquals(1, jbm.getInt(path));
			assertEquals("sub", string(jbm.getInt(path + 4)));
			titles.append(string(jbm.getInt(file + 28 * i + 16))).append(" ");
		}
		assertTrue(titles.toString(), titles.indexOf("Beta") >= 0 && titles.indexOf("Gamma") >= 0);
		// list 1: ARTISTS, its sublists are the lists 2 to 4 (numbered after the 3 files)
		int list = jbm.getInt(20) + 12;
		assertEquals(1, jbm.get(list));
		assertEquals(3, jbm.getShort(list + 4));
		assertEquals(3, jbm.getShort(list + 6));
		assertEquals("ARTISTS", string(jbm.getInt(list + 8)));
		int entries = jbm.getInt(24) + 2 * (jbm.getInt(list) >>> 8);
		for (int i = 0; i < 3; i++)
			assertEquals(3 + 2 + i, jbm.getShort(entries + 2 * i));
		// list 2: "Artist A" holding file 0
		assertEquals("Artist A", string(jbm.getInt(list + 12 + 8)));
		assertEquals(0, jbm.getShort(jbm.getInt(24) + 2 * (jbm.getInt(list + 12) >>> 8)));
		assertEquals("START_OF_PRIVATEDATA", new String(jbm.array(), jbm.getInt(36), 20));
	}
}
