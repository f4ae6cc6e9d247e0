/*
 * Builds a factory for 2.4 tags by passing the header fields to the base factory; reading frames
 * throws UnsupportedOperationException on every call.
 */
package org.lansano;

import java.nio.ByteBuffer;

/**
 * Factory for Id3v2.4 Tag.
 * 
 * 
 * 
 */
public class Id3v2_4TagFactory extends Id3v2TagFactory{
	
	/**
	 * Protected: only this package or subclasses can create one.
	 */
	protected Id3v2_4TagFactory(byte major, byte minor, byte flags, int size){
		super(major, minor, flags, size);
	}
	
	protected Id3FrameList process(ByteBuffer tag){
		//TODO implement
		throw new UnsupportedOperationException("Not yet implemented");
	}
}
