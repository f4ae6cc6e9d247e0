package org.lansano;

import java.nio.ByteBuffer;

public class Id3FrameTLEN extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTLEN(ByteBuffer frameData, Id3v2FrameHeader header) {
        // Adds nothing to Id3FrameTBase; parsing and output are inherited.
        super(frameData, header);
    }

}
