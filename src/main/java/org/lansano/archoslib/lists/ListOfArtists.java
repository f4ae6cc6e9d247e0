package org.lansano.archoslib.lists;

import org.lansano.archoslib.ArcAudioFileDecorator;

/**
 * Holds a list per artist, named by it, with that artist's songs.
 */
public class ListOfArtists extends List {

	public ListOfArtists(String name, ListAsRoot root) {
		super(name, ARTIST, root, root.strings);
	}

	public void process(ArcAudioFileDecorator file) {
		// Keyed by the artist tag, where the album list uses the album.
		fileUnder(file.getMetaData().getArtist(), file);
	}
}
