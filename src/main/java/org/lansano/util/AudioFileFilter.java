package org.lansano.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts .mp3 and .wma files (any case) and directories, as the flags say.
 */
public class AudioFileFilter implements FileFilter {
	private boolean mp3;
	private boolean wma;
	private boolean directories;

	public AudioFileFilter(boolean mp3In, boolean wmaIn, boolean directoriesIn){
		mp3 = mp3In;
		wma = wmaIn;
		directories = directoriesIn;
	}

	public boolean accept(File file){
		// Directories are judged by the flag alone, whatever their name.
		if (file.isDirectory())
			return directories;
		// Lowercased so names like .MP3 and .Wma match too.
		String name = file.getName().toLowerCase();
		return (mp3 && name.endsWith(".mp3")) || (wma && name.endsWith(".wma"));
	}
}
