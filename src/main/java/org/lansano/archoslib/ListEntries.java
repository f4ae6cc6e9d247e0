/*
 * Builds the list-entries section, one little-endian array of shorts holding every list's members
 * back to back. take walks all lists under the root, turns each member into a number and stores
 * the array with put, which returns where it starts; that start goes back to the list through
 * setOffset. toByteBuffer writes the arrays in the order they were put.
 */
package org.lansano.archoslib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.Vector;

import org.lansano.archoslib.lists.ArcEntry;
import org.lansano.archoslib.lists.List;
import org.lansano.archoslib.lists.ListAsRoot;
import org.lansano.util.Coder;

public class ListEntries extends Section {
	/**
	 * Holds one list's member numbers and its start, counted in shorts, not bytes.
	 */
	private class ListEntryT {
		private short[] listPointers;
		private int offset;
		public ListEntryT(short[] listEntryPointers, int offset_in) {
			super();
			this.listPointers = listEntryPointers;
			this.offset = offset_in;
		}
		public String toString(){
			String out = new StringBuffer("Entry[Pos=").append(this.offset).append(" ").toString();
			for (int i = 0; i < listPointers.length; i++){
				out = new StringBuffer(out).append("(").append(listPointers[i]).append(")").toString();
			}
			out = new StringBuffer(out).append("]").toString();
			return out;
		}
		public int getOffset(){
			return offset;
		}
		public ByteBuffer toByteBuffer(){
			ByteBuffer out = ByteBuffer.allocate(this.getSize()*2);
			out.order(ByteOrder.LITTLE_ENDIAN);

			for (int i = 0; i < listPointers.length;i++)
				out.putShort(listPointers[i]);
			out.flip();
			return out;
		}

		/**
		 * @return the size in Shorts
		 */
		public short getSize() {
			return (short)listPointers.length;
		}

	}
	private Vector entryList = new Vector(5,5);
	/* (non-Javadoc)
	 * @see org.lansano.archoslib.Section#toByteBuffer()
	 */
	protected ByteBuffer toByteBuffer() {
		// getOffset at the current size gives the total length in shorts, doubled here to bytes;
		// the padding bytes stay zero because allocate zero-fills.
		ByteBuffer rest = ByteBuffer
				.allocate(Coder.getNextBlockAlign(getOffset(entryList.size())*2)); //This will create the padding up to the next block alignment
		rest.order(ByteOrder.LITTLE_ENDIAN);
		for (int i = 0; i < entryList.size();i++){
			rest.put(((ListEntryT)entryList.get(i)).toByteBuffer());
		}
		rest.flip();
		return rest;
	}
	/**
	 * @param thePos
	 *            the Position of the List Entry
	 * @return the correct Offset for this Entry
	 */
	private int getOffset(int thePos) {
		// Each entry starts right after the previous one: lengths 3, 1 and 2 give starts 0, 3 and
		// 4, and getOffset(3) returns 6, the total.
		int out = 0;
		if (thePos > 0) {
			thePos--;
			ListEntryT temp = ((ListEntryT) entryList.get(thePos));
			out = temp.getOffset();
			out += temp.getSize();
		}
		return out;
	}
	/**
	 * Inputs A listEntry to the listEntries section
	 * @param inputList
	 *            the List that should be added
	 * @return the correct Offset of the list that was added
	 */
	public int put(short[] inputList) {
		ListEntryT entry = new ListEntryT(inputList, getOffset(entryList.size()));
		entryList.add(entry);
		return entry.getOffset();
	}
	public void take(Lists lists, Files files) {		
		int num_files = files.size();
		ListAsRoot root = lists.getRootList();
		Iterator listIterator = root.getVectorOfAllLists().iterator();
		while(listIterator.hasNext()){
			List current = (List)listIterator.next();
			Vector currentEntries = current.getEntries();
			short[] currentListOfEntries = new short[currentEntries.size()];
			for (int i = 0; i < currentListOfEntries.length; i++){
				ArcEntry innerEnt = (ArcEntry)currentEntries.get(i);
				if (innerEnt instanceof List){
					// Lists are numbered after the files, so with 3 files list 2 becomes entry 5.
					// Numbers and member order are fixed here, so take belongs after every file is
					// numbered and the lists are sorted.
					currentListOfEntries[i]= (short)(innerEnt.getNumber() + num_files);
				} else {
					currentListOfEntries[i] = innerEnt.getNumber();
				}
			}
			current.setOffset(put(currentListOfEntries));
		}
		System.out.println("done taking lists");
	}
}
