package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.lansano.util.Coder;

/**
 * Header of an ID3v2 Tag. aka 10 Bytes at the beginning of a file.
 * 
 * The Header of an lansano.Id3v2Tag.
 * 
 * 
 */
public class Id3v2TagHeader {

	/**
	 * Set only by the byte[] constructor when the first three bytes spell "ID3", or by the boolean
	 * constructor.
	 */
	protected boolean tagPresent;
	private byte versionMajor;
	private byte versionMinor;
	private int size;
	private byte flags;

	/**
	 * Creates a Id3v2TagHeader with the given values.
	 * 
	 * @param headerData the the byte[] which contains the headerData
	 */
	public Id3v2TagHeader(byte[] headerData){
		// Expects at least 10 bytes; a shorter array throws ArrayIndexOutOfBoundsException. Each
		// byte becomes one char.
		String identifier = ""+(char)headerData[0]+
			(char)headerData[1]+(char)headerData[2];
		// The remaining fields are decoded even when the marker does not match, so they may hold
		// unrelated bytes when tagPresent is false.
		tagPresent = "ID3".equals(identifier);
		versionMajor = headerData[3];
		versionMinor = headerData[4];
		flags = headerData[5];
		byte[] sizeArray = {	headerData[6],headerData[7],
							headerData[8],headerData[9]};
		// Per ID3v2 the tag size is syncsafe, 7 bits per byte, so bytes 00 00 02 01 give 2*128+1 =
		// 257.
		size = Coder.getSyncsafeIntegerValue(sizeArray);
	}

	/**
	 * Creates a default v2.3 header whose presence is given by the flag.
	 * 
	 * @param val the boolean value
	 */
	public Id3v2TagHeader(boolean val){
		// Defaults are version 2.3.0, no flags and size 10, so valid() follows val.
		this((byte)3,(byte)0,(byte)0,10);
		tagPresent = val;
	}
	
	public Id3v2TagHeader(ByteBuffer headerData){
		
	}
	
	/**
	 * Always marks the tag present; the size is stored as given, with no check.
	 */
	public Id3v2TagHeader(byte major, byte minor, byte inFlags, int inSize){
		tagPresent = true;
		versionMajor = major;
		versionMinor = minor;
		flags = inFlags;
		size = inSize;
	}

	/**
	 * @return the byte[] represenation of the Header.
	 */
	public byte[] writeBytes(){
		byte[] header = new byte[10];
		//ID3
		header[0] = (byte)73;
		header[1] = (byte)68;
		header[2] = (byte)51;
		//Version
		header[3] = versionMajor;
		header[4] = versionMinor;
		//Header Flags
		header[5] = flags;
		
		// Same syncsafe coding the byte[] constructor reads, so a header read and written back
		// keeps its size.
		byte[] output = Coder.getSyncsafeBytes(getSize());
		//Size
		header[6] = output[0];
		header[7] = output[1];
		header[8] = output[2];
		header[9] = output[3];

		return header;
	}

	/**
	 * @return true if the tag is present and of version 2.3
	 */
	public boolean valid(){
		// Only major version 3 passes; a present 2.2 or 2.4 header reports invalid.
		if(tagPresent && versionMajor == 3){
			return true;
		}
		return false;
	}
	
	/**
	 * @return the int Value of the tag size
	 */
	public int getSize(){
		return size;
	}

	/**
	 * @return a pretty Version of the TAg state
	 */
	public String toString(){
		// flags is widened to int first, so a flag byte with the top bit set prints as 32 binary
		// digits.
		return "Version: 2."+versionMajor+"."+versionMinor+"\nSize: "+getSize()+"\nFlags: "+Integer.toBinaryString(flags)+"\n";
	}

	/**
	 * @param newSize the new size
	 */
	public void setSize(int newSize){
		size = newSize;
	}

	/**
	 * @return converts the data to an ByteArrayOutputStream
	 */
	public ByteArrayOutputStream getHeaderData(){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try{
			// ByteArrayOutputStream does not fail on write; the catch exists only because
			// OutputStream declares IOException.
			out.write(writeBytes());
		}catch (IOException e){
			e.printStackTrace();
		}
		return out;
	}
}
