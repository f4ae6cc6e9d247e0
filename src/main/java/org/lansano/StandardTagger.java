/*
 * Round-trips one tag in memory: it sets all seven MetaData fields on a new Id3v2Tag, turns it
 * into bytes with getTagData, parses those bytes with Id3v2Tag.read and compares each field,
 * stopping at the first mismatch.
 */
package org.lansano;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Writes every MetaData field into a new tag, reads the tag's bytes back as an MP3File
 * does and checks each field.
 */
public class StandardTagger{

	public static void main(String[] args) throws IOException{
		Id3v2Tag tag = new Id3v2Tag();
		tag.setTitle("Standard Title");
		tag.setArtist("Standard Artist");
		tag.setAlbum("Standard Album");
		tag.setYear(2006);
		tag.setComment("Standard Comment");
		tag.setTrack(7);
		tag.setGenre("Rock");
		Id3v2Tag read = Id3v2Tag.read(new ByteArrayInputStream(tag.getTagData().toByteArray()));
		System.out.println(read);
		check("title", "Standard Title", read.getTitle());
		check("artist", "Standard Artist", read.getArtist());
		check("album", "Standard Album", read.getAlbum());
		// Year and track are compared as text, and getYear and getTrack give 0 when the stored
		// text does not parse, so such a failure reports 0.
		check("year", "2006", String.valueOf(read.getYear()));
		check("comment", "Standard Comment", read.getComment());
		check("track", "7", String.valueOf(read.getTrack()));
		check("genre", "Rock", read.getGenre());
	}

	private static void check(String field, String expected, String actual){
		if(!expected.equals(actual))
			throw new RuntimeException("The "+field+" came back as "+actual+" instead of "+expected);
	}
}
