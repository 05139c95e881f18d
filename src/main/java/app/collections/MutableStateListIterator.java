/*
 * ListIterator over the object in list that fails fast on outside changes. index is the cursor
 * minus one, and lastIndex is the position last returned by next or previous, or -1 after add or
 * remove. expectedModCount is the value of list.q() seen last. Every operation calls
 * checkForComodification first, and those that modify the list re-read q() afterwards so the
 * iterator's own edits do not trip the check.
 */
package app.collections;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

import androidx.compose.runtime.snapshots.g_2;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class MutableStateListIterator implements ListIterator, KMutableListIterator {
    private final g_2 list;
    public int index;
    public int expectedModCount;
    public int lastIndex;

    public MutableStateListIterator(g_2 list, int index) {
        this.list = list;
        // Starting at position p stores p - 1, so next returns element p; starting at 0 makes
        // hasPrevious false.
        this.index = index - 1;
        this.lastIndex = -1;
        this.expectedModCount = this.list.q();
    }

    public final void checkForComodification() {
        if (this.list.q() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public void add(Object object) {
        this.checkForComodification();
        // Inserts after the cursor and advances past the new element, so next continues with the
        // element that followed.
        this.list.add(this.index + 1, object);
        this.lastIndex = -1;
        ++this.index;
        this.expectedModCount = this.list.q();
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size() - 1;
    }

    @Override
    public boolean hasPrevious() {
        return this.index >= 0;
    }

    @Override
    public Object next() {
        this.checkForComodification();
        // next advances and then records, while previous records and then steps back. Starting at
        // -1, next returns element 0 and leaves index 0, and previous then returns element 0
        // again.
        this.lastIndex = this.index + 1;
        StateListChecks.validateIndex(this.lastIndex, this.list.size());
        Object object = this.list.get(this.lastIndex);
        this.index = this.lastIndex;
        return object;
    }

    @Override
    public int nextIndex() {
        return this.index + 1;
    }

    @Override
    public Object previous() {
        this.checkForComodification();
        StateListChecks.validateIndex(this.index, this.list.size());
        this.lastIndex = this.index;
        Object object = this.list.get(this.lastIndex);
        --this.index;
        return object;
    }

    @Override
    public int previousIndex() {
        return this.index;
    }

    @Override
    public void remove() {
        this.checkForComodification();
        this.list.remove(this.index);
        --this.index;
        this.lastIndex = -1;
        this.expectedModCount = this.list.q();
    }

    @Override
    public void set(Object object) {
        this.checkForComodification();
        // set needs a position from next or previous; after add or remove lastIndex is -1 and the
        // call fails.
        if (this.lastIndex < 0) {
            StateListChecks.throwNoCurrentElement();
            throw new KotlinNothingValueException();
        }
        this.list.set(this.lastIndex, object);
        this.expectedModCount = this.list.q();
    }
}
