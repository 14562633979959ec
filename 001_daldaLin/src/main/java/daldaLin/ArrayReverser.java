/*
 * Holds an Object array and builds reversed copies: ReverseArray fills a new array with element i
 * at length-1-i, stores it in the field and returns it.
 */
package daldaLin;

public class ArrayReverser {

	public Object[] array;

	public ArrayReverser() {
		 array = new Object[0];
	}
	
	public ArrayReverser(int Length) {
		array = new Object[Length];
	}

	public ArrayReverser(Object[] Array) {
		array = Array;
	}
	public Object[] ReverseArray(Object[] Array) {
		array = new Object[Array.length];
		for (int index = 0; index < Array.length; index++) {
			array[Array.length - 1 - index] = Array[index];
		}
		return array;
	}
	
	public int Length() {
		return array.length;
	}
	
	public void set(Object[] Array) {
		array = Array;
	}
	
	public Object[] get() {
		return array;
	}

}
