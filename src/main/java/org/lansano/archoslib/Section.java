package org.lansano.archoslib;

import java.nio.ByteBuffer;

/**
 * One section of the lib.jbm file.
 */
public abstract class Section {

	/**
	 * @return the section's bytes, ready to be read
	 */
	protected abstract ByteBuffer toByteBuffer();
}
