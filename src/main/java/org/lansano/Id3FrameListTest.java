package org.lansano;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
 * Uses two COMM frames with different comments to check grouping and which frame a lookup returns
 * first.
 */
public class Id3FrameListTest extends TestCase {

    Id3FrameCOMM comm1;
    Id3FrameCOMM comm2;

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        // setUp runs before each test, so every test starts with an empty list and fresh frames.
        comm1  = new Id3FrameCOMM(null,null);
        comm1.setComment("Comment1");
        comm2  = new Id3FrameCOMM(null,null);
        comm2.setComment("Comment2");
        testList = new Id3FrameList();
        super.setUp();
    }

    /**
     * tests the FrameList if theList put in order of
     * first frame1 then frame2 the frame1 will be returned
     */
    public void testPutFrame(){
        testList.putFrame(comm1);
        testList.putFrame(comm2);
        Id3FrameCOMM test3 = (Id3FrameCOMM)testList.getFrame("COMM");
        Assert.assertEquals(test3.getComment(),comm1.getComment());
    }
    /**
     * tests the FrameList if theList put in order of
     * first frame2 then frame1 the frame2 will be returned
     */
    public void testPutFrame2(){
        testList.putFrame(comm2);
        testList.putFrame(comm1);
        Id3FrameCOMM test3 = (Id3FrameCOMM)testList.getFrame("COMM");
        Assert.assertEquals(test3.getComment(),comm2.getComment());
    }
    /** 
     * tests if by adding several frames the 
     * all ar groupt into a FrameContainer in 
     * the list.
     *
     */
    public void testGetFrameCount(){
        // Checks that COMM is absent before adding, so the count comes only from the two puts
        // below.
        Assert.assertNull(testList.getFrame(comm1.getFrameID()));
        testList.putFrame(comm2);
        testList.putFrame(comm1);
        Assert.assertEquals(testList.getFrameCount(comm1.getFrameID()),2);
    }
    /**
     * tests that a frame which is not in the list
     * is returned as null.
     *
     */
    public void testGetFrame(){
        Assert.assertNull(testList.getFrame(comm1.getFrameID()));
    }
    
    
    Id3FrameList testList;
    /*
     * Test method for 'org.lansano.Id3FrameList.toString()'
     */
    public void testToString(){
        testList.putFrame(comm1);
        Id3FrameTIT2 tit = new Id3FrameTIT2(null,null);
        tit.setTitle("Titel");
        testList.putFrame(tit);
        Id3FrameTPE1 tpe = new Id3FrameTPE1(null,null);
        tpe.setInformation("Artist");
        testList.putFrame(tpe);
        String shown = testList.toString();
        Assert.assertTrue(shown, shown.indexOf("Comment1") >= 0 && shown.indexOf("Titel") >= 0
                && shown.indexOf("TPE1") >= 0 && shown.indexOf("Artist") >= 0);
    }
    
    /**
     * Removing every frame of a grouped ID leaves the ID absent.
     */
    public void testRemoveFrame(){
        testList.putFrame(comm1);
        testList.putFrame(comm2);
        testList.removeFrame("COMM");
        Assert.assertEquals(comm2.getComment(), ((Id3FrameCOMM)testList.getFrame("COMM")).getComment());
        testList.removeFrame("COMM");
        Assert.assertNull(testList.getFrame("COMM"));
        Assert.assertEquals(0, testList.getFrameCount("COMM"));
    }
    
    /**
     * Frames of one kind are equal only when their content is.
     */
    public void testEquals(){
        Assert.assertFalse(comm1.equals(comm2));
        comm2.setComment(comm1.getComment());
        Assert.assertTrue(comm1.equals(comm2));
    }
    
    public void testGetMultiFrame() {
        // Both indexes are null on an empty list. After one put, index 1 stays null because a
        // single frame has no container.
        Assert.assertNull(testList.getMultiFrame(comm1.getFrameID(),0));
        Assert.assertNull(testList.getMultiFrame(comm1.getFrameID(),1));
        testList.putFrame(comm1);
        Assert.assertNull(testList.getMultiFrame(comm1.getFrameID(),1));
        Assert.assertEquals(testList.getMultiFrame(comm1.getFrameID(),0).toString(),comm1.toString());
        
    }
}
