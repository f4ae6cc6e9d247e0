package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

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
		// Leaves the buffer past the terminating zero, or at its end when there is none.
		this(new FieldEncoding((byte)0).readTerminated(data));
	}

	public Object getValue(){
		return value;
	}

	/**
	 * @return the string's bytes with the ending zero
	 */
	public byte[] getBytes(){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try{
			// Neither ISO-8859-1 nor a ByteArrayOutputStream makes this throw, so the catch only
			// meets the signature.
			new FieldEncoding((byte)0).write(out, value, true);
		}catch(IOException e){
			e.printStackTrace();
		}
		return out.toByteArray();
	}

	public String toString(){
		return value;
	}
}
