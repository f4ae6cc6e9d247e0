package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.ByteBuffer;

/**
* This frame's purpose is to be able to identify the audio file in a
* database that may provide more information relevant to the content.
* Since standardisation of such a database is beyond this document,
* all UFID frames begin with an 'Owner identifier' field. This is a
* URL [URL] containing an email address, or a link to a location where
* an email address can be found, that belongs to the organisation
* responsible for this specific database implementation. Questions
* regarding the database should be sent to the indicated email
* address. The URL should not be used for the actual database queries.
* The 'Owner identifier' string has a maximum length of 255
* characters. The URL is followed by the actual identifier, which may
* be up to 64 bytes. There may be more than one "UFID" frame in a tag,
* but only one with the same 'Owner identifier'. The 'Owner
* identifier' must be non-empty (more than just a termination).
* 
* There may be more than one "UFID" frame in a tag, but only one with the same 'Owner identifier'. The 'Owner
* identifier' must be non-empty (more than just a termination).
* 
* Frame id: "UFID" 
* <PRE>
* <Header for 'Unique file identifier', ID: "UFID">
*  Owner identifier     <text string> $00
* Identifier        <up to 64 bytes binary data>
* </PRE>
* The maximum length of the frame can be <Header size (10 bytes)> + 255 + 64 = 329 bytes. 
*/

public class Id3FrameUFID extends Id3FrameMultiple 
{
    /**
     * Both fields stay null in a new frame until their setters run.
     */
    FieldTerminatedString OwnerIdentifier;    
    FieldUFIDData Identifier;
  /**
   * Initializes this object from a Id3v2FrameHeader.
   * @param header the header from the frame 
   */
  public Id3FrameUFID (ByteBuffer frameData, Id3v2FrameHeader header) {
    super(frameData,header);
  }

    public FieldUFIDData getIdentifier(){
        // Null until setIdentifier has been called.
        return this.Identifier;
    }
    public String getOwnerIdentifier(){
        // Throws NullPointerException if setOwnerIdentifier was never called. The cast expects the
        // field to hold a String.
        return (String) this.OwnerIdentifier.getValue();
    }
    
    public void setIdentifier(byte[] id){
        // The id is stored as given. The 64-byte limit from the class comment is not checked here.
        this.Identifier = new FieldUFIDData(id);
    }
    public void setOwnerIdentifier(URI Owner){
        // Stores the URI's string form, so a null URI throws NullPointerException. The
        // 255-character limit is not checked here.
        this.OwnerIdentifier= new FieldTerminatedString(Owner.toString());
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
        byte[] id = new byte[frameData.remaining()];
        frameData.get(id);
        setIdentifier(id);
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
            .append("\nIdentifier: ").append(Identifier).toString();
    }
   
    /**
     * Returns this frame (data) as bytes
     * @return The frame in all bits
     */
    protected ByteArrayOutputStream getFrameData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] owner = OwnerIdentifier.getBytes();
        out.write(owner, 0, owner.length);
        out.write(Identifier.getBytes(), 0, Identifier.getBytes().length);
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
