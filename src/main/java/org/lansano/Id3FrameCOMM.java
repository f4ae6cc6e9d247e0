package org.lansano;

import java.nio.ByteBuffer;

/**
 * The comment frame, laid out as the USLT frame.
 * <PRE>
 * <Header for 'Comment', ID: "COMM">
 *     Text encoding          $xx
 *     Language               $xx xx xx
 *     Short content descrip. <text string according to encoding> $00 (00)
 *     The actual text        <full text string according to encoding>
 * </PRE>
 */
public class Id3FrameCOMM extends Id3FrameUSLT
{

    public Id3FrameCOMM(ByteBuffer frameData, Id3v2FrameHeader header) {
        super(frameData, header);
    }

    /**
     * A new comment is empty and ISO-8859-1 encoded.
     */
    protected void initializeNew(Id3v2FrameHeader header) {
        // All four fields get values because isDifferent calls equals on them.
        TextEncoding = new FieldEncoding((byte)0);
        // Three letters, matching the three language bytes of the frame.
        Language = "eng";
        Description = "";
        Text = "";
    }

    public String getComment() { return Text; }
    public void setComment(String comment) { Text = comment; }

    /**
     * @return true when language, description or text differ
     */
    public boolean isDifferent(Id3FrameMultiple toCompare) {
        // Anything that is not a comment counts as different; the text encoding is never compared.
        if (!(toCompare instanceof Id3FrameCOMM))
            return true;
        Id3FrameCOMM other = (Id3FrameCOMM) toCompare;
        return !(Language.equals(other.Language) && Description.equals(other.Description)
                && Text.equals(other.Text));
    }
}
