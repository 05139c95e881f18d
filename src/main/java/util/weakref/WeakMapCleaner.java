/*
 * Couples a reference queue to a concurrent map: removeCollected drains every enqueued reference
 * and removes it as a key, so removal only works when the map's keys are those Reference objects.
 * Iteration walks the map's entries through EntryIterator, which loads one element ahead, and
 * hands out EntryView objects pairing a key with the live map entry.
 */
package util.weakref;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;

/**
 * A {@link ReferenceQueue} backed by a {@link ConcurrentMap}: references polled from the
 * queue are removed from the map.
 */
public abstract class WeakMapCleaner
            extends ReferenceQueue<Object> implements Runnable, Iterable<Map.Entry<Object, Object>> {

    public final ConcurrentMap<?, ?> map;

    public WeakMapCleaner(ConcurrentMap<?, ?> map) { this.map = map; }

    public void removeCollected() {
        // poll never blocks, so this removes only what is already enqueued and returns once the
        // queue is empty.
        for (Reference<?> r; (r = poll()) != null;) { map.remove(r); }
    }

    public Iterator<Map.Entry<Object, Object>> iterator() { return new EntryIterator(map.entrySet().iterator()); }

    public String toString() { return map.toString(); }

    public class EntryIterator implements Iterator<Map.Entry<Object, Object>> {

        public final Iterator source;
        public Map.Entry<?, ?> currentEntry;
        public Object nextValue;

        public EntryIterator(Iterator source) {
            this.source = source;
            // Loads the first element up front, so hasNext can answer from nextValue alone.
            advance();
        }

        public final void advance() {
            if (source.hasNext()) {
                currentEntry = (Map.Entry<?, ?>) source.next();
                android.support.v4.media.session.FailedCast.fail(currentEntry.getKey());
                throw null;
            } else {
                // At the end both fields are cleared, so hasNext returns false and next throws
                // NoSuchElementException.
                currentEntry = null;
                nextValue    = null;
            }
        }

        public Map.Entry<Object, Object> next() {
            if (nextValue == null) { throw new NoSuchElementException(); }
            try {
                return new EntryView(nextValue, currentEntry);
            } finally {
                advance();
            }
        }

        public boolean hasNext() { return nextValue != null; }

        public void remove() { throw new UnsupportedOperationException(); }
    }

    public class EntryView implements Map.Entry<Object, Object> {

        public final Object    key;
        public final Map.Entry delegate;

        public EntryView(Object key, Map.Entry delegate) {
            this.key      = key;
            this.delegate = delegate;
        }

        public Object getKey()               { return key; }
        public Object getValue()             { return delegate.getValue(); }
        /**
         * Writes through to the backing map entry and rejects a null value with
         * NullPointerException.
         */
        public Object setValue(Object value) { return delegate.setValue(Objects.requireNonNull(value)); }
    }

}
