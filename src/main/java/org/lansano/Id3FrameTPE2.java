package org.lansano;

import java.nio.ByteBuffer;

/**
 * This frame is intended for the band/orchestra/accompaniment. The 
 * artias are sepparated by the null delimter.
 * <PRE>
 * <ID="TPE2", "Band/orchestra/accompaniment ":>
 *     Information    <text string according to encoding>
 * </PRE>
 */

public class Id3FrameTPE2 extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTPE2(ByteBuffer frameData, Id3v2FrameHeader header) {
        // Inherits Id3FrameTBase unchanged, so the information ends at the first null.
        super(frameData, header);
    }

}
