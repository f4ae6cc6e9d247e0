/*
 * Serializes the file table: each decorated audio file handed to take is later written as a fixed
 * 28-byte little-endian record. A record points into the shared Strings and Paths tables by the
 * ids they return, so each file's directory and texts must already be registered there before
 * toByteBuffer runs.
 */
package org.lansano.archoslib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Vector;

import org.lansano.compatible.Logger;

public class Files extends Section implements ArcFileProcessor {

	public static final byte MP3 = 0;
	public static final byte MP2 = 1;
	public static final byte WAV_PCM = 2;
	public static final byte WMA = 3;

	private Vector files = new Vector();
	private Strings strings;
	private Paths paths;

	public Files(Strings strs, Paths pts) {
		this.strings = strs;
		this.paths = pts;
	}
	/**
	 * Records are 28 bytes each, so three files give an 84-byte buffer; byte order comes from each
	 * record, since put copies raw bytes.
	 */
	protected ByteBuffer toByteBuffer() {
		ByteBuffer rest = ByteBuffer.allocate(28 * files.size());
		System.out.println(new StringBuffer("Number of Files:")
				.append(files.size()).toString());
		Iterator theFiles = files.iterator();
		while (theFiles.hasNext()) {
			Logger.global.finest("IN WHILE");
			rest.put(getBufferForFile((ArcAudioFileDecorator) theFiles.next()));
		}
		Logger.global.finest("END FILE toByteBuffer");
		rest.flip();
		return rest;
	}
	/**
	 * Builds the 28 byte record for one file
	 * @param in
	 * @return
	 */
	private ByteBuffer getBufferForFile(ArcAudioFileDecorator in) {
		// Paths.get throws NullPointerException when Paths never took this directory.
		int path = paths.get(in.getTheFile().getParentFile());
		int name = strings.get(in.getFileName());
		int artist = strings.get(in.getMetaData().getArtist());
		int album = strings.get(in.getMetaData().getAlbum());
		int title = strings.get(in.getMetaData().getTitle());
		byte flags = 0;
		// Track keeps only its low byte and year below is cut to a short; any type other than .wma
		// is written as MP3.
		byte track = (byte) in.getMetaData().getTrack();
		byte type = MP3;
		String fileType = in.getFileType().toLowerCase();
		if (fileType.equals(".mp3"))
			type = MP3;
		else if (fileType.equals(".wma"))
			type = WMA;
		byte genre = 0; // TODO included id3 to genre xlation
		// genre must be the index of an genre inside the GENRE List
		short year = (short) in.getMetaData().getYear();
		short reserved = 0x000000;
		ByteBuffer ret = ByteBuffer.allocate(28);
		ret.order(ByteOrder.LITTLE_ENDIAN);
		ret.putInt(path);
		ret.putInt(name);
		ret.putInt(artist);
		ret.putInt(album);
		ret.putInt(title);
		ret.put(flags);
		ret.put(track);
		ret.put(type);
		ret.put(genre);
		ret.putShort(year);
		ret.putShort(reserved);
		ret.flip();
		return ret;
	}
	protected int size() {
		return files.size();
	}
	/**
	 * @param data
	 */
	public void take(ArcAudioFileDecorator data) {
		// Files are numbered 0, 1, 2 in the order taken; list entries refer to these numbers.
		data.setNumber((short)files.size());
		this.files.add(data);
	}
}
