package org.lansano;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * An MP3 file with its ID3v2.3 tag.
 * 
 * The tag is read once; writeToDisk writes the tag followed by the audio that came after the
 * original tag.
 */
public class MP3File implements AudioFile{

	private File theFile;
	private Id3v2Tag id3v2;
	/** where the audio starts in theFile */
	private long audioStart;
	private boolean stripped;

	public MP3File(String path){
		this(new File(path));
	}

	public MP3File(File file){
		theFile = file;
		try{
			FileInputStream in = new FileInputStream(file);
			id3v2 = Id3v2Tag.read(in);
			// Without a tag audioStart stays 0, so the whole file counts as audio.
			if(id3v2 != null)
				audioStart = in.getChannel().position();
			in.close();
		}catch(IOException e){
			// On a read error id3v2 stays null and the file is handled as untagged.
			e.printStackTrace();
		}
	}

	/**
	 * @return the file's v2.3 tag, null if it has none
	 */
	public Id3v2Tag getID3v2(){
		return id3v2;
	}

	public MetaData getMetaData(){
		return id3v2;
	}

	public String getFilePath(){
		return theFile.getPath();
	}

	public File getTheFile(){
		return theFile;
	}

	public String getFileName(){
		String name = theFile.getName();
		// Example: "a.b.mp3" gives "a.b"; a name without a dot is returned whole.
		return name.lastIndexOf('.') < 0 ? name : name.substring(0, name.lastIndexOf('.'));
	}

	public String getFileType(){
		String name = theFile.getName();
		return name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
	}

	/**
	 * The next write carries no tag.
	 */
	public void stripTags(){
		stripped = true;
	}

	/**
	 * Writes the tag, unless stripped, and the audio.
	 * 
	 * @param name the new file is name.mp3 in the working directory, null writes over the original file
	 */
	public void writeToDisk(String name){
		try{
			FileInputStream in = new FileInputStream(theFile);
			in.getChannel().position(audioStart);
			// The audio is read in full before the output is opened, because opening a
			// FileOutputStream on the same file empties it.
			byte[] audio = new byte[(int)(theFile.length() - audioStart)];
			new DataInputStream(in).readFully(audio);
			in.close();
			byte[] tag = (stripped || id3v2 == null) ? new byte[0] : id3v2.getTagData().toByteArray();
			// A relative name.mp3 resolves against the working directory.
			File target = (name == null) ? theFile : new File(name + ".mp3");
			FileOutputStream out = new FileOutputStream(target);
			out.write(tag);
			out.write(audio);
			out.close();
			// After writing over the original, the audio starts right after the new tag; writing
			// elsewhere leaves theFile and audioStart as they were.
			if(name == null)
				audioStart = tag.length;
		}catch(IOException e){
			e.printStackTrace();
		}
	}
}
