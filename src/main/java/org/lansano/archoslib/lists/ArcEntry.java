package org.lansano.archoslib.lists;

/**
 * What a list holds: a file or a list, with its number in the library.
 */
public interface ArcEntry extends Comparable {
	/**
	 * Comparable, so lists holding mixed entries can be sorted.
	 */
	public short getNumber();
	public void setNumber(short number);
}
