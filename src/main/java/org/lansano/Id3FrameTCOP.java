package org.lansano;

import java.nio.ByteBuffer;

/**
 * TCOP 	[#TCOP Copyright message]
 * The 'Copyright message' frame, in which the string must begin with a year followed by the copyright
 * holder, should be used as described below:
 *

 * @example 
 * Example
 * "Copyright message" = 	"Nobody 1933"
 *  
 */

public class Id3FrameTCOP extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTCOP(ByteBuffer frameData, Id3v2FrameHeader header) {
        // Only the class differs from Id3FrameTBase. Nothing here checks that the text starts with
        // a year.
        super(frameData, header);
    }

}
