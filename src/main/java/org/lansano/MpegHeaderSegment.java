package org.lansano;

/**
 * Content from the MPEG header.
 * 
 *
 */
public class MpegHeaderSegment {
	
}
