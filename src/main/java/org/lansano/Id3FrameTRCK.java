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
        // Parses the text before any "/" as a decimal int, so "3/12" gives 3. Surrounding spaces
        // or null information (read as "null") throw NumberFormatException.
        String info = String.valueOf(super.getInformation());
        int slash = info.indexOf('/');
        return new Integer(slash < 0 ? info : info.substring(0, slash)).intValue();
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
