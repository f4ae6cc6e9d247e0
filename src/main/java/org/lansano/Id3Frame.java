package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.lansano.util.Coder;

/**
 * Base class of every ID3v2 frame.
 *
 * A frame class is named Id3Frame followed by the ID of the frame it reads.
 */
public abstract class Id3Frame {

    protected Id3v2FrameHeader header;

    /**
     * Creates a frame from its data, or a new empty frame when the data is null.
     *
     * @param frameData the data of the frame without its header
     * @param headerIn the header of the frame, null for a new header with this frame's ID
     */
    public Id3Frame(ByteBuffer frameData, Id3v2FrameHeader headerIn) {
        // This runs before subclass field initializers, which would then overwrite what the
        // initialize methods set; getFrameID must not rely on subclass fields either.
        if (headerIn == null)
            headerIn = new Id3v2FrameHeader(getFrameID());
        header = headerIn;
        if (frameData == null)
            initializeNew(header);
        else
            initializeExisting(frameData, header);
    }

    /**
     * @return the ID that the name of this frame's class carries
     */
    public String getFrameID() {
        String name = getClass().getName();
        // The ID is the last four characters of the class name, e.g. org.lansano.Id3FrameCOMM
        // gives COMM.
        return name.substring(name.length() - 4);
    }

    /**
     * @return the two flag bytes this frame is written with
     */
    public byte[] getDefaultFlags() {
        // Two zero bytes unless a subclass overrides this.
        return new byte[2];
    }

    /**
     * Returns the frame as a v2.3 tag holds it: ID, size, flags and data.
     */
    public ByteArrayOutputStream getAllData() {
        ByteArrayOutputStream data = getFrameData();
        int size = data.size();
        // The size counts only the frame data, not the ID, size and flags written before it.
        header.setSize(size);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(getFrameID().getBytes("ISO-8859-1"));
            out.write(Coder.getIntegerBytes(size));
            out.write(getDefaultFlags());
            data.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    public String toString() {
        return new StringBuffer(getFrameID()).append(":\n").append(getFrameString()).toString();
    }

    protected abstract void initializeNew(Id3v2FrameHeader header);

    protected abstract void initializeExisting(ByteBuffer frameData, Id3v2FrameHeader header);

    protected abstract String getFrameString();

    protected abstract ByteArrayOutputStream getFrameData();
}
