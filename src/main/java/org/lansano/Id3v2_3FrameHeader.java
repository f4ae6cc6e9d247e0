package org.lansano;

import java.nio.ByteBuffer;

import org.lansano.util.Coder;

/**
 * Header of an ID3v2.3 Frame.
 * 
 * The Header of an lansano.Id3v2_3Frame.
 * 
 * 
 */
public class Id3v2_3FrameHeader extends Id3v2FrameHeader{

	private byte[] Flags;

	/**
	 * Creates a Id3v2Header from the 10 header bytes.
	 * 
	 * A leading zero byte marks padding instead of a frame.
	 */
	public Id3v2_3FrameHeader(byte[] headbuf){
		super();
		Flags = new byte[2];
		// A zero byte cannot start a frame ID, so the buffer is read as padding and both flag
		// bytes stay zero.
		if(headbuf[0]==0){
			//Here is a Padding
			readoutPadding(ByteBuffer.wrap(headbuf));
		}else{
			setFrameID(""+(char)headbuf[0]+(char)headbuf[1]+
					(char)headbuf[2]+(char)headbuf[3]);
			byte[] temp = {headbuf[4],headbuf[5],headbuf[6],headbuf[7]};
			// Goes through calculateSize so the v2.4 subclass can decode sizes differently. It
			// runs inside the constructor, so overrides must not rely on their own fields.
			setSize(calculateSize(temp));
			Flags[0] = headbuf[8];
			Flags[1] = headbuf[9];
		}
	}
	
	/**
	 * Wandelt das eindkodierte int um.
	 * 
	 * @param temp das byte[] welches den wert beinhaltet
	 * @return der jhaltene interger wert
	 */
	protected int calculateSize(byte[] temp){
		return Coder.getIntegerValue(temp);
	}

	/**
	 * kleiner Debug bzw. Informations ausgabe Pluggin.
	 * 
	 * @return Informationen über den Header
	 */
	public String toString(){
		// A negative flag byte is sign-extended and prints as 32 digits.
		return super.toString()+"Flags    "+Integer.toBinaryString(Flags[0])+" "+Integer.toBinaryString(Flags[1])+"\n";
	}
}
