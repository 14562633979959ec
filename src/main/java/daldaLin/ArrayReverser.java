/*
 * Holds an Object array and can replace it with a reversed copy of another.
 */
package daldaLin;

public final class ArrayReverser {
	public Object[] array;
	
	public ArrayReverser() {
		this.array = new Object[0];
	}
	
	public ArrayReverser(int Length) {
		this.array = new Object[Length];
	}
	
	public ArrayReverser(Object[] Array) {
		this.array = Array;
	}
	
	/**
	 * Fills a fresh array, so the input is left as is: {a, b, c} becomes {c, b, a}.
	 */
	public Object[] ReverseArray(Object[] Array) {
		this.array = new Object[Array.length];
		for (int a = 0; a < Array.length; a++) {
			array[Array.length - 1 - a] = Array[a];
		}
		return this.array;
	}
	
	public int Length() {
		return array.length;
	}
	
	public void set(Object[] Array) {
		this.array = Array;
	}
	
	public Object[] get() {
		return this.array;
	}
}
