package org.lansano.util;

/**
 * Converts the integers of ID3v2 tags and of the lib.jbm file.
 */
public class Coder {

	private Coder(){}

	/**
	 * Reads a syncsafe integer: 7 bits a byte, so 00 00 02 01 gives 257.
	 */
	public static int getSyncsafeIntegerValue(byte[] in){
		int out = 0;
		for (int i = 0; i < in.length; i++)
			out = (out << 7) | (in[i] & 0x7F);
		return out;
	}

	/**
	 * The inverse of getSyncsafeIntegerValue, as four bytes.
	 */
	public static byte[] getSyncsafeBytes(int value){
		byte[] out = new byte[4];
		// Fills from the last byte; only the low 28 bits fit.
		for (int i = 3; i >= 0; i--){
			out[i] = (byte)(value & 0x7F);
			value >>= 7;
		}
		return out;
	}

	/**
	 * Reads a plain big-endian integer.
	 */
	public static int getIntegerValue(byte[] in){
		int out = 0;
		for (int i = 0; i < in.length; i++)
			out = (out << 8) | (in[i] & 0xFF);
		return out;
	}

	/**
	 * The inverse of getIntegerValue, as four bytes.
	 */
	public static byte[] getIntegerBytes(int value){
		return new byte[]{(byte)(value >> 24), (byte)(value >> 16), (byte)(value >> 8), (byte)value};
	}

	/**
	 * @return the value raised to the next multiple of 512 (a value on a boundary stays)
	 */
	public static int getNextBlockAlign(int value){
		// For example 513 gives 1024, while 512 and 0 stay as they are.
		return (value + 511) / 512 * 512;
	}
}
