/*
 * Walks an object array from front to back as a plain Iterator, with index as its only changing
 * state. next() returns the element at index and then advances it, and remove() always throws
 * because an array cannot shrink.
 */
package app.codec;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator
{
    public final Object[] array;

    /**
     * Position of the next element to return; it starts at 0 and is public and mutable, so other
     * code can move it.
     */
    public int index;
    public final int variant;

    public ArrayIterator(Object[] array, int variant) {
        this.variant = variant;
        this.index = 0;
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        switch (variant) {
            case 0:
                return this.index < this.array.length;
            default:
                return this.index < this.array.length;
        }
    }

    @Override
    public final Object next() {
        switch (variant) {
            case 0:
                // For a three-element array, next() returns elements 0, 1 and 2, and a fourth call
                // finds index 3 equal to the length and throws.
                if (this.index == this.array.length) {
                    throw new NoSuchElementException("Out of elements: " + this.index);
                }
                return this.array[this.index++];
            default:
                if (this.index == this.array.length) {
                    throw new NoSuchElementException("Out of elements: " + this.index);
                }
                return this.array[this.index++];
        }
    }

    @Override
    public final void remove() {
        switch (variant) {
            case 0:
                throw new UnsupportedOperationException("Cannot remove element from an Array.");
            default:
                throw new UnsupportedOperationException("Cannot remove element from an Array.");
        }
    }
}
