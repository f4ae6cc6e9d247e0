/*
 * Callback for each decorated audio file; Files, Lists and Paths implement it.
 */
package org.lansano.archoslib;

public interface ArcFileProcessor {
	void take(ArcAudioFileDecorator data);
}
