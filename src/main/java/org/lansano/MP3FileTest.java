package org.lansano;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import junit.framework.TestCase;

import org.lansano.util.UnitTestHelper;

/**
 * Helps not to bang your head on the desk.
 * 
 * 
 */
public class MP3FileTest extends TestCase{

	/**
	 * Passes as long as constructing from the test file does not throw.
	 */
	public void testMP3File(){
		new MP3File("test_data/winampfileinfo/TestMP3.mp3");
	}
	
	public void testMP3File2(){
		MP3File theFile = new MP3File("test_data/winampfileinfo/TestMP3.mp3");
		theFile.stripTags();
		// Writes its output into the working directory.
		theFile.writeToDisk("TestMP3File2");
	}
	
	public void testMP3File3(){
		MP3File theFile = new MP3File("test_data/winampfileinfo/TestMP3.mp3");
		try{
			FileInputStream input = new FileInputStream(theFile.getFilePath());
			byte[] inByte = new byte[input.available()];
			input.read(inByte);
			// The cast requires the test file to hold a TIT2 frame of type Id3FrameTIT2.
			Id3v2Tag newTag = theFile.getID3v2();
			Id3FrameTIT2 test = (Id3FrameTIT2)newTag.getFrame("TIT2");
			test.setTitle("MP3FileTest");
			theFile.writeToDisk("TestMP3File3");
		}catch(FileNotFoundException e){
			// Exceptions are only printed, so an I/O failure here does not fail the test.
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
	public void testReadFileAndWriteBackToNewFile(){
		MP3File theFile = new MP3File("test_data/winampfileinfo/TestMP3.mp3");
		try{
			FileInputStream input = new FileInputStream(theFile.getFilePath());
			byte[] inByte = new byte[input.available()];
			input.read(inByte);
			theFile.writeToDisk("TestMP3File3");
			// inByte holds the file as it was before writeToDisk ran.
			UnitTestHelper.compareByteArray(inByte, theFile.getID3v2().getTagData().toByteArray());
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * JUnit 3 only runs public methods whose names start with "test", so this one is skipped.
	 */
	public void NOtestReadFileAndWriteBackToSameFile(){
		MP3File theFile = new MP3File("test_data/winampfileinfo/TestMP3.mp3");
		try{
			FileInputStream input = new FileInputStream(theFile.getFilePath());
			byte[] inByte = new byte[input.available()];
			input.read(inByte);
			theFile.writeToDisk("TestMP3File3");
			UnitTestHelper.compareByteArray(inByte, theFile.getID3v2().getTagData().toByteArray());
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}
	}

	/**
	 * The "NO" prefix keeps JUnit 3 from running this timing method.
	 */
	public void NOtestStressFiles(){
		//01
		long startTime = System.currentTimeMillis();
		for(int counter = 0;counter<0;counter++){			
			//first create a MP3
			MP3File theFile = new MP3File("test_data/winampfileinfo/stress/TestMP3.mp3");
			try{
				FileInputStream input = new FileInputStream(theFile.getFilePath());
				byte[] inByte = new byte[input.available()];
				input.read(inByte);
				theFile.writeToDisk("Stress");
				//here everything is didched
				input.close();
				input = null;
				inByte = null;
			}catch (Exception e){
				e.printStackTrace();
			}
			theFile = null;
		}
		long stop = System.currentTimeMillis();
		System.out.println("1000 MP3s took "+(stop-startTime)+"ms");
		//02
		startTime = System.currentTimeMillis();
		for(int counter = 0;counter<1;counter++){
			//first create a MP3
			MP3File theFile = new MP3File("test_data/winampfileinfo/stress/TestMP3re.mp3");
			try{
				FileInputStream input = new FileInputStream(theFile.getFilePath());
				byte[] inByte = new byte[input.available()];
				input.read(inByte);
				theFile.writeToDisk(null);
				//here everything is didched
				input.close();
				input = null;
				inByte = null;
			}catch (Exception e){
				e.printStackTrace();
			}
			theFile = null;
		}
		stop = System.currentTimeMillis();
		System.out.println("1000xthe Same MP3 took "+(stop-startTime)+"ms");
	}
}
