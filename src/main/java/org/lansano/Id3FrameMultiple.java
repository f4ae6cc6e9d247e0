package org.lansano;

import java.nio.ByteBuffer;

/**
 * Base class for ID3v2 frames that may occur more than once in a tag.
 *
 */
public abstract class Id3FrameMultiple extends Id3Frame {

    /**
     * Create a new ID3 Version 2 frame.  The caller must either initialize this frame,
     * or use a subclass constructor.
     *
     * @param frameData the frame.
     */
    public Id3FrameMultiple(ByteBuffer frameData, Id3v2FrameHeader header) {
        super(frameData, header);
    }

    
    
    /**
     * Compares this frame with another frame of the same kind.
     */
    
    public abstract boolean isDifferent(Id3FrameMultiple toCompare);    
    /**
     * Compares this frame with another Id3FrameMultiple using isDifferent.
     */
    public boolean equals(Object obj) {
        // null and objects that are not Id3FrameMultiple compare unequal; otherwise frames are
        // equal when isDifferent finds no difference.
        if(obj instanceof Id3FrameMultiple)
            return !isDifferent((Id3FrameMultiple) obj);
        return false;
    }

}
