package org.lansano;

import java.io.File;

/**
 * An audio file with its MetaData.
 */
public interface AudioFile {

	/**
	 * @return the file's MetaData or null if it has none
	 */
	public MetaData getMetaData();

	/**
	 * The file this object was made from, kept as it was given.
	 */
	public File getTheFile();

	/**
	 * @return the name of the file without its extension
	 */
	public String getFileName();

	/**
	 * @return the extension of the file with its dot, eg ".mp3"
	 */
	public String getFileType();
}
