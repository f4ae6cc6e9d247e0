/*
 * Groups the library, string, header and list test cases into one JUnit suite, which a runner
 * loads through the static suite method.
 */
package org.lansano.archoslib;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

	public AllTests() {
		super();
	}
	
	public static Test suite() {
		TestSuite mySuite = new TestSuite("Test for org.lansano.archoslib");
		//$JUnit-BEGIN$
		mySuite.addTestSuite(LibraryTest.class);
		mySuite.addTestSuite(StringsTest.class);
		mySuite.addTestSuite(HeaderTest.class);
		mySuite.addTestSuite(ListsTest.class);
		//$JUnit-END$
		return mySuite;
	}
}
