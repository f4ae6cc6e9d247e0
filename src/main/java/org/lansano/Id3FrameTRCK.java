package org.lansano;

import java.nio.ByteBuffer;

public class Id3FrameTRCK extends Id3FrameTBase {
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTRCK(ByteBuffer frameData, Id3v2FrameHeader header) {
        super(frameData, header);
    }

    /**
     * Get the TrackNo or throws an NumberFormatException
     */
    public int getTrackNo() throws NumberFormatException 
    {
        // Parses the whole text as a decimal int. A form like "3/12", surrounding spaces or null
        // information throws NumberFormatException.
        return new Integer(super.getInformation()).intValue();
    }
    /**
     * Set the TrackNo 
     * @param no
     */
    public void setTrackNo(int no) 
    { 
        // Stored as plain decimal text, e.g. 7 becomes "7"; a negative number keeps its sign.
        super.setInformation( (new Integer(no)).toString());
    }
    
}
