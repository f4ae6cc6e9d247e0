package org.lansano;

import java.nio.ByteBuffer;

/**
 * This frame is intended for the lead artist(s)/performer(s) of the song/movie/show.
 * The artias are sepparated by the null delimter. 
 * <PRE>
 * <ID="TPE1", "Lead performer(s)/Soloist(s)":>
 *     Information    <text string(s) according to encoding>
 * </PRE>
 *
 */

public class Id3FrameTPE1 extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTPE1(ByteBuffer frameData, Id3v2FrameHeader header) {
        // Several performers stay in one inherited string together with their separators; no
        // splitting is done.
        super(frameData, header);
    }

}
