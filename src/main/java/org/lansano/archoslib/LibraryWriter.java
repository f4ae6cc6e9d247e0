/*
 * Builds the lib.jbm library. stepTwo feeds each tagged audio file to the strings, paths, files
 * and lists sections while reporting progress to ChangeListeners, then derives the list entries
 * and header counts. write then lays every section out behind the header and saves one file.
 * Paths, Files and Lists share one Strings table.
 */
package org.lansano.archoslib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.lansano.compatible.Queue;
import org.lansano.util.Coder;

/**
 * Reads the tags of the found files into the sections and writes lib.jbm into the working
 * directory.
 */
public class LibraryWriter {
	private File workingDirectory;
	private Header header = new Header();
	private Strings strings = new Strings();
	private Paths paths;
	private Files files;
	private Lists lists;
	private ListEntries listEntries = new ListEntries();
	private PrivateData privateData = new PrivateData();
	private Vector listeners = new Vector();
	/**
	 * fileCount and processed feed getPercentage, which listeners can read on each stateChanged.
	 */
	private int fileCount;
	private int processed;

	public LibraryWriter(File workingDirectoryIn) {
		super();
		workingDirectory = workingDirectoryIn;
		int rootLength = 0;
		try {
			// The length of the canonical root path goes to Paths; if the path cannot be resolved,
			// the length stays 0.
			rootLength = workingDirectory.getCanonicalPath().length();
		} catch (IOException e) {
			e.printStackTrace();
		}
		paths = new Paths(rootLength, strings);
		files = new Files(strings, paths);
		lists = new Lists(strings);
	}

	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	private void fireStateChanged() {
		ChangeEvent event = new ChangeEvent(this);
		for (int i = 0; i < listeners.size(); i++)
			((ChangeListener) listeners.get(i)).stateChanged(event);
	}

	public int getFileCount() {
		return fileCount;
	}

	public int getProcessed() {
		return processed;
	}

	public int getPercentage() {
		// Integer division rounds down, so 3 of 8 files gives 37; with no files the run counts as
		// done.
		return (fileCount == 0) ? 100 : processed * 100 / fileCount;
	}

	/**
	 * Takes the found directories and files into the sections and writes lib.jbm.
	 * @param directoryNames the names of the directories (String)
	 * @param audioFiles the audio files (File)
	 */
	public void stepTwo(Queue directoryNames, Queue audioFiles) {
		// Directory names go in before any file's strings, so they get the lowest string ids.
		Iterator names = directoryNames.iterator();
		while (names.hasNext())
			strings.put((String) names.next());
		fileCount = audioFiles.size();
		fireStateChanged();
		while (!audioFiles.isEmpty()) {
			ArcAudioFileDecorator current = new ArcAudioFileDecorator(
					ArcLibUtils.getDecodedFile((File) audioFiles.remove()));
			// files without tags are left out
			if (current.getMetaData() != null) {
				strings.take(current);
				paths.take(current);
				files.take(current);
				lists.take(current);
			}
			// Untagged files that are skipped are counted too, so processed reaches fileCount and
			// the percentage reaches 100.
			processed++;
			fireStateChanged();
		}
		// Lists are sorted before listEntries takes them, so the entries follow the sorted order.
		lists.sort(true);
		listEntries.take(lists, files);
		header.setNum_files(files.size());
		header.setNum_lists(lists.size());
		header.setSearch_list(lists.getSearchListId());
		try {
			write();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes every section on a 512 byte boundary, the header at 0.
	 */
	private void write() throws IOException {
		// strings comes after the sections that add their strings when they are written
		ByteBuffer[] sections = { files.toByteBuffer(), lists.toByteBuffer(),
				listEntries.toByteBuffer(), paths.toByteBuffer(),
				strings.toByteBuffer(), privateData.toByteBuffer() };
		int[] offsets = new int[sections.length];
		int end = 512;
		for (int i = 0; i < sections.length; i++) {
			offsets[i] = end;
			// Each section starts where the previous one ended, rounded up to a block boundary;
			// for example, a 1000-byte files section at 512 ends at 1512, which moves lists to
			// 1536.
			end = Coder.getNextBlockAlign(end + sections[i].remaining());
		}
		// The last section gets no padding, so the file ends right after the private data.
		end = offsets[5] + sections[5].remaining();
		header.setOffset_files(offsets[0]);
		header.setOffset_lists(offsets[1]);
		header.setOffset_list_entries(offsets[2]);
		header.setOffset_paths(offsets[3]);
		header.setOffset_strings(offsets[4]);
		header.setOffset_private_data(offsets[5]);
		ByteBuffer all = ByteBuffer.allocate(end);
		all.put(header.toByteBuffer());
		for (int i = 0; i < sections.length; i++) {
			// The gaps between sections keep the zero bytes of the newly allocated buffer.
			all.position(offsets[i]);
			all.put(sections[i]);
		}
		FileOutputStream out = new FileOutputStream(new File(workingDirectory, "lib.jbm"));
		out.write(all.array());
		out.close();
		System.out.println("lib.jbm written");
	}
}
