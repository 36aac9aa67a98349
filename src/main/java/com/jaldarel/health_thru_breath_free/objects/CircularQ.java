/*
 * Holds a fixed array and a current index that wraps at both ends, so stepping forward from the
 * last element returns the first. The peek methods step once and then step back, so the index ends
 * where it started.
 */
package com.jaldarel.health_thru_breath_free.objects;

public final class CircularQ<T> implements ICircularQ<T>{
	private T[] mArray;
	private int mIndex = 0;
	private int mLength; 
	
	public CircularQ(T[] objectArray) {
		mLength = objectArray.length;
		mArray = objectArray;
	}
	
	@Override
	public T getPrevious() {
		decrement();
		return getFront();
	}
	
	@Override
	public T getFront() {
		return mArray[mIndex];
	}
	
	@Override
	public T getNext() {
		increment();
		return getFront();
	}
	
	@Override
	public void increment() {
		if(mIndex == mLength - 1) {
			mIndex = 0;
		} else {
			mIndex++;
		}
	}
	
	@Override
	public void decrement() {
		if(mIndex == 0) {
			mIndex = mLength - 1;
		} else {
			mIndex--;
		}
	}
	
	@Override
	public void bringToFront(T object) {
		// The loop runs to the end without breaking, so with duplicates the last match wins, and
		// with no match the index stays where it was.
		for(int i=0;i<mLength;i++) {
			if(mArray[i].equals(object))
				mIndex = i;
		}
	}
	
	@Override
	public T peekNext() {
		T result = getNext();
		decrement();
		return result;
	}
	
	@Override
	public T peekPrevious() {
		T result = getPrevious();
		increment();
		return result;
	}

	@Override
	public T[] getValues() {
		return mArray;
	}

}
