package org.lansano;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * The identifier of a UFID frame, up to 64 bytes of binary data.
 */
public class FieldUFIDData {

	private byte[] data;

	public FieldUFIDData(byte[] dataIn){
		data = dataIn;
	}

	public byte[] getBytes(){
		// Returns the held array itself, so changing it changes this field.
		return data;
	}

	public String toString(){
		// ISO-8859-1 maps every byte to one char, so any binary identifier decodes.
		return Charset.forName("ISO-8859-1").decode(ByteBuffer.wrap(data)).toString();
	}
}
