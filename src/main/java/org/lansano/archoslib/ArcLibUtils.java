package org.lansano.archoslib;

import java.io.File;

import org.lansano.AudioFile;
import org.lansano.MP3File;

public class ArcLibUtils {
	/**
	 * Analyzes the filesystem to determine whether or not there is a Archos
	 * Gmini Present
	 * @param roots
	 * @return the index of the root holding the Gmini, or -1 if none
	 */
	public static int detectGmini(File[] roots){
		int out = -1;
		File gminiSystemFile;
		File productKey;
		for (int i = 0; i < roots.length; i++) {
			// Both files are looked up in the System folder below the root.
			gminiSystemFile = new File(roots[i], "System" + File.separator + "JBR2.BIN");
			productKey = new File(roots[i], "System" + File.separator + "ProductKey.txt");
			// Both files must exist; the first matching root wins and the loop stops.
			if (gminiSystemFile.isFile() && productKey.isFile()){
				out = i;
				break;
			}//if
		}//for
		return out;
	}
	/**
	 * Returns an AudioFile which contains some Decoding Information
	 * @param input The File to be decoded
	 * @return the decoded file, or null for unsupported extensions
	 */
	public static AudioFile getDecodedFile(File input){
		// The extension match ignores case; anything other than .mp3 or .wma yields null.
		if (input.getName().toLowerCase().endsWith(".mp3"))
			return new MP3File(input);
		else if (input.getName().toLowerCase().endsWith(".wma"))
			return new WMAFile(input);
		return null;
	}
}
