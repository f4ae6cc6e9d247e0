package org.lansano;

/**
 * Frame Header Information about 2 Bits describes the Version of the Decoding Layer.<br>
 * 
 * This is a list of the constants that indicates the Layer of the frame according to the MPEG Specs. 
 * 
 * See the MPEG specs for more info.
 * 
 *
 */
public class LayerDescription extends MpegHeaderSegment{
	
	/**
	 * These are the values of the two-bit layer field. The order runs in reverse: 1 is Layer III
	 * and 3 is Layer I.
	 */
	public static final byte RESERVED = 0;                     
	public static final byte LAYER_III = 1;                      
	public static final byte LAYER_II = 2;                      
	public static final byte LAYER_I = 3; 

}
