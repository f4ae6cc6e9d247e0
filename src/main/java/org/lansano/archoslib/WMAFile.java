/*
 * Wraps a WMA file as both AudioFile and MetaData. The constructor reads the tag once through
 * jaudiotagger, and each MetaData getter or setter maps to one FieldKey of that tag, with year and
 * track kept as text and parsed when read.
 */
package org.lansano.archoslib;

import java.io.File;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.lansano.AudioFile;
import org.lansano.MetaData;

/**
 * A .wma file; its tags are read with jaudiotagger and given as MetaData.
 */
public class WMAFile implements AudioFile, MetaData {
	private File theFile;
	private Tag tag;

	public WMAFile(File file) {
		theFile = file;
		try {
			// If reading fails, the tag stays null and getMetaData then reports no metadata.
			tag = AudioFileIO.read(file).getTag();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return the file's tags or null if it has none
	 */
	public MetaData getMetaData() {
		return (tag != null) ? this : null;
	}
	public File getTheFile() {
		return theFile;
	}
	public String getFileName() {
		String name = theFile.getName();
		// The name is cut at the last dot, so song.live.wma gives song.live, and getFileType gives
		// .wma.
		return name.substring(0, name.lastIndexOf('.'));
	}
	public String getFileType() {
		String name = theFile.getName();
		return name.substring(name.lastIndexOf('.'));
	}

	private int getNumber(FieldKey key) {
		try {
			// A value such as 3/12, or an empty field, does not parse and yields 0.
			return Integer.parseInt(tag.getFirst(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	private void set(FieldKey key, String value) {
		try {
			tag.setField(key, value);
		} catch (Exception e) {
			// Checked exceptions from setField are rethrown unchecked with only their message
			// text, so the MetaData setters need no throws clause; changes stay in the in-memory
			// tag.
			throw new RuntimeException(e.toString());
		}
	}

	public String getTitle() {return tag.getFirst(FieldKey.TITLE);}
	public void setTitle(String newTitle) {set(FieldKey.TITLE, newTitle);}
	public String getArtist() {return tag.getFirst(FieldKey.ARTIST);}
	public void setArtist(String newArtist) {set(FieldKey.ARTIST, newArtist);}
	public String getAlbum() {return tag.getFirst(FieldKey.ALBUM);}
	public void setAlbum(String newAlbum) {set(FieldKey.ALBUM, newAlbum);}
	public int getYear() {return getNumber(FieldKey.YEAR);}
	public void setYear(int newYear) {set(FieldKey.YEAR, String.valueOf(newYear));}
	public String getComment() {return tag.getFirst(FieldKey.COMMENT);}
	public void setComment(String newComment) {set(FieldKey.COMMENT, newComment);}
	public int getTrack() {return getNumber(FieldKey.TRACK);}
	public void setTrack(int newTrack) {set(FieldKey.TRACK, String.valueOf(newTrack));}
	public String getGenre() {return tag.getFirst(FieldKey.GENRE);}
	public void setGenre(String newGenre) {set(FieldKey.GENRE, newGenre);}
}
