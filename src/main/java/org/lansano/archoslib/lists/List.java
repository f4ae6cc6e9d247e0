package org.lansano.archoslib.lists;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

import org.lansano.archoslib.ArcAudioFileDecorator;
import org.lansano.archoslib.Strings;

/**
 * A named list of files or of lists, written as a 12 byte record.
 */
public class List implements ArcEntry {
	public static final byte ROOT = 0;
	public static final byte ARTIST = 1;
	public static final byte ALBUM = 2;
	public static final byte SONG = 3;
	public static final byte GENRE = 5;

	private String name;
	private byte type;
	private List parent;
	private Vector entries = new Vector();
	private HashMap sublists = new HashMap(); // name -> List
	private int offset;
	private short number;
	protected Strings strings;

	protected List(String nameIn, byte typeIn, List parentIn, Strings stringsIn) {
		super();
		name = nameIn;
		type = typeIn;
		parent = parentIn;
		strings = stringsIn;
		strings.put(name);
	}

	/**
	 * Files a decorated audio file in this list.
	 */
	public void process(ArcAudioFileDecorator file) {
		entries.add(file);
	}

	/**
	 * Files the file in the sublist of this name, which is made on first use.
	 */
	protected void fileUnder(String key, ArcAudioFileDecorator file) {
		List sub = (List) sublists.get(key);
		if (sub == null) {
			// A sublist takes this list's type and is added to entries once, on first use of its
			// name.
			sub = new List(key, type, this, strings);
			sublists.put(key, sub);
			entries.add(sub);
		}
		sub.process(file);
	}

	public Vector getEntries() {
		return entries;
	}

	/**
	 * @param offsetIn where the entries start in the list entries section, in shorts
	 */
	public void setOffset(int offsetIn) {
		offset = offsetIn;
	}

	public short getNumber() {
		return number;
	}

	public void setNumber(short numberIn) {
		number = numberIn;
	}

	/**
	 * Sorts the files by title and the lists by name.
	 */
	public void sort(boolean recursive) {
		Collections.sort(entries);
		if (recursive)
			sortSublists();
	}

	protected void sortSublists() {
		for (int i = 0; i < entries.size(); i++)
			if (entries.get(i) instanceof List)
				((List) entries.get(i)).sort(true);
	}

	/**
	 * Numbers this list and its sublists by their index in all, this list before its sublists.
	 */
	protected void collect(Vector all) {
		// Numbers in pre-order: root 0, its first sublist 1, that list's first sublist 2, and so
		// on.
		setNumber((short) all.size());
		all.add(this);
		for (int i = 0; i < entries.size(); i++)
			if (entries.get(i) instanceof List)
				((List) entries.get(i)).collect(all);
	}

	public int compareTo(Object o) {
		return name.compareTo(((List) o).name);
	}

	/**
	 * type, offset (3 bytes), number of entries, parent's number (files first), name id
	 */
	public ByteBuffer toByteBuffer() {
		List root = this;
		while (root.parent != null)
			root = root.parent;
		ByteBuffer out = ByteBuffer.allocate(12);
		out.order(ByteOrder.LITTLE_ENDIAN);
		// Type in the low byte, offset in the upper three, so the offset must stay below 2^24;
		// little-endian puts the type first.
		out.putInt((offset << 8) | type);
		out.putShort((short) entries.size());
		// Lists are numbered after the files, so the parent's library number is the file count
		// plus its list number, e.g. 10 files and parent 2 give 12; the root writes 0 and must be
		// a ListAsRoot.
		out.putShort((parent == null) ? 0 : (short) (((ListAsRoot) root).getFileCount() + parent.getNumber()));
		out.putInt(strings.get(name));
		out.flip();
		return out;
	}

	public String toString() {
		return name;
	}
}
