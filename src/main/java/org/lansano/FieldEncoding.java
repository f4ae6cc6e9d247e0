package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * The text encoding byte of a frame: $00 ISO-8859-1, $01 UTF-16 with byte order mark.
 *
 * Strings of the encoding are ended by $00, or by $00 00 in UTF-16.
 */
public class FieldEncoding {

	/**
	 * Any value other than 1 is read and written as ISO-8859-1; only toString tells values besides
	 * 0 and 1 apart.
	 */
	private byte encoding;

	public FieldEncoding(byte encodingIn){
		encoding = encodingIn;
	}

	/**
	 * @return the encoding byte as it is written
	 */
	public byte[] getBytes(){
		return new byte[]{encoding};
	}

	private String getCharsetName(){
		return encoding == 1 ? "UTF-16" : "ISO-8859-1";
	}

	private int getTerminatorLength(){
		return encoding == 1 ? 2 : 1;
	}

	/**
	 * Reads a string up to and past its terminator, or up to the end of the data.
	 */
	public String readTerminated(ByteBuffer data){
		// Reads whole code units, so in UTF-16 a terminator is only found at an even offset and a
		// zero byte inside a character does not end the string.
		int width = getTerminatorLength();
		byte[] unit = new byte[width];
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		while (data.remaining() >= width){
			data.get(unit);
			// With width 1 both indexes name the same byte. Example: ISO-8859-1 bytes 61 62 00 63
			// give "ab" and leave the buffer at 63.
			if ((unit[0] | unit[width - 1]) == 0)
				break;
			text.write(unit, 0, width);
		}
		// UTF-16 decoding takes its byte order from the byte order mark, and is big-endian when
		// there is none.
		return Charset.forName(getCharsetName()).decode(ByteBuffer.wrap(text.toByteArray())).toString();
	}

	/**
	 * Writes the text in this encoding, followed by the terminator if asked.
	 */
	public void write(ByteArrayOutputStream out, String text, boolean terminated) throws IOException{
		// The UTF-16 charset writes a big-endian byte order mark before the text.
		out.write(text.getBytes(getCharsetName()));
		if (terminated)
			out.write(new byte[getTerminatorLength()]);
	}

	public String toString(){
		return encoding == 0 || encoding == 1 ? getCharsetName() : "unknown (" + encoding + ")";
	}
}
