/*
 * Iterates any Java array by reflection, primitive arrays included, so primitive elements come
 * back boxed; removal is refused.
 */
package app.iterables;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator implements Iterator {

    public final Object array;

    public int index = 0;

    /**
     * Non-array arguments are rejected here; a null array fails with NullPointerException from
     * getClass.
     */
    public ArrayIterator(Object array) {
        if (!array.getClass().isArray()) {
            throw new IllegalArgumentException("not an array");
        }
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < Array.getLength(this.array);
    }

    @Override
    public Object next() {
        // There is no bounds check: a call past the end still bumps index, and Array.get throws
        // ArrayIndexOutOfBoundsException.
        Object obj = this.array;
        int current = this.index;
        this.index = current + 1;
        return Array.get(obj, current);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove items from an array");
    }
}
