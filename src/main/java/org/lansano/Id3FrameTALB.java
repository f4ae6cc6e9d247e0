package org.lansano;

import java.nio.ByteBuffer;

/**
 * This frame contains the title of the album/Movie/Show that the content
 * audio is taken from (name/id=TALB).
 *
 */
public class Id3FrameTALB extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTALB(ByteBuffer frameData, Id3v2FrameHeader header) {
        // Adds nothing to Id3FrameTBase; decoding and output are inherited unchanged.
        super(frameData, header);
    }

}
