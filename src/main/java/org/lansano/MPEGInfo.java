package org.lansano;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * MPEG Audio File infos.
 * 
 * eg. Bitrate.<br>
 * Not implemented to read the data.
 * 
 * 
 */
public class MPEGInfo {
	
	public MpegAudioVersionId mpegAudioVersionId;
	public LayerDescription layerDescription;
	public boolean protectionBit;
	
	/**
	 * Creates a new MPEGInfo with a FileChannel.
	 * 
	 * @param theStream the channel the 4 header bytes are read from
	 */
	public MPEGInfo(FileChannel theStream){
		// Reading advances the channel position by the bytes read, up to 4. A failure is only
		// printed.
		ByteBuffer header = ByteBuffer.allocate(4);
		try{
			theStream.read(header);
		}catch(IOException e){
			e.printStackTrace();
		}
		
	}
	
}
