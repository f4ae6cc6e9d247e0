package org.lansano;

/**
 * Diese Exception kommt in Bezug auf Playlists.
 *
 */
public class PlaylistException extends ID3Exception {
	
	/**
	 * Eine generelle Exception wie "Die Playlist ist korrupt" oder so.
	 * 
	 */
	public PlaylistException(){
		// The no-argument form always reports a corrupt playlist file.
		super("The playlist file is corrupt.");
	}
	
	/**
	 * Exception in bezug auf eine Playlist.
	 * 
	 * @param msg die Fehlermeldung
	 */
	public PlaylistException(String msg){
		super(msg);
	}
}
