/*
 * Adapts a plain Iterator into one yielding ItemSize nodes, wrapping each element in a new
 * ValueNode while hasNext and remove delegate unchanged.
 */
package app.iterables;

import nodes.ItemSize;

import java.util.Iterator;

public class WrappingIterator implements Iterator {

    public Iterator iterator;

    public WrappingIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public ItemSize next() {
        return new ValueNode(this.iterator.next());
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public void remove() {
        this.iterator.remove();
    }
}
