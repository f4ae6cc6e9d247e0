package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.lansano.util.DebugOut;

/**
 * Extends Id3FrameMultiple, so Id3FrameList puts a second frame with this ID into a FrameContainer
 * instead of replacing the first.
 */
public class Id3FrameTXXX extends Id3FrameMultiple 
{
    private FieldEncoding TextEncoding;
    private String Description;
    private String Value;
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTXXX(ByteBuffer frameData, Id3v2FrameHeader header) {
        super(frameData, header);
    }

    
    /**
     * Initializes this object from the incoming data stream.  The caller is responsible for
     * determining the length of this frame so the read only reads from the frame, and not
     * from the entire buffer.  The incoming data buffer must therefore be at the first 
     * byte of the frame, not at the beginning of the tag.
     *
     * @param tagData the ID3v2 Frame.
     */
    protected void initializeExisting(InputStream tagData, Id3v2FrameHeader header2) {
        DebugOut.println("RunningTXXX initialize");
        try {
            // Reads the frame body so the stream ends up past this frame; the bytes are not kept.
            // A failed read only prints a stack trace.
            readFrameData(tagData, header2.getSize());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static byte[] readFrameData(InputStream in, int size) throws IOException {
        // Capacity is capped at 8192 regardless of the header size. Reads stop at size bytes or at
        // end of stream; zero or negative sizes return an empty array.
        ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(Math.max(size, 0), 8192));
        byte[] chunk = new byte[8192];
        int remaining = size;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0)
                break;
            data.write(chunk, 0, n);
            remaining -= n;
        }
        return data.toByteArray();
    }


    /**
     * Initializes a new, empty frame.
     *
     * @param header the header from the frame.
     */
    protected void initializeNew(Id3v2FrameHeader header) {
        
    }
    
    /**
     * Initializes this object from the incoming data.
     *
     * @param frameData the ID3v2 Frame.
     */
    protected void initializeExisting(ByteBuffer frameData, Id3v2FrameHeader header) {
        TextEncoding = new FieldEncoding(frameData.get());
        Description = TextEncoding.readTerminated(frameData);
        Value = TextEncoding.readTerminated(frameData);
    }

    /**
     * This method must return the frame as a String representation for toString().
     * This method must not include the frame name, the header, or anything else.
     * If an error occures that can result in no output, rather than throwing an
     * Exception, getFrameString must return something meaningful.
     *
     * @return the frame information.
     */
    protected String getFrameString() {
        return new StringBuffer("Encoding: ").append(TextEncoding)
            .append("\nDescription: ").append(Description)
            .append("\nValue: ").append(Value).toString();
    }
   
    /**
     * Returns this frame (data) as bytes
     * @return The frame in all bits
     */
    protected ByteArrayOutputStream getFrameData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(TextEncoding.getBytes());
            TextEncoding.write(out, Description, true);
            TextEncoding.write(out, Value, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * Compares this frame with another one; always returns false.
     * 
     */
    public boolean isDifferent(Id3FrameMultiple toCompare) {
        return false;
    }

}
