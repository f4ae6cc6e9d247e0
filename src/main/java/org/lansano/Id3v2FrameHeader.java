package org.lansano;

import java.nio.ByteBuffer;

/**
 * Header of an ID3v2 Frame: its ID and the size of its data.
 */
public class Id3v2FrameHeader {

	private String frameID;
	/**
	 * Bytes of frame data without the header; getAllData sets it when the frame is written.
	 */
	private int size;

	public Id3v2FrameHeader(){
	}

	public Id3v2FrameHeader(String frameIDIn){
		frameID = frameIDIn;
	}

	public String getFrameID(){
		return frameID;
	}

	public void setFrameID(String frameIDIn){
		frameID = frameIDIn;
	}

	public int getSize(){
		return size;
	}

	public void setSize(int newSize){
		size = newSize;
	}

	/**
	 * Marks this header as padding, the rest of the tag holds no frames.
	 */
	public void readoutPadding(ByteBuffer padding){
		// Only the ID changes; the padding bytes are not kept.
		frameID = "ZPAD";
	}

	public String toString(){
		return "FrameID  "+frameID+"\nSize     "+size+"\n";
	}
}
