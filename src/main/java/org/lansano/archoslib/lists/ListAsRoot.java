package org.lansano.archoslib.lists;

import java.util.Vector;

import org.lansano.archoslib.ArcAudioFileDecorator;
import org.lansano.archoslib.Strings;

/**
 * The root list: holds the top lists in the order they were configured and hands every file to
 * each of them.
 */
public class ListAsRoot extends List {
	private int fileCount;

	public ListAsRoot(String name, Strings strings) {
		super(name, ROOT, null, strings);
	}

	public void configure(List list) {
		// Top lists go straight into entries, in this order, not through fileUnder.
		getEntries().add(list);
	}

	public void process(ArcAudioFileDecorator file) {
		// Each file counts once, though every top list receives it.
		fileCount++;
		for (int i = 0; i < getEntries().size(); i++)
			((List) getEntries().get(i)).process(file);
	}

	/**
	 * @return the number of files processed, which come before the lists in the library
	 */
	public int getFileCount() {
		return fileCount;
	}

	/**
	 * @return every list, the root first and each list before its sublists, numbered by index
	 */
	public Vector getVectorOfAllLists() {
		Vector all = new Vector();
		collect(all);
		return all;
	}

	/**
	 * Keeps the top lists in their configured order.
	 */
	public void sort(boolean recursive) {
		if (recursive)
			sortSublists();
	}
}
