package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** This class represents a List of Id3Frames
 * inside the ID3v2 tag.
 * Every Id3Frame can occure only once, if not 
 * then all other frames will be put into a 
 * FrameContainer object.
 * @see Id3FrameMultiple
 *
 */
public class Id3FrameList {

    /**
     * Holds all frames in insertion order,
     * this list consits of single <b>Id3Frames</b>
     * and of <b>FrameContainers</b>
     * which group frames of the <b>same type, ID</b>.
     * @see FrameContainer 
     */
    Map list = new LinkedHashMap(8);
    Map listFrames;
    public Id3FrameList() {
    }
    /**
     * An ID counts as present whether it is stored as a single frame or as a FrameContainer.
     */
    public boolean containsFrame(String frameID){
        return list.containsKey(frameID);
    }
    /** Returns a frame from the List/Hashtable
     * If the queried frame is occured more than 
     * ones then only the first one will be returned.
     * @param frameID the ID of the frame
     * @return the founded Frame or null.
     */
    public Id3Frame getFrame(String frameID){
        // Returns null for an absent ID. For a container, only the element at index 0 is returned.
        Object out = list.get(frameID);
        if(out instanceof FrameContainer )
            return (Id3Frame)((FrameContainer)out).get(0);
        return (Id3Frame)out;
    }

    /**
     * Returns 0 for an absent ID, 1 for a single frame, and the container's size otherwise.
     */
    public int getFrameCount(String frameID){
        if(containsFrame(frameID)){
            Object fr = list.get(frameID);
            if(fr instanceof FrameContainer )
                return ((FrameContainer)fr).size();
            return 1;
        }
        return 0;
    }
    /**
     * Writes each stored frame's getAllData() in insertion order. A frame whose write fails is
     * skipped after its stack trace is printed, so the result can be shorter than expected.
     */
    public ByteArrayOutputStream getFramesData() 
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Iterator iter = list.values().iterator();
        while(iter.hasNext()) 
        {
            Object temp = iter.next();
            if(temp instanceof Id3Frame)
            {
                try {
                    ((Id3Frame)temp).getAllData().writeTo(out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }else if(temp instanceof FrameContainer)
            {
                FrameContainer cont = (FrameContainer)temp;
                for(int i=0;i<cont.size();i++)
                {
                    byte[] frame = cont.get(i).getAllData().toByteArray();
                    out.write(frame, 0, frame.length);
                }
            }else
            {
                // putFrame stores only Id3Frame or FrameContainer values. This branch is reached
                // only if the package-visible map was filled some other way.
                throw new RuntimeException("This case should never occure please report this problem to the developer");          
            }
        }
        return out;
    }
    /**
     * Gets the Nth frame with a specific ID
     * like TPE1/Id3FrameTPE1.
     * @param frameID Type (name/id) of the frame you 
     * need from the ID3v2 tag
     * @param number which of the frames you want to have/get
     * @return the asked frame else null if none is found 
     * at this number
     */
    public Id3Frame getMultiFrame(String frameID,int number)
    {
        // number is zero-based. Index 0 goes through getFrame, so it works for a single frame and
        // for a container. Any other index needs a container of this ID and a number below its
        // size; otherwise the result is null.
        Id3Frame out = null;
        if(containsFrame(frameID))
            if(number==0)
                out = getFrame(frameID);
            else
            {
                Object fr = list.get(frameID);
                if(fr instanceof FrameContainer 
                        && ((FrameContainer)fr).getType().equals(frameID) 
                        &&  number < ((FrameContainer)fr).size())
                    out = ((FrameContainer)fr).get(number);
            }
        return out;
    }
    
    /**
     * Only Id3FrameMultiple frames are grouped. Any other frame replaces the earlier entry under
     * its ID. LinkedHashMap keeps the original position when a key is replaced.
     */
    public void putFrame(Id3Frame theFrame){
        /*
        FIXME what happens if 3x TABLE then 2x TKEY and then again TABLE?
        is this allowed by the standart?
        */
        
        if( (theFrame instanceof Id3FrameMultiple) 
                && list.containsKey(theFrame.getFrameID() ))
        {
            Object fr = list.get(theFrame.getFrameID());
            // The second frame of an ID replaces the single entry with a container that holds both
            // frames. Later frames are added to that container.
            if(fr instanceof FrameContainer 
                    && ((FrameContainer)fr).getType().equals(theFrame.getFrameID()) )
            {
                ((FrameContainer)fr).add((Id3FrameMultiple) theFrame );
            }else
            {
                FrameContainer cont = new FrameContainer((Id3FrameMultiple) fr);
                cont.add((Id3FrameMultiple)theFrame);
                list.put(cont.getType(),cont);
            }
        }else{
            //ADD default stuff header flags...
            list.put(theFrame.getFrameID(),theFrame);
        }
        
    }
       
    /**
     * For a container, this removes only its first element, and the key once the container is
     * empty. A single frame's key is removed. An absent ID changes nothing.
     */
    public void removeFrame(String frameID) {
        Object out = list.get(frameID);
        if(out instanceof FrameContainer )
        {
            ((FrameContainer)out).remove(0);
            if(((FrameContainer)out).size()==0)
                list.remove(frameID);
        }
        else
            list.remove(frameID);
    }

    /**
     * creates an string representation of every frame
     * inside the List.
     *
     * @return a readable string representation of 
     * all the frames inside this List.
     */
    public synchronized String toString(){
        // Each entry, whether a frame or a container, is followed by a blank line.
        Iterator iter = list.values().iterator();
        String out ="";
        while(iter.hasNext())
            out+=iter.next().toString() + "\n\n";
        return out;
    }
    public byte[] writeBytes() 
    {
        return null;
    }
}
