package org.lansano.archoslib;

import java.io.File;

import org.lansano.AudioFile;
import org.lansano.MetaData;
import org.lansano.NoEmptyMetaData;
import org.lansano.archoslib.lists.ArcEntry;

/**
 * Wraps an AudioFile so it can carry a list entry number; all file data is delegated to the
 * wrapped file.
 */
public class ArcAudioFileDecorator implements AudioFile, ArcEntry {
	private AudioFile component;
	private short number;

	/**
	 * @param file the decorated audio file
	 */
	public ArcAudioFileDecorator(AudioFile file) {
		super();
		this.component = file;
	}
	
	/**
	 * Each call builds a new NoEmptyMetaData around the wrapped metadata; null is returned when
	 * the wrapped file has none.
	 */
	public MetaData getMetaData() {return (component.getMetaData() != null)? new NoEmptyMetaData(component.getMetaData()): null;}
	public File getTheFile(){return component.getTheFile();}
	public String getFileName(){return component.getFileName();}
	public String getFileType(){return component.getFileType();}
	


	/**
	 * Orders decorators by toString: the title, or the file name of a file without metadata.
	 * Comparing against any other type throws ClassCastException.
	 */
	public int compareTo(Object o){
		if (o instanceof ArcAudioFileDecorator)
			return this.toString().compareTo(o.toString());
		else
			throw new ClassCastException("Can not compare these to types");
	}
	public String toString(){
		return (this.getMetaData() != null) ? this.getMetaData().getTitle() : this.getFileName();
	}

	/* (non-Javadoc)
	 * @see org.lansano.archoslib.ArcEntry#getNumber()
	 */
	public short getNumber() {
		return number;
	}
	/* (non-Javadoc)
	 * @see org.lansano.archoslib.ArcEntry#setNumber(short)
	 */
	public void setNumber(short number) {
		this.number = number;
	}
}
