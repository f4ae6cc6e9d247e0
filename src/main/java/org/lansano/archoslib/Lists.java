/*
 * Holds the list tree rooted at ROOT and serializes it as one 12-byte record per list. Each file
 * passed to take is processed by the root, which fills the sublists configured at construction.
 */
package org.lansano.archoslib;

import java.nio.ByteBuffer;
import java.util.Vector;

import org.lansano.archoslib.lists.List;
import org.lansano.archoslib.lists.ListAsRoot;
import org.lansano.archoslib.lists.ListOfAlbums;
import org.lansano.archoslib.lists.ListOfArtists;
import org.lansano.archoslib.lists.ListOfGenres;
import org.lansano.archoslib.lists.ListOfSong;

public class Lists extends Section implements ArcFileProcessor {

	/**
	 * Filled from the root on the first size or toByteBuffer call and reused afterwards.
	 */
	private Vector allLists;//for speedUp during development
	private ListAsRoot root;
	/**
	 * @param string
	 */
	public Lists(Strings string) {
		super();
		root = new ListAsRoot("ROOT", string);
		configureRoot();
	}
	/**
	 * Sublists are added in this order, so ARTISTS becomes list 1, right after ROOT.
	 */
	private void configureRoot(){
		root.configure(new ListOfArtists("ARTISTS", root));
		root.configure(new ListOfAlbums("ALBUMS", root));
		root.configure(new ListOfGenres("GENRE", root));
		root.configure(new ListOfSong("SONGS", ListOfSong.SORT_BY_TITLE, root));
	}
	

	/* (non-Javadoc)
	 * @see org.lansano.archoslib.Section#toByteBuffer()
	 */
	protected ByteBuffer toByteBuffer() {
		if (this.allLists == null)
			allLists = root.getVectorOfAllLists();
		System.out.println(new StringBuffer("Number of Lists:")
				.append(this.size()).toString());
		ByteBuffer rest = ByteBuffer
		.allocate(size() * 12); 

		for (int i = 0; i < allLists.size(); i++)
			rest.put(((List)allLists.get(i)).toByteBuffer());

		rest.flip();
		return rest;
	}
	public int size(){
		if (this.allLists == null)
			this.allLists = root.getVectorOfAllLists();
		return this.allLists.size();
	}
	public void take(ArcAudioFileDecorator data){
		this.root.process(data);
	}
	/**
	 * Request to Sort this List 
	 * @param recursive
	 */
	public void sort(boolean recursive){
		root.sort(recursive);
	}
	/**
	 * Always 1, which is the ARTISTS list given the configuration order.
	 */
	public int getSearchListId(){return 1;}
	public ListAsRoot getRootList() {
		return root;
	}
}
