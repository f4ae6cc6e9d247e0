package org.lansano;

import java.nio.ByteBuffer;

/**
 * The text string must be a decimal number of bytes, a numeric string can never begin with the value 0. 
 */

public class Id3FrameTSIZ extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTSIZ(ByteBuffer frameData, Id3v2FrameHeader header) {
        // The leading-zero rule from the class comment is not enforced; the text is kept as read.
        super(frameData, header);
    }

}
