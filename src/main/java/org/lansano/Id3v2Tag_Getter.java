package org.lansano;

import org.lansano.util.Coder;

/**
 * Creates a Id3v2TagFactory.
 * 
 * Returns the right factory for the Id3v2 tag to build.
 * 
 * 
 */ 
public class Id3v2Tag_Getter{
	
	/**
	 * Only the static getFactory is meant to be used.
	 */
	private Id3v2Tag_Getter(){}
	
	/**
	 * @param headerData the read data from the stream
	 * @return a TagFactory if there is an right given for this Tag <br>
	 * <code>null</code> if not.
	 */
	public static Id3v2TagFactory getFactory(byte[] headerData){
		String identifier = ""+(char)headerData[0]+
			(char)headerData[1]+(char)headerData[2];
		if("ID3".equals(identifier)){
			byte versionMajor = headerData[3];
			byte versionMinor = headerData[4];
			byte flags = headerData[5];
			byte[] sizeArray = {	headerData[6],headerData[7],
								headerData[8],headerData[9]};
			int size = Coder.getSyncsafeIntegerValue(sizeArray);			
			// Only major version 3 gets a factory. Other versions and non-ID3 data return null, so
			// callers must check.
			switch (versionMajor){
				case 3:{
					return new Id3v2_3TagFactory(versionMinor,flags,size);
				}
			}
		}
		return null;
	}
	
}
