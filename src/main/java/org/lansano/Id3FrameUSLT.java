package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import org.lansano.util.DebugOut;

/**
* This frame contains the lyrics/text of the song.
* Around the lyrics can be any other string of text. 
* The unique combination of language and content 
* descriptor will identify if it is only one USLT 
* frame allowed in one tag, for each language a USLT 
* frame can be allowed.
* <PRE>
* <ID="USLT", "Unsynchronized lyrics/text transcription":>
*     Text encoding      $xx
*     Language           $xx xx xx (ISO-639-2)
*     Content descriptor <text string according to encoding> $00 (00)
*     Lyrics/text        <full text string according to encoding>
* </PRE> 
*/

public class Id3FrameUSLT extends Id3FrameMultiple 
{
    protected FieldEncoding TextEncoding;
    protected String Language;
    protected String Description;
    protected String Text;
 
    /**
     * Create and initializes this object with a frame of the exact type from a incoming 
     * ID3 Version 2 frame.
     *
     * @param frameData the frame.
     */
    public Id3FrameUSLT(ByteBuffer frameData, Id3v2FrameHeader header) {
        super(frameData, header);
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
    protected void initializeExisting(ByteBuffer frameData, 
            Id3v2FrameHeader header) {
        DebugOut.println("RunningUSLT initialize");
        TextEncoding = new FieldEncoding(frameData.get());
        byte[] lang = new byte[3];
        frameData.get(lang);
        Language = Charset.forName("ISO-8859-1").decode(ByteBuffer.wrap(lang)).toString();
        Description = TextEncoding.readTerminated(frameData);
        Text = TextEncoding.readTerminated(frameData);
    }
    protected void initializeExisting(InputStream tagData, Id3v2FrameHeader header2) 
    {
        DebugOut.println("RunningUSLT initialize");
        try {
            // Consumes the declared frame size from the stream and keeps nothing. A failed read
            // only prints a stack trace.
            readFrameData(tagData, header2.getSize());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static byte[] readFrameData(InputStream in, int size) throws IOException {
        // Bounded chunked read with the capacity capped at 8192. It returns at most size bytes,
        // fewer at end of stream, and none for a size of zero or less.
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
        return new StringBuffer("Encoding: ").append(TextEncoding)
            .append("\nLanguage: ").append(Language)
            .append("\nDescription: ").append(Description)
            .append("\nText: ").append(Text).toString();
    }
    /**
     * Returns this frame (data) as bytes
     * @return The frame in all bits
     */
    protected ByteArrayOutputStream getFrameData(){
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(TextEncoding.getBytes());
            out.write(Language.getBytes("ISO-8859-1"));
            TextEncoding.write(out, Description, true);
            TextEncoding.write(out, Text, false);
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
