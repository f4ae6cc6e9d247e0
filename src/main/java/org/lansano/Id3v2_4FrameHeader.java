package org.lansano;

import org.lansano.util.Coder;

/**
 * ID3v2.4 Frame header.
 * 
 * 
 * 
 */

public class Id3v2_4FrameHeader extends Id3v2_3FrameHeader{
	
	public Id3v2_4FrameHeader(byte[] headbuf){
		super(headbuf);
	}

	/**
	 * To return a synchsafe Integer Value.
	 * 
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.Id3v2_3FrameHeader#calculateSize(byte[])
	 */
	protected int calculateSize(byte[] temp){
		// v2.4 frame sizes are syncsafe, unlike the plain 32-bit sizes of v2.3.
		return Coder.getSyncsafeIntegerValue(temp);
	}
}
