package org.lansano;

/**
 * Frame Header Information MPEG Audio Version ID.
 * This is useful information from the Header about the MPEG Audio Frame.
 * 
 * This is a list of the constants that indicates the version of the file according to the MPEG Specs. 
 * 
 * See the MPEG specs for more info.
 * 
 *
 */
public class MpegAudioVersionId extends MpegHeaderSegment{
	
	/**
	 * The two-bit version field. Value 1 is reserved and kept private, so no public constant names
	 * it.
	 */
	public static final byte MPEG2_5 = 0;
	private static final byte RESERVED = 1;
	public static final byte MPEG2 = 2;
	public static final byte MPEG1 = 3;
}
