package org.lansano;

import java.nio.ByteBuffer;

/**
 * This frame is intended for the orignal artist(s) or performer(s) of
 * the sound or recording. This is not the name of the original
 * recording entity like the band or orchestra, that should be found in the
 * 'T'/"TPE2" frame. The artias are sepparated by the null
 * delimter ($00 only).
 * <PRE>
 * <ID="TOPE", "Original artist/performer":>
 *     Information    <text string(s) according to encoding>
 * </PRE>
 *
 */


public class Id3FrameTOPE extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTOPE(ByteBuffer frameData, Id3v2FrameHeader header) {
        // Decoding is inherited and keeps the whole text as one string. Null-separated artists are
        // not split into separate values here.
        super(frameData, header);
    }

}
