package org.lansano.archoslib;

import junit.framework.TestCase;

/**
 * Each test opens a progress window for a fixed local music directory.
 */
public class LibraryTest extends TestCase {
	public LibraryTest() {
		super();
	}
	
	public void testLibrary() {
		new LibraryGUI("e:/2005-samplesongs/");
	}
	public void testLibraryOnGmini() {
		new LibraryGUI("f:/DevMusic/");
	}
		
	public void testDifferentTags() {
		new LibraryGUI("E:/archos/different_tags");
	}
	public void testFullRun() {
		new LibraryGUI("c:/music");
	}
}
