package org.lansano.archoslib;

public class ArcLib {
	
	/**
	 * Constructs a ArchosLibrary
	 * @param rootName
	 *            Defines the Part of the filesystem that should be serched
	 *            (the source path)
	 */
	private ArcLib(String rootName) {
		// Measures only the LibraryGUI constructor, not any work that continues after it returns.
		long runTime = System.currentTimeMillis();
		new LibraryGUI(rootName);
		runTime = System.currentTimeMillis()- runTime;
		System.out.println(new StringBuffer("RUNTIME:").append(runTime).toString());
	}
	public static void main(String[] args) {
		// Exactly one argument, the source directory, is required, and it should end with a slash.
		if (args.length != 1)
			System.out.println("Please call the library with:\njava org.lansano.archoslib.LibraryGUI <targetDirectory>/ \nand make sure you end the directory with a slash \neg e:/mydir/ otherwise it doesn't work");
		else 
			new ArcLib(args[0]);
	}
}
