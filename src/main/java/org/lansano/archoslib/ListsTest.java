package org.lansano.archoslib;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import junit.framework.TestCase;

/**
 * Testcases at a whole list scenario
 */
public class ListsTest extends TestCase {
	public ListsTest() {
		super();
	}
	public void testAddArtistList(){
	}
	public void testRegex(){
		File root = new File("e:/archos");
		File temp = new File("e:/archos/subdir/hnt/win.mp3");
		System.out.println(temp);
		System.out.println(temp.getAbsolutePath());
		System.out.println(root.getAbsolutePath());
		// The quoted text is the root followed by one backslash; (....) captures the last four
		// characters, such as .mp3.
		Pattern mypat = Pattern.compile("((\\Q"+root.getAbsolutePath()+"\\\\E)(.*)(....))");
		System.out.println(mypat.pattern());
		Matcher mymatch = mypat.matcher(temp.getAbsolutePath());
		System.out.println(mymatch.matches());
		System.out.println(mymatch.groupCount());
		System.out.println(mymatch.group(0));
		System.out.println(mymatch.group(1));
		System.out.println(mymatch.group(3));
	}
}
