package org.lansano;

import junit.framework.Assert;
import junit.framework.TestCase;

/**
 * So you are bored and don't have any files for testing?<br>
 * Run me and see if anything fails.
 *
 */
public class StandardTaggerTest extends TestCase{
	
	/**
	 * Test if everything is working without producing any 
	 * exceptions.
	 */
	public void testMain(){
		try{
			// main gets null arguments, so it must not read args.
			StandardTagger.main(null);
			// This assertion always holds; the test can fail only through an exception.
			Assert.assertTrue("FAILURE howcome",true);
		}catch (Exception e){
			e.printStackTrace();
			Assert.fail(e.toString());
		}
	}
}
