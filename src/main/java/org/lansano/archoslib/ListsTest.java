package org.lansano.archoslib;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.Vector;

import junit.framework.TestCase;

import org.lansano.AudioFile;
import org.lansano.Id3v2Tag;
import org.lansano.MP3File;
import org.lansano.MetaData;
import org.lansano.archoslib.lists.List;

/**
 * Testcases at a whole list scenario
 */
public class ListsTest extends TestCase {
	public ListsTest() {
		super();
	}

	private ArcAudioFileDecorator song(final String title, String artist) {
		final Id3v2Tag tag = new Id3v2Tag();
		tag.setTitle(title);
		tag.setArtist(artist);
		return new ArcAudioFileDecorator(new AudioFile() {
			public MetaData getMetaData() {return tag;}
			public File getTheFile() {return new File(title + ".mp3");}
			public String getFileName() {return title;}
			public String getFileType() {return ".mp3";}
		});
	}

	/**
	 * Artist sublists sorted by name, their songs by title, numbered after the files.
	 */
	public void testAddArtistList(){
		Strings strings = new Strings();
		Lists lists = new Lists(strings);
		Files files = new Files(strings, null);
		ArcAudioFileDecorator[] songs = { song("b", "Zed"), song("a", "Zed"), song("c", null) };
		for (int i = 0; i < songs.length; i++) {
			files.take(songs[i]);
			lists.take(songs[i]);
		}
		lists.sort(true);
		ListEntries entries = new ListEntries();
		entries.take(lists, files);
		// ROOT, ARTISTS, (unknown), Zed, ALBUMS, (unknown), GENRE, (unknown), SONGS
		Vector all = lists.getRootList().getVectorOfAllLists();
		assertEquals(9, lists.size());
		assertEquals("ARTISTS", all.get(1).toString());
		assertEquals("(unknown)", all.get(2).toString());
		List zed = (List) all.get(3);
		assertEquals("Zed", zed.toString());
		ByteBuffer record = zed.toByteBuffer().order(ByteOrder.LITTLE_ENDIAN);
		assertEquals(List.ARTIST, record.get(0));
		assertEquals(2, record.getShort(4));
		assertEquals(3 + 1, record.getShort(6));
		assertEquals(strings.get("Zed"), record.getInt(8));
		// entries of Zed: "a" (file 1) then "b" (file 0)
		ByteBuffer entryBytes = entries.toByteBuffer().order(ByteOrder.LITTLE_ENDIAN);
		int start = record.getInt(0) >>> 8;
		assertEquals(1, entryBytes.getShort(2 * start));
		assertEquals(0, entryBytes.getShort(2 * start + 2));
		// the SONGS list holds every file by title
		List allSongs = (List) all.get(8);
		assertEquals("[a, b, c]", allSongs.getEntries().toString());
	}

	/**
	 * A file without metadata sorts among the songs by its file name.
	 */
	public void testFileWithoutMetaData(){
		Vector entries = new Vector();
		entries.add(song("z", null));
		entries.add(new ArcAudioFileDecorator(new MP3File("test_data/library/notes.txt")));
		entries.add(song("a", null));
		Collections.sort(entries);
		assertEquals("[a, notes, z]", entries.toString());
	}
}
