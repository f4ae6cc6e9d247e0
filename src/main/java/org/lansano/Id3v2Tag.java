package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An ID3v2.3 tag: its header and its frames.
 * 
 * The MetaData fields are kept in the frames TIT2, TPE1, TALB, TYER, COMM, TRCK and TCON.
 */
public class Id3v2Tag implements MetaData{

	private Id3v2TagHeader header;
	private Id3FrameList frames;

	/**
	 * Creates an empty v2.3 tag.
	 */
	public Id3v2Tag(){
		this(new Id3v2TagHeader(true), new Id3FrameList());
	}

	private Id3v2Tag(Id3v2TagHeader headerIn, Id3FrameList framesIn){
		header = headerIn;
		frames = framesIn;
	}

	/**
	 * Reads the tag at the start of the stream, leaving the stream at the end of the tag.
	 * 
	 * @param in the stream
	 * @return the tag or null if the stream starts with no ID3v2.3 tag
	 */
	public static Id3v2Tag read(InputStream in) throws IOException{
		DataInputStream data = new DataInputStream(in);
		byte[] headerData = new byte[10];
		// Throws EOFException when the stream holds fewer than 10 bytes, or less than the size the
		// header gives.
		data.readFully(headerData);
		Id3v2TagFactory factory = Id3v2Tag_Getter.getFactory(headerData);
		// Without a v2.3 tag only the 10 header bytes have been read.
		if(factory == null)
			return null;
		// The header size is the length of the tag after its 10 byte header, frames and padding
		// together.
		byte[] tag = new byte[factory.getHeader().getSize()];
		data.readFully(tag);
		return new Id3v2Tag(factory.getHeader(), factory.process(ByteBuffer.wrap(tag)));
	}

	/**
	 * @return the first frame with this ID or null
	 */
	public Id3Frame getFrame(String frameID){
		return frames.getFrame(frameID);
	}

	/**
	 * Returns header, frames and padding; the size grows when the frames outgrow it.
	 */
	public ByteArrayOutputStream getTagData(){
		byte[] frameData = frames.getFramesData().toByteArray();
		// The size only grows, so earlier padding is kept: size 1000 with 600 bytes of frames
		// gives 400 zero bytes; 1200 bytes of frames raise the size to 1200 with no padding.
		if(frameData.length > header.getSize())
			header.setSize(frameData.length);
		ByteArrayOutputStream out = header.getHeaderData();
		out.write(frameData, 0, frameData.length);
		out.write(new byte[header.getSize() - frameData.length], 0, header.getSize() - frameData.length);
		return out;
	}

	private String getText(String frameID){
		Id3Frame frame = getFrame(frameID);
		return (frame instanceof Id3FrameTBase) ? ((Id3FrameTBase)frame).getInformation() : null;
	}

	/**
	 * @return the frame with this ID, added as a new frame if the tag lacks it
	 */
	private Id3Frame getOrAddFrame(String frameID){
		if(!frames.containsFrame(frameID))
			frames.putFrame(Id3v2TagFactory.createFrame(null, new Id3v2FrameHeader(frameID)));
		return getFrame(frameID);
	}

	/**
	 * Throws ClassCastException when the frame made for this ID is not an Id3FrameTBase.
	 */
	private void setText(String frameID, String value){
		((Id3FrameTBase)getOrAddFrame(frameID)).setInformation(value);
	}

	public String getTitle(){return getText("TIT2");}
	public void setTitle(String newTitle){setText("TIT2", newTitle);}
	public String getArtist(){return getText("TPE1");}
	public void setArtist(String newArtist){setText("TPE1", newArtist);}
	public String getAlbum(){return getText("TALB");}
	public void setAlbum(String newAlbum){setText("TALB", newAlbum);}
	public String getGenre(){return getText("TCON");}
	public void setGenre(String newGenre){setText("TCON", newGenre);}

	public int getYear(){
		try{
			// A missing TYER frame gives null, which parseInt also rejects, so it returns 0 like a
			// non-numeric year.
			return Integer.parseInt(getText("TYER"));
		}catch(NumberFormatException e){
			return 0;
		}
	}

	public void setYear(int newYear){setText("TYER", String.valueOf(newYear));}

	public String getComment(){
		Id3Frame frame = getFrame("COMM");
		return (frame instanceof Id3FrameCOMM) ? ((Id3FrameCOMM)frame).getComment() : null;
	}

	public void setComment(String newComment){
		((Id3FrameCOMM)getOrAddFrame("COMM")).setComment(newComment);
	}

	public int getTrack(){
		Id3Frame frame = getFrame("TRCK");
		// A track number that fails to parse gives 0, as a missing TRCK frame does.
		try{
			return (frame instanceof Id3FrameTRCK) ? ((Id3FrameTRCK)frame).getTrackNo() : 0;
		}catch(NumberFormatException e){
			return 0;
		}
	}

	public void setTrack(int newTrack){
		((Id3FrameTRCK)getOrAddFrame("TRCK")).setTrackNo(newTrack);
	}

	public String toString(){
		return header.toString() + "\n" + frames.toString();
	}
}
