package org.lansano.archoslib.lists;

import org.lansano.archoslib.ArcAudioFileDecorator;

/**
 * Holds a list per album, named by it, with that album's songs.
 */
public class ListOfAlbums extends List {

	public ListOfAlbums(String name, ListAsRoot root) {
		super(name, ALBUM, root, root.strings);
	}

	public void process(ArcAudioFileDecorator file) {
		// Keyed by the album tag; the artist and genre lists differ only here.
		fileUnder(file.getMetaData().getAlbum(), file);
	}
}
