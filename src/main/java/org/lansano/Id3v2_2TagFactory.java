package org.lansano;

import java.nio.ByteBuffer;

/**
 * Factory for Id3v2.2 Tag. 
 * 
 * Processing is not implemented yet.
 * 
 */
public class Id3v2_2TagFactory extends Id3v2TagFactory{
	
	protected Id3v2_2TagFactory(byte major, byte minor, byte flags, int size){
		super(major, minor, flags, size);
	}
	
	/**
	 * Always throws, so v2.2 tags cannot be parsed through this factory.
	 */
	protected Id3FrameList process(ByteBuffer tag){
		throw new UnsupportedOperationException("Not yet implemented");
	}
}
