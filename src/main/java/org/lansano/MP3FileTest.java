package org.lansano;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import junit.framework.TestCase;

import org.lansano.util.Coder;
import org.lansano.util.UnitTestHelper;

/**
 * Helps not to bang your head on the desk.
 * 
 * 
 */
public class MP3FileTest extends TestCase{

	/**
	 * Constructing from the test file reads its tag.
	 */
	public void testMP3File(){
		MP3File theFile = new MP3File("test_data/winampfileinfo/TestMP3.mp3");
		assertEquals("Test Artist", theFile.getMetaData().getArtist());
		assertEquals(2006, theFile.getMetaData().getYear());
		assertEquals(3, theFile.getMetaData().getTrack());
		assertEquals("Test comment", theFile.getMetaData().getComment());
	}
	
	public void testMP3File2() throws IOException{
		MP3File theFile = new MP3File("test_data/winampfileinfo/TestMP3.mp3");
		theFile.stripTags();
		// Writes its output into the working directory.
		theFile.writeToDisk("TestMP3File2");
		// the written file is the audio alone
		byte[] original = readFile("test_data/winampfileinfo/TestMP3.mp3");
		byte[] written = readFile("TestMP3File2.mp3");
		assertEquals(audioOf(original), new String(written, "ISO-8859-1"));
	}

	/**
	 * @return the bytes after the file's tag
	 */
	private static String audioOf(byte[] file) throws IOException{
		int start = 10 + Coder.getSyncsafeIntegerValue(new byte[]{file[6], file[7], file[8], file[9]});
		return new String(file, start, file.length - start, "ISO-8859-1");
	}

	private static byte[] readFile(String name) throws IOException{
		FileInputStream input = new FileInputStream(name);
		byte[] inByte = new byte[input.available()];
		input.read(inByte);
		input.close();
		return inByte;
	}

	/**
	 * A tag with PCNT, PRIV, a UTF-16 TXXX, UFID, USLT, two COMM, two unknown frames (TSSE, WOAR)
	 * and a title with a non-ASCII letter is written back as it was read.
	 */
	public void testFramesWrittenAsRead() throws IOException{
		MP3File theFile = new MP3File("test_data/frames/AllFrames.mp3");
		Id3v2Tag tag = theFile.getID3v2();
		assertEquals("Caf\u00e9", tag.getTitle());
		assertEquals("one", ((Id3FrameCOMM)tag.getFrame("COMM")).Description);
		assertNull(tag.getArtist());
		assertEquals(0, tag.getTrack());
		String shown = tag.toString();
		String[] fields = {"Playcount:42", "owner@example.org", "Private data: 4 bytes", "UTF-16\nDescription: Mood\nValue: calm",
				"http://example.org/ids", "1234-abcd", "la la la", "second", "TSSE", "WOAR"};
		for(int i=0;i<fields.length;i++)
			assertTrue(fields[i], shown.indexOf(fields[i]) >= 0);
		UnitTestHelper.compareByteArray(readFile(theFile.getFilePath()), tag.getTagData().toByteArray());
	}
	
	/**
	 * A UTF-16 title and a year and track ended by $00 read as plain values, also once written.
	 */
	public void testTerminatedAndUTF16Text() throws IOException{
		// header, TIT2 with BOM FF FE and "Caf\u00e9" ended by $00 00, TYER "1999" and TRCK "7" ended by $00
		byte[] data = ("ID3\3\0\0\0\0\0\64TIT2\0\0\0\15\0\0\1\377\376C\0a\0f\0\351\0\0\0"
				+ "TYER\0\0\0\6\0\0\0001999\0TRCK\0\0\0\3\0\0\0007\0").getBytes("ISO-8859-1");
		for(int i=0;i<2;i++){
			Id3v2Tag tag = Id3v2Tag.read(new ByteArrayInputStream(data));
			assertEquals("Caf\u00e9", tag.getTitle());
			assertEquals(1999, tag.getYear());
			assertEquals(7, tag.getTrack());
			data = tag.getTagData().toByteArray();
		}
	}

	/**
	 * A UTF-16 text frame read from a stream, and a track given with its total, read as plain values.
	 */
	public void testStreamTextAndTrackOfTotal() throws IOException{
		Id3v2FrameHeader header = new Id3v2FrameHeader("TIT2");
		header.setSize(13);
		Id3FrameTIT2 title = new Id3FrameTIT2(null, null);
		title.initializeExisting(new ByteArrayInputStream("\1\377\376C\0a\0f\0\351\0\0\0".getBytes("ISO-8859-1")), header);
		assertEquals("Caf\u00e9", title.getTitle());
		Id3v2Tag tag = new MP3File("test_data/winampfileinfo/TestMP3.mp3").getID3v2();
		((Id3FrameTRCK)tag.getFrame("TRCK")).setInformation("3/12");
		assertEquals(3, tag.getTrack());
	}

	public void testMP3File3(){
		MP3File theFile = new MP3File("test_data/winampfileinfo/TestMP3.mp3");
		try{
			FileInputStream input = new FileInputStream(theFile.getFilePath());
			byte[] inByte = new byte[input.available()];
			input.read(inByte);
			input.close();
			// The cast requires the test file to hold a TIT2 frame of type Id3FrameTIT2.
			Id3v2Tag newTag = theFile.getID3v2();
			Id3FrameTIT2 test = (Id3FrameTIT2)newTag.getFrame("TIT2");
			test.setTitle("MP3FileTest");
			theFile.writeToDisk("TestMP3File3");
			assertEquals("MP3FileTest", new MP3File("TestMP3File3.mp3").getMetaData().getTitle());
		}catch(FileNotFoundException e){
			fail(e.toString());
		}catch(IOException e){
			fail(e.toString());
		}
	}
	
	/**
	 * A tag that outgrows its padding, written twice over the file, keeps the audio.
	 */
	public void testWriteOverOriginal() throws IOException{
		new MP3File("test_data/winampfileinfo/TestMP3.mp3").writeToDisk("target/Overwritten");
		MP3File theFile = new MP3File("target/Overwritten.mp3");
		StringBuffer comment = new StringBuffer();
		for(int i=0;i<50;i++)
			comment.append("long comment ");
		theFile.getMetaData().setComment(comment.toString());
		theFile.writeToDisk(null);
		theFile.writeToDisk(null);
		byte[] original = readFile("test_data/winampfileinfo/TestMP3.mp3");
		byte[] written = readFile("target/Overwritten.mp3");
		assertEquals(comment.toString(), new MP3File("target/Overwritten.mp3").getMetaData().getComment());
		assertEquals(audioOf(original), audioOf(written));
	}

	public void testReadFileAndWriteBackToNewFile(){
		MP3File theFile = new MP3File("test_data/winampfileinfo/TestMP3.mp3");
		try{
			FileInputStream input = new FileInputStream(theFile.getFilePath());
			byte[] inByte = new byte[input.available()];
			input.read(inByte);
			input.close();
			theFile.writeToDisk("TestMP3File3");
			// inByte holds the file as it was before writeToDisk ran.
			UnitTestHelper.compareByteArray(inByte, theFile.getID3v2().getTagData().toByteArray());
		}catch(FileNotFoundException e){
			fail(e.toString());
		}catch(IOException e){
			fail(e.toString());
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
