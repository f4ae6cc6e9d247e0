package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.lansano.util.DebugOut;

/**
 * This is the standard for text frames.
 *
 * Text information frames are the most important frames, containing
 * information like artist, album and more. There may only be one text
 * information frame of its kind in an tag. All text information frames
 * supports multiple strings, stored as a null separated list,
 * where null is reperesented by the termination code for the
 * charater encoding. All text frame identifiers begin with
 * "T". Only text frame identifiers begin with "T", with
 * the exception of the "TXXX" frame. All the text
 * information frames have the following format:
 *
 * <PRE>
 *   <Header for 'Text information frame', ID: "T000" - "TZZZ", excluding "TXXX"described in 4.2.6.>
 *   Text encoding                $xx
 *   Information                  <text string(s) according to encoding>
 * </PRE> 
 *
 *
 */
public abstract class Id3FrameTBase extends Id3Frame {

    /** This holds the information portion of the frame. */
    private String Information;

    /** This holds the text encoding */
    private FieldEncoding TextEncoding;

    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameTBase(ByteBuffer frameData, Id3v2FrameHeader header) 
    {
        super(frameData,header);
    }
    
    /**
     * Gets the information field raw text.
     *
     * @return information field of this frame.
     */
    public String getInformation() { return Information; }
    /**
     * Gets the text encoding of the information field.
     *
     * @return text encoding of this frame.
     */
    public FieldEncoding getTextEncoding() { return TextEncoding; }

    /**
     * Initializes this frame from the tag data.
     * 
     * @param frameData the frame data with the cursor at the subclass header area.
     */
    protected void initializeExisting(ByteBuffer frameData, Id3v2FrameHeader header) 
    {
        // The first byte is the encoding, so an empty buffer makes get() throw
        // BufferUnderflowException. The information ends at its terminator or at the limit.
        TextEncoding = new FieldEncoding(frameData.get());
        Information = TextEncoding.readTerminated(frameData);
    }
    /**
     * Initializes this object with the correct frame type from the incoming data stream.
     *
     * @param tagData the ID3v2 Frame.
     */
    protected void initializeExisting(InputStream tagData, Id3v2FrameHeader header2) 
    {
        DebugOut.println("RunningTbase initialize");
        // Starts as an empty array, so a failed read still leaves encoding 0 and empty
        // information.
        byte[] temp = new byte[0];
        try {
            temp = readFrameData(tagData, header2.getSize());
        } catch (IOException e) {
            e.printStackTrace();
        }
        TextEncoding = new FieldEncoding(temp.length > 0 ? temp[0] : (byte)0);
        // The bytes after the encoding byte are read in that encoding, up to the terminator.
        if(temp.length>1)
            Information = TextEncoding.readTerminated(ByteBuffer.wrap(temp,1,temp.length-1));
        else
            Information = "";
    }

    /**
     * At most size bytes in 8192-byte chunks, with the capacity capped at 8192. The result is
     * empty for a size of zero or less, and shorter at end of stream.
     */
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
     * initialize this frame
     */
    protected void initializeNew(Id3v2FrameHeader header) 
    {
        TextEncoding = new FieldEncoding((byte)0); //standard ISO
        Information ="";
        // Size 1 counts only the encoding byte, which matches the empty information.
        header.setSize(1);
    }
   
    /**
     * Sets a new information field, replacing any existing value.
     *
     * @param info the new Information field
     */
    public void setInformation(String info) { Information = info; }
    
    /**
     * Sets the text encoding of the information field.
     * @param textEncoding the encoding
     */
    public void setTextEncoding(FieldEncoding textEncoding) {TextEncoding = textEncoding;}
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
        // Null fields print as "null" rather than throwing.
        StringBuffer strBuffer = new StringBuffer("Encoding: ").append(TextEncoding);
        strBuffer.append("\nInformation: ").append(Information);
        return strBuffer.toString();
    }
    
    /**
     * Returns this frame (data) as bytes
     * @return The frame in all bits
     */
    protected ByteArrayOutputStream getFrameData() 
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Writes the encoding field, then the information in that encoding, unterminated. A
            // null Information throws NullPointerException here.
            out.write(TextEncoding.getBytes());
            TextEncoding.write(out, Information, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }
}
