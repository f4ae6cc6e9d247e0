package org.lansano;

/**
 * An error while reading or writing tags.
 */
public class ID3Exception extends Exception {

	/**
	 * A checked exception, so callers must catch or declare it.
	 */
	public ID3Exception(String msg){
		super(msg);
	}
}
