package org.lansano;

/**
 * 
 * These are standard MetaData options. This methods are build to follow the 
 * definition of ID3v1.1.<br>
 * Other specific Metadata will have own methods.
 * 
 * 
 */
public interface MetaData{

	/**
	 * @return the title
	 */
	public String getTitle();

	/**
	 * @param newTitle the newTitle to set
	 */
	public void setTitle(String newTitle);

	/**
	 * @return the artist
	 */
	public String getArtist();

	/**
	 * @param newArtist the newArtist to set
	 */
	public void setArtist(String newArtist);

	/**
	 * @return the album title
	 */
	public String getAlbum();

	/**
	 * @param newAlbum the newAlbum to set
	 */
	public void setAlbum(String newAlbum);

	/**
	 * @return the year
	 */
	public int getYear();

	/**
	 * @param newYear the newYear to set
	 */
	public void setYear(int newYear);

	/**
	 * @return the comment
	 */
	public String getComment();

	/**
	 * @param newComment the newComment to set
	 */
	public void setComment(String newComment);

	/**
	 * @return the track
	 */
	public int getTrack();

	/**
	 * @param newTrack the newTrack to set
	 */
	public void setTrack(int newTrack);

	/**
	 * @return the genre of music
	 */
	public String getGenre();

	/**
	 * @param newGenre the newGenre to set
	 */
	public void setGenre(String newGenre);
	
	/**
	 * @return a representation of the MP3's Metadata
	 */
	public String toString();
	
}
