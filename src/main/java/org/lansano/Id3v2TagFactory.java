package org.lansano;

import java.nio.ByteBuffer;

import org.lansano.util.DebugOut;

/**
 * Base of the factories that read the frames of one ID3v2 version.
 */
public abstract class Id3v2TagFactory {

	protected Id3v2TagHeader header;

	public Id3v2TagFactory(byte major, byte minor, byte flags, int size){
		header = new Id3v2TagHeader(major, minor, flags, size);
	}

	public Id3v2TagHeader getHeader(){
		return header;
	}

	/**
	 * Reads the frames of the tag.
	 *
	 * @param tag the tag's data after its header
	 */
	protected abstract Id3FrameList process(ByteBuffer tag);

	/**
	 * Creates the frame of the class Id3Frame&lt;ID&gt;, or an Id3FrameUnknown.
	 *
	 * @param frameData the frame's data, null for a new empty frame
	 * @param head the frame's header
	 */
	protected static Id3Frame createFrame(ByteBuffer frameData, Id3v2FrameHeader head){
		try{
			// The class must be named exactly org.lansano.Id3Frame plus the ID and have a public
			// (ByteBuffer, Id3v2FrameHeader) constructor.
			Class frameClass = Class.forName("org.lansano.Id3Frame" + head.getFrameID());
			return (Id3Frame)frameClass.getConstructor(new Class[]{ByteBuffer.class, Id3v2FrameHeader.class})
				.newInstance(new Object[]{frameData, head});
		}catch(Exception e){
			// no class for this ID, or it could not read the data
			DebugOut.println(e);
			// The failed constructor may have moved the position; rewinding to 0 lets
			// Id3FrameUnknown see the whole frame data.
			if (frameData != null)
				frameData.rewind();
			return new Id3FrameUnknown(frameData, head);
		}
	}
}
