package org.lansano.archoslib;

import java.io.File;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Progress window for a library run; the text shows counts from the writer or the traverser.
 */
public class LibraryGUI implements ChangeListener {
	private LibraryWriter theLib;
	private DirectoryTraverser theTrav;
	JProgressBar progBar;

	public LibraryGUI(String workDirectory) {
		super();
		theLib = new LibraryWriter(new File(workDirectory));
		createAndShowGUI();
		theTrav = new DirectoryTraverser();
		theLib.addChangeListener(this);
		theTrav.setChangeListener(this);
		theTrav.traverse(new File(workDirectory), theLib);
	}
	private void createAndShowGUI() {
		//Make sure we have nice window decorations.
		JFrame.setDefaultLookAndFeelDecorated(true);
		//Create and set up the window.
		JFrame frame = new JFrame("ARClib Progress");
		// Closing the window ends the whole JVM, even in the middle of a run.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		//Create and set up the content panel.
		JComponent newContentPane = new JPanel();
		//Create and initialize progressBar.
		progBar = new JProgressBar(0, 100);
		progBar.setStringPainted(true);
		//Add the processed Label to Frame
		newContentPane.add(new JLabel("Files processed:"));
		//Add the progress bar to Frame
		newContentPane.add(progBar);
		
		//Add content to the window.
		newContentPane.setOpaque(true);
		frame.setContentPane(newContentPane);
		//Display the window.
		frame.pack();
		frame.setVisible(true);
    }
	/**
	 * Sources are told apart by identity: the writer updates bar and text, the traverser only the
	 * text, and any other source shows its toString.
	 */
	public void stateChanged(ChangeEvent e){
		if(e.getSource() == this.theLib){
			progBar.setValue(theLib.getPercentage());
			// For example, 30 of 120 processed at 25 percent shows "30/120 [25%]".
			progBar.setString(new StringBuffer(String.valueOf(theLib.getProcessed()))
			.append("/")
			.append(theLib.getFileCount())
			.append(" [")
			.append(theLib.getPercentage())
			.append("%]")
			.toString()
			);
		} else if (e.getSource() == this.theTrav){
			progBar.setString(new StringBuffer(String.valueOf(theTrav.getFoundFiles())).append(" files found").toString());
		}else{
			progBar.setString(e.getSource().toString());
		}
	}
}
