package org.lansano;

import java.util.Vector;

/**
 * Holds the frames of one ID, in the order they were added.
 */
public class FrameContainer {

    private Vector frames = new Vector();
    private String type;

    public FrameContainer(Id3FrameMultiple first) {
        // The type comes from the first frame; frames added later are not checked against it.
        type = first.getFrameID();
        frames.add(first);
    }

    public void add(Id3FrameMultiple frame) {
        frames.add(frame);
    }

    /**
     * Indexes follow insertion order; an index out of range makes the Vector throw.
     */
    public Id3FrameMultiple get(int index) {
        return (Id3FrameMultiple) frames.get(index);
    }

    public void remove(int index) {
        frames.remove(index);
    }

    public int size() {
        return frames.size();
    }

    /**
     * @return the ID of the frames
     */
    public String getType() {
        return type;
    }

    public String toString() {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < frames.size(); i++)
            out.append(frames.get(i)).append("\n");
        return out.toString();
    }
}
