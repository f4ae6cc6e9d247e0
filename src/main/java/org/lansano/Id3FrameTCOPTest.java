/*
 * Checks that a TCOP frame built with a mismatched header still reports TCOP as its frame ID.
 */
package org.lansano;

import junit.framework.Assert;
import junit.framework.TestCase;

public class Id3FrameTCOPTest extends TestCase {
    /*
     * Test method for 'org.lansano.Id3Frame.getFrameID()'
     */
    public void testGetFrameID() 
    {
        Id3Frame theFrame=null;
        // The header carries WXXX while TCOP is expected, so the test asserts the ID follows the
        // frame class, not the header.
        theFrame = new Id3FrameTCOP(null,new Id3v2FrameHeader("WXXX"));
        Assert.assertEquals("TCOP", theFrame.getFrameID());        
        
    }
}
