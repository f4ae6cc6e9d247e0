package org.lansano.archoslib;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Paths section: each distinct parent directory relative to the working directory, stored as a
 * count followed by string ids.
 */
public class Paths extends Section implements ArcFileProcessor {
	private class PathT {
		private int[] theStrings;
		private final int number;

		protected PathT(String path_in, Strings stringLib, int counter) {
			super();
			number = counter;
			// The platform's separator splits the components, so "/sub/dir" gives sub and dir.
			StringTokenizer rePath = new StringTokenizer(path_in, File.separator);
			theStrings = new int[rePath.countTokens()];

			int index = 0;
			while (rePath.hasMoreTokens())
				theStrings[index++] = stringLib.get(rePath.nextToken());
		}

		protected ByteBuffer toByteBuffer() {
			// One int for the count plus one per component; 3 components take 16 bytes.
			ByteBuffer out = ByteBuffer.allocate((theStrings.length + 1) * 4);
			out.order(ByteOrder.LITTLE_ENDIAN);
			out.putInt(theStrings.length);
			for (int i = 0; i < theStrings.length; i++)
				out.putInt(theStrings[i]);
			out.flip();
			return out;
		}

		public String toString() {
			String out = new StringBuffer("length: ").append(theStrings.length)
					.append("=>").toString();
			for (int i = 0; i < theStrings.length; i++)
				out = new StringBuffer(out).append("[").append(theStrings[i])
						.append("]").toString();
			return out;
		}

		/**
		 * The offset of this Path Block as given on creation
		 * (zero based coding)
		 * 
		 * @return
		 */
		protected int getOffset() {
			return number;
		}

		protected int getSize() {
			return 4 + theStrings.length * 4;
		}

	}

	/**
	 * Kept in insertion order so toByteBuffer writes paths in the same order their offsets were
	 * given out.
	 */
	private LinkedHashMap pathTable = new LinkedHashMap(); // File -> PathT

	private Vector offsets = new Vector();

	private int count;

	private final int rootSize;

	private Strings strings;

	protected Paths(int workingDirLength, Strings strs) {
		super();
		this.strings = strs;
		this.rootSize = workingDirLength;
		this.count = 0;
	}

	/* (non-Javadoc)
	 * @see org.lansano.archoslib.Section#toByteBuffer()
	 */
	protected ByteBuffer toByteBuffer() {
		Object[] thePaths = pathTable.values().toArray();
		// The last path's offset plus its size is the section length; at least one path must have
		// been taken.
		ByteBuffer rest = ByteBuffer.allocate(((PathT) thePaths[thePaths.length - 1])
				.getOffset()
				+ ((PathT) thePaths[thePaths.length - 1]).getSize());
		System.out.println(new StringBuffer("Allocated Paths: ").append(rest)
				.toString());
		rest.order(ByteOrder.LITTLE_ENDIAN);
		for (int i = 0; i < thePaths.length; i++)
			rest.put(((PathT) thePaths[i]).toByteBuffer());
		rest.flip();
		return rest;
	}

	/**
	 * Returns the number of the Requested Path
	 * 
	 * @param theFile
	 *            The file containing the requested path
	 * @return the id of the path
	 */
	protected int get(File theFile) {
		// Lookup is by the parent File object, so it has to be equal to the one passed to take.
		PathT current = (PathT) pathTable.get(theFile);
		if (current != null)
			return current.getOffset();
		throw new NullPointerException(
				"This Path as not yet been added to thePaths please make sure to initialize the Paths always before the Files.");
	}

	/**
	 * This should give the offset for this Path Block based on the size of the
	 * previous element (zero based coding)
	 * 
	 * @param thePos
	 * @return
	 */
	private int getOffset(int thePos) {
		int out = 0;
		// Offsets are cumulative byte counts; paths of 2 and 3 components start at 0 and 12.
		if (thePos != 0) {
			thePos--;
			PathT temp = ((PathT) offsets.get(thePos));
			out = temp.getOffset();
			out += temp.getSize();
		}
		return out;
	}

	public void take(ArcAudioFileDecorator data) {
		File directory = data.getTheFile().getParentFile();
		if (!(pathTable.containsKey(directory)))
			try {
				// rootSize characters are cut from the canonical path, so the working directory
				// length has to match its canonical form.
				PathT pathT = new PathT(directory.getCanonicalPath().substring(
						rootSize), strings, getOffset(count));
				pathTable.put(directory, pathT);
				// offsets keeps creation order so getOffset can find the previous path.
				offsets.add(count, pathT);
				++count;
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
}
