/*
 * Writes a 184-byte block holding a text marker followed by zeros; rewinding without flip keeps
 * the limit at 184, so the whole block is written, not just the marker.
 */
package org.lansano.archoslib;

import java.nio.ByteBuffer;

public class PrivateData extends Section {
	/* (non-Javadoc)
	 * @see org.lansano.archoslib.Section#toByteBuffer()
	 */
	protected ByteBuffer toByteBuffer() {
		ByteBuffer ret = ByteBuffer.allocate(184);
		ret.put("START_OF_PRIVATEDATA".getBytes());
		ret.position(0);
		return ret;
	}

}
