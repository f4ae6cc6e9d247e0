package org.lansano;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A segment of an MP3 file, read from a stream.
 *
 */
public abstract class MP3FileSegment {
	
	public MP3FileSegment(InputStream in){
		// initialize runs before subclass field initializers, so implementations must not depend
		// on their own fields.
		initialize(in);
	}
    
	/**
	 * Reads the segment from the stream.
	 */
	protected abstract void initialize(InputStream in);
	
	/**
	 * @return the segment's data
	 */
	protected abstract ByteArrayOutputStream getData();
	
}
