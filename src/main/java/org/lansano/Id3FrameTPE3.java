package org.lansano;

import java.nio.ByteBuffer;

/**
* This frame is intended for the conductor of
* the sound or recording. The artias are sepparated by the null delimter. 
* <PRE>
* <ID="TPE3", "conductor/orientor":>
*     Information    <text string(s) according to encoding>
* </PRE>
*/


public class Id3FrameTPE3 extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTPE3(ByteBuffer frameData, Id3v2FrameHeader header) {
        // Inherits Id3FrameTBase unchanged, so the information ends at the first null.
        super(frameData, header);
    }

}
