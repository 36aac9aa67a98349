/*
 * A ring of values with a current position that can step, peek either way, or jump to a value.
 */
package com.jaldarel.health_thru_breath_free.objects;

public interface ICircularQ<T> {
	public T getPrevious();
	
	public T peekPrevious();
	
	public T getFront();
	
	public T getNext();
	
	public T peekNext();
	
	public void increment();
	
	public void decrement();
	
	public void bringToFront(T object);
	
	public T[] getValues();
}
