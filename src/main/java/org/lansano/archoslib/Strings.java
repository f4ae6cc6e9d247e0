package org.lansano.archoslib;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.lansano.MetaData;

/**
 * Strings section: every distinct string once, as ISO-8859-1 bytes ended by a zero byte, in the
 * order they were first added. A string's id is the offset where it starts.
 */
public class Strings extends Section implements ArcFileProcessor {
	private static final Charset ISO = Charset.forName("ISO-8859-1");
	/**
	 * LinkedHashMap keeps insertion order, so toByteBuffer writes each string at the offset its id
	 * names.
	 */
	private LinkedHashMap table = new LinkedHashMap(); // String -> Integer id
	private int size;

	public Strings() {
		super();
	}

	/**
	 * Adds the string if it is not there yet.
	 */
	public void put(String in) {
		if (!table.containsKey(in)) {
			table.put(in, new Integer(size));
			// One byte per char, as ISO-8859-1 encodes, plus the ending zero; size is also the
			// next id.
			size += in.length() + 1;
		}
	}

	/**
	 * @return the id of the string, which is added if it is not there yet
	 */
	public int get(String in) {
		put(in);
		return ((Integer) table.get(in)).intValue();
	}

	public void take(ArcAudioFileDecorator data) {
		MetaData meta = data.getMetaData();
		put(data.getFileName());
		put(meta.getArtist());
		put(meta.getAlbum());
		put(meta.getTitle());
		put(meta.getGenre());
	}

	protected ByteBuffer toByteBuffer() {
		// size is exactly the bytes of all strings and their zeros.
		ByteBuffer rest = ByteBuffer.allocate(size);
		Iterator theStrings = table.keySet().iterator();
		while (theStrings.hasNext()) {
			rest.put(ISO.encode((String) theStrings.next()));
			rest.put((byte) 0);
		}
		rest.flip();
		return rest;
	}
}
