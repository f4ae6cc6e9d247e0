package org.lansano;

import java.nio.ByteBuffer;

import org.lansano.util.DebugOut;

/**
 * Factory for Id3v2.3 Tag.
 * 
 * 
 * 
 */
public class Id3v2_3TagFactory extends Id3v2TagFactory{
	
	public static final int headerSize = 10;
	
	public Id3v2_3TagFactory(byte versionMinor, byte flags, int size){
		super((byte)3, versionMinor, flags, size);
	}
	
	protected Id3FrameList process(ByteBuffer tag){
		Id3FrameList frames = new Id3FrameList();
		Id3v2FrameHeader head;
		byte[] headbuf = new byte[headerSize];
		// Fewer than 10 trailing bytes cannot hold a frame header and are left unread.
		while(tag.remaining()>=headerSize){
			//To get the Header
			tag.get(headbuf);
			head = new Id3v2_3FrameHeader(headbuf);
			DebugOut.println(head);
			if(head.getFrameID().equals("ZPAD") || 
			   head.getFrameID().equals("MP3e") || 
					(head.getSize()>header.getSize())){
				/* these markers or an oversized frame mean the rest
				 * of the tag is padding and we are done. */
				DebugOut.println("Rest is padding");
				break;
			}
			//get the Bytes
			int newSize = head.getSize();
			// Clamps sizes larger than the remainder, or negative from a top-bit-set size, so
			// tag.get cannot run short. With 20 bytes left and a size of 50, it reads 20 and the
			// loop ends.
			if(newSize>tag.remaining() || newSize<0){
				newSize = tag.remaining();
			}
			// A zero size still yields an empty frame passed to createFrame.
			byte[] frame = new byte[newSize];
			tag.get(frame);
			//Create the frame
			frames.putFrame(createFrame(ByteBuffer.wrap(frame), head));
		}
		return frames;
	}
}
