package org.lansano;

/**
 * Replaces "null" and empty "" Values.
 * 
 * Returns only usefull values.
 *
 */
public class NoEmptyMetaData implements MetaData{
	
	/**
	 * Setters and numeric getters pass straight through. Only the String getters are replaced.
	 */
	private MetaData dec;
	private static final String UNKNOWN = "(unknown)";
	
	/**
	 * Rejecting null here means later calls never meet a null delegate.
	 */
	public NoEmptyMetaData(MetaData input){
		if(input != null){
			dec = input;
		}else{
			throw new RuntimeException("You have to give MetaData otheriwse this doesn't work");
		}
	}
	
	/**
	 * null or "" becomes "(unknown)"; anything else is trimmed. A blank value passes the check and
	 * trims to "", so "  " returns "".
	 */
	private static String unknown(String out){
		if(out == null || out.equals("")){
			out = UNKNOWN;
		}
		return out.trim();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#getTitle()
	 */
	public String getTitle(){
		return unknown(dec.getTitle());
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#setTitle(java.lang.String)
	 */
	public void setTitle(String newTitle){
		dec.setTitle(newTitle);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#getArtist()
	 */
	public String getArtist(){
		return unknown(dec.getArtist());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#setArtist(java.lang.String)
	 */
	public void setArtist(String newArtist){
		dec.setArtist(newArtist);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#getAlbum()
	 */
	public String getAlbum(){
		return unknown(dec.getAlbum());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#setAlbum(java.lang.String)
	 */
	public void setAlbum(String newAlbum){
		dec.setAlbum(newAlbum);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#getYear()
	 */
	public int getYear(){
		return dec.getYear();
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#setYear(int)
	 */
	public void setYear(int newYear){
		dec.setYear(newYear);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#getComment()
	 */
	public String getComment(){
		return unknown(dec.getComment());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#setComment(java.lang.String)
	 */
	public void setComment(String newComment){
		dec.setComment(newComment);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#getTrack()
	 */
	public int getTrack(){
		return dec.getTrack();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#setTrack(int)
	 */
	public void setTrack(int newTrack){
		dec.setTrack(newTrack);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#getGenre()
	 */
	public String getGenre(){
		return unknown(dec.getGenre());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.lansano.MetaData#setGenre(java.lang.String)
	 */
	public void setGenre(String newGenre){
		dec.setGenre(newGenre);
	}
	
}
