package org.lansano.archoslib.lists;

/**
 * Holds every song.
 */
public class ListOfSong extends List {
	/** sorted by title, the only order there is */
	public static final int SORT_BY_TITLE = 0;

	public ListOfSong(String name, int order, ListAsRoot root) {
		// Unlike the tag lists, this one has no process step filing songs by tag.
		super(name, SONG, root, root.strings);
	}
}
