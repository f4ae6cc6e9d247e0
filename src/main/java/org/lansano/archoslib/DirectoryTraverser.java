package org.lansano.archoslib;

import java.io.File;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.lansano.compatible.Logger;
import org.lansano.compatible.Queue;
import org.lansano.util.AudioFileFilter;

/**
 * Walks a directory tree breadth-first on its own thread, then hands the found directory names and
 * audio files to the LibraryWriter.
 */
public class DirectoryTraverser implements Runnable {
	private File root;
	private int foundFiles;
	private volatile boolean cancel;
	private LibraryWriter theLib;
	private Thread thread;
	private ChangeListener listener;

	public DirectoryTraverser() {
		super();
	}
	/**
	 * Starts walking the given directory in a new thread
	 * @param rootIn
	 * @param theLibIn
	 * */
	public void traverse(File rootIn, LibraryWriter theLibIn){
		// The fields are set before the thread starts, so run sees them.
		this.root = rootIn;
		this.theLib = theLibIn;
		cancel = false;
		thread = new Thread(this);
		thread.start();
	}
	/**
	 * @param listenerIn told each time the count of found files grows
	 */
	public void setChangeListener(ChangeListener listenerIn) {
		listener = listenerIn;
	}
	private void setFoundFiles(int count) {
		foundFiles= count;
		listener.stateChanged(new ChangeEvent(this));
	}
	public int getFoundFiles() {
		return foundFiles;
	}
	/**
	 * The flag is only checked between directories, and traverse resets it to false before the
	 * walk starts.
	 */
	public void cancel(){cancel = true;}
	public void run() {
		Queue foundAudioFiles = new Queue();
		Queue foundDirectories = new Queue();
		Queue queue4Dir2bProcessed = new Queue();
		if (root.isDirectory()){//PREcondition
			queue4Dir2bProcessed.add(root);
			File[] fileInCurrentDir;
			//breadth-first walk starting with the root in the dirQUEUE
			//we sollve the problem with while !empty we get the first element
			//and read the contents all entries that are files well be added to 
			//the foundAudioFiles
			//all Dirs will be added to dirQUEUE and Add2 foundDirZ 
			while (!queue4Dir2bProcessed.isEmpty() && !cancel) {
				//this Queue can shrink => size is only a guess
				File currentDir = (File)queue4Dir2bProcessed.remove();
				//in queue4Dir2bProcessed are only Directories they must exist => 
				//then they where added to foundDirs => then are no Dupes possible
				//but before foundDirs can be added to directoryNames
				if (!currentDir.isDirectory())
					throw new RuntimeException("ERROR Library117: "+
							"This condition should not be possible, " +
							"please try to reproduce this error if" +
							"you can please " +
						   "report it as a bug at the projects website."
					);
				// Only the directory name is recorded, not its full path.
				foundDirectories.add(currentDir.getName());
				// Subdirectories come through the filter as well; every entry that is not a file
				// is queued as a directory.
				fileInCurrentDir = currentDir.listFiles(new AudioFileFilter(true, true, true));//lists the audio files and subdirectories
				// listFiles returns null when the directory can't be read; such a directory is
				// skipped.
				if (fileInCurrentDir != null){
					for (int i = 0; i < fileInCurrentDir.length; i++) {//goes through all the files contained in 
                    //Dir's but the files are only Add2 the foundAudioFiles and just walking through foundDirs 
                    //result in all files searched
						if (fileInCurrentDir[i].isFile()){
							Logger.global.info(new StringBuffer("Contains File:").append(fileInCurrentDir[i]).toString());
							foundAudioFiles.add(fileInCurrentDir[i]);
							// The count follows the queue size so getFoundFiles can report
							// progress during the walk.
							setFoundFiles(foundAudioFiles.size());
						}else
							queue4Dir2bProcessed.add(fileInCurrentDir[i]);
					}//for
				}//if != null
			}//while
			//free Memory
			System.gc();
			// Runs on the traverser thread, and also after a cancel, with whatever was found so
			// far.
			theLib.stepTwo(foundDirectories,foundAudioFiles);
		} else {
			System.err.println("ERROR root must be Directory");
		}
	} // END METHODE
}
