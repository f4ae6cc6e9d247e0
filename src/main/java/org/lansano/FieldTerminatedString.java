package org.lansano;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * An ISO-8859-1 string ended by a zero byte.
 */
public class FieldTerminatedString {

	private String value;

	public FieldTerminatedString(String valueIn){
		value = valueIn;
	}

	/**
	 * Reads the string and its terminator from the data.
	 */
	public FieldTerminatedString(ByteBuffer data){
		this(new FieldEncoding((byte)0).readTerminated(data));
	}

	public Object getValue(){
		return value;
	}

	/**
	 * @return the string's bytes with the ending zero
	 */
	public byte[] getBytes(){
		byte[] text = Charset.forName("ISO-8859-1").encode(value).array();
		byte[] out = new byte[value.length() + 1];
		System.arraycopy(text, 0, out, 0, value.length());
		return out;
	}

	public String toString(){
		return value;
	}
}
