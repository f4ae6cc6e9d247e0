package org.lansano.compatible;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * A first in, first out queue.
 */
public class Queue {
	private LinkedList elements = new LinkedList();

	public void add(Object element){
		elements.addLast(element);
	}

	/**
	 * @return the first element, which leaves the queue
	 */
	public Object remove(){
		// Throws NoSuchElementException when the queue is empty, so check isEmpty first.
		return elements.removeFirst();
	}

	public boolean isEmpty(){
		return elements.isEmpty();
	}

	public int size(){
		return elements.size();
	}

	public Iterator iterator(){
		return elements.iterator();
	}
}
