package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

import org.lansano.util.DebugOut;

public class Id3FrameUnknown extends Id3Frame {
    /**
     * Holds the frame body; null for a frame created as new, in which case getFrameString and
     * getFrameData throw.
     */
    ByteBuffer rawDataBuf;

    public Id3FrameUnknown(ByteBuffer frame, Id3v2FrameHeader head) {
        super(frame,head);
    }

    /**
     * @return the ID of the frame's header
     */
    public String getFrameID() {
        return header.getFrameID();
    }


    /**
     * Initializes a new, empty frame.
     *
     * @param header the header from the frame.
     */
    protected void initializeNew(Id3v2FrameHeader header) {
        rawDataBuf = null;
    }
    
    /**
     * Initializes this object from the incoming data.
     *
     * @param frameData the ID3v2 Frame.
     */
    protected void initializeExisting(ByteBuffer frameData, Id3v2FrameHeader header) {
        // Keeps the caller's buffer rather than a copy, so later changes to that buffer show here.
        rawDataBuf = frameData;
        
    }

    protected void initializeExisting(InputStream tagData, Id3v2FrameHeader header2) {
        DebugOut.println("RunningUnknownFrame initialize");
        byte[] rawData = new byte[0];
        try {
            rawData = readFrameData(tagData, header2.getSize());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Wrapping gives a buffer with an accessible array, which getFrameData needs.
        rawDataBuf = ByteBuffer.wrap(rawData);
    }

    private static byte[] readFrameData(InputStream in, int size) throws IOException {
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
     * This method must return the frame as a String representation for toString().
     * This method must not include the frame name, the header, or anything else.
     * If an error occures that can result in no output, rather than throwing an
     * Exception, getFrameString must return something meaningful.
     *
     * @return the frame information.
     */
    protected String getFrameString()
    {
        String out ="";
        // a char view buffer has no accessible array, so copy its chars out
        CharBuffer chars = rawDataBuf.asCharBuffer();
        // Chars pair bytes in the buffer's byte order, so a trailing odd byte is dropped. For
        // example, 5 bytes give 2 chars.
        char[] outChar = new char[chars.remaining()];
        chars.get(outChar);
        for(int i=0;i<outChar.length;i++)
            out+="<0x"+Integer.toHexString(outChar[i])+":"+outChar[i]+">";
        return out;
    }
    protected ByteArrayOutputStream getFrameData()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
        // array() writes the whole backing array regardless of position and limit. It throws for a
        // read-only or direct buffer.
        out.write(rawDataBuf.array());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    } 
}
