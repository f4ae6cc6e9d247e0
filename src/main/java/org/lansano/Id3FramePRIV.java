package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.lansano.util.DebugOut;

/**
* This frame is used to contain information from a software producer
* that its program uses and does not fit into the other frames. The
* frame consists of an 'owner identifier' string and a binary data
* block. The 'owner identifier' is a null-terminated string with a URL
* containing an email address, or a link to a location where an email
* address can be found, that belongs to the organisation responsible
* for the frame. Questions regarding the frame should be sent to the
* indicated email address. The tag may contain more than one
* "PRIV"-frame but only with different contents. The 'Owner
* identifier" must be a URL containing an email address. The 
* "PRIV"-frame content has an identifier of "PRIV".
* <PRE>
*   <Header for 'Private frame', ID: "PRIV"> 
*   Owner identifier    <text string> $00 
*   The private data    <binary data> 
* </PRE> 
*/

public class Id3FramePRIV extends Id3FrameMultiple 
{
    
    private FieldTerminatedString OwnerIdentifier;
    private byte[] ThePrivateData;

  /**
   * Initializes this object from a Id3v2FrameHeader.
   * @param header the header from the frame 
   */
  public Id3FramePRIV (ByteBuffer frameData, Id3v2FrameHeader header) {
    super(frameData,header);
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
        DebugOut.println("RunningPRIV initialize");
        try {
            // Reads the whole frame body so the stream ends up past this frame. The returned bytes
            // are not stored in OwnerIdentifier or ThePrivateData. A failed read only prints a
            // stack trace.
            readFrameData(tagData, header2.getSize());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static byte[] readFrameData(InputStream in, int size) throws IOException {
        // Bounded chunked read: the capacity is capped at 8192 whatever the header claims. A zero
        // or negative size yields an empty array, and a short stream yields fewer than size bytes
        // instead of an error.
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
        OwnerIdentifier = new FieldTerminatedString(frameData);
        ThePrivateData = new byte[frameData.remaining()];
        frameData.get(ThePrivateData);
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
        return new StringBuffer("Owner identifier: ").append(OwnerIdentifier)
            .append("\nPrivate data: ").append(ThePrivateData.length).append(" bytes").toString();
    }
   
    /**
     * Returns this frame (data) as bytes
     * @return The frame in all bits
     */
    protected ByteArrayOutputStream getFrameData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] owner = OwnerIdentifier.getBytes();
        out.write(owner, 0, owner.length);
        out.write(ThePrivateData, 0, ThePrivateData.length);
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
