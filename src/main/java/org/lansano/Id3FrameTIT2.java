package org.lansano;

import java.nio.ByteBuffer;

public class Id3FrameTIT2 extends Id3FrameTBase 
{
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTIT2(ByteBuffer frameData, Id3v2FrameHeader header) {
        super(frameData, header);
    }


    /**
     * Aliases for the inherited information field; setTitle replaces the whole value.
     */
    public String getTitle() { return super.getInformation(); }
    public void setTitle(String in) { super.setInformation(in); }
}
