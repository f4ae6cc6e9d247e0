package org.lansano.archoslib.lists;

import org.lansano.archoslib.ArcAudioFileDecorator;

/**
 * Holds a list per genre, named by it, with that genre's songs.
 */
public class ListOfGenres extends List {

	public ListOfGenres(String name, ListAsRoot root) {
		// GENRE marks the kind of list; otherwise this matches the album list.
		super(name, GENRE, root, root.strings);
	}

	public void process(ArcAudioFileDecorator file) {
		fileUnder(file.getMetaData().getGenre(), file);
	}
}
