package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.lansano.util.Coder;
import org.lansano.util.DebugOut;

/**
* The 'Play counter' is intended to be an increasing counter to
* indicate the number of times a file has been played. If the
* playcounter reaches all one's a byte is inserted in front of the
* counter, eg. 0xff -> 0x0100. The 'Play counter' frame identifier is
* "PCNT".
*
* Short Format
* ------------
*
* <Byte Array with the datasize> $xx xx xx xx
*
* There may only be one PCNT frame in each tag.
*/
public class Id3FramePCNT extends Id3Frame 
{
  
    /**
     * Printed by getFrameString and written back as four bytes. As an int it holds at most
     * 2^31-1, while the frame's counter may grow past four bytes.
     */
    int count;
    
  /**
   * Initializes this object from a Id3v2FrameHeader.
   * @param header the header from the frame 
   */
  public Id3FramePCNT (ByteBuffer frameData, Id3v2FrameHeader header) {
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
        DebugOut.println("RunningPCNT initialize");
        try {
            // Consumes the frame's declared size from the stream so the next read starts at the
            // following frame; the bytes read are not kept. An IOException is printed and leaves
            // the stream partly read.
            readFrameData(tagData, header2.getSize());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static byte[] readFrameData(InputStream in, int size) throws IOException {
        // Reads at most size bytes in 8192-byte chunks, e.g. size 20000 reads 8192, 8192, then
        // 3616. The initial capacity is capped at 8192 so a large header size cannot allocate a
        // huge buffer up front. A zero or negative size gives an empty array, and end of stream
        // stops early with fewer bytes.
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
        byte[] counter = new byte[frameData.remaining()];
        frameData.get(counter);
        count = Coder.getIntegerValue(counter);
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
        return new StringBuffer("Playcount:").append(this.count).toString();
    }
   
    /**
     * Returns this frame (data) as bytes
     * @return The frame in all bits
     */
    protected ByteArrayOutputStream getFrameData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Coder.getIntegerBytes(count), 0, 4);
        return out;
    }



}
