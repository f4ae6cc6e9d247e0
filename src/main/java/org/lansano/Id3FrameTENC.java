package org.lansano;

import java.nio.ByteBuffer;

/**
 * Text frame with the ID TENC.
 *
 */
public class Id3FrameTENC extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTENC(ByteBuffer frameData, Id3v2FrameHeader header) {
        super(frameData, header);
    }
    /**
     * Returns the default header flags of this frame: 0x40 in the first byte.
     */
    public byte[] getDefaultFlags() 
    {
        // A new two-byte array is made on each call, so callers may change it. The second byte
        // stays 0.
        byte[] bs = new byte[2];
        bs[0]=0x40;
        return bs;
    }

}
