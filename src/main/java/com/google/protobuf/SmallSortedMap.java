/*
 * Implements a sorted map that keeps its smallest keys, up to maxArraySize of them, in a sorted
 * list searched by binary search, and any larger keys in an overflow TreeMap. Puts and removes
 * keep every overflow key greater than every list key: a put into a full list evicts the list's
 * last entry, and a list removal pulls back the smallest overflow entry. Lookups try the list,
 * then the overflow; ascending iteration walks list then overflow, descending the reverse. Storage
 * starts as shared empty collections, replaced on first write; after makeImmutable the mutators
 * throw UnsupportedOperationException.
 */
package com.google.protobuf;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class SmallSortedMap extends AbstractMap {
    /**
     * Size limit for the list; a key whose sorted position is at or beyond it goes to the
     * overflow.
     */
    public final int maxArraySize;
    /**
     * Sorted ascending by key and never longer than maxArraySize. Collections.emptyList() until
     * l() swaps in an ArrayList.
     */
    public List entryList;
    /**
     * Overflow entries. Empty until t() installs a TreeMap; makeImmutable wraps it as
     * unmodifiable.
     */
    public Map d;
    /**
     * Immutable flag. Set once by makeImmutable and tested by checkMutable.
     */
    public boolean e;
    public volatile EntrySet f;
    /**
     * Descending view of the overflow TreeMap. t() creates it together with d, and
     * DescendingEntryIterator reads it.
     */
    public Map g;
    public volatile DescendingEntrySet h;

    /** Creates a map that wraps the list values of flagged keys as unmodifiable when it is made immutable. */
    public static SmallSortedMap newFieldMap(int initialCapacity) {
        // put goes through x, so keys must be Comparable. makeImmutable also casts each key to
        // h0_2.b_2, so the map must hold only such keys.
        return new SmallSortedMap(initialCapacity) {
            public Object put(Object key, Object value) {
                return x((Comparable) key, value);
            }

            public void makeImmutable() {
                // Wrapping must happen while the map is still mutable, because Entry.setValue
                // calls checkMutable and would throw once super.makeImmutable sets the flag. The
                // guard stops a second call from calling setValue on an immutable map.
                if (!isImmutable()) {
                    for (int i = 0; i < q(); i++) {
                        Map.Entry entry = m(i);
                        // Only values whose key's x() is true get wrapped; those values must be
                        // Lists, or the cast throws ClassCastException.
                        if (((h0_2.b_2) entry.getKey()).x()) {
                            entry.setValue(
                                    Collections.unmodifiableList((List) entry.getValue()));
                        }
                    }
                    // s() yields the TreeMap's own entries, so setValue here writes through to the
                    // overflow.
                    for (Map.Entry entry : (Iterable<Map.Entry>) s()) {
                        if (((h0_2.b_2) entry.getKey()).x()) {
                            entry.setValue(
                                    Collections.unmodifiableList((List) entry.getValue()));
                        }
                    }
                }
                super.makeImmutable();
            }
        };
    }

    public SmallSortedMap(int arraySize) {
        this.maxArraySize = arraySize;
        // Shared empty collections mean an empty map allocates no storage; l() and t() replace
        // them on the first write.
        this.entryList = Collections.emptyList();
        this.d = Collections.emptyMap();
        this.g = Collections.emptyMap();
    }

    public void makeImmutable() {
        if (!e) {
            // An empty overflow becomes Collections.emptyMap() rather than a wrapped TreeMap. g is
            // wrapped on its own because it is a view of the TreeMap, not of the wrapper.
            d =
                    d.isEmpty()
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(d);
            g =
                    g.isEmpty()
                            ? Collections.emptyMap()
                            : Collections.unmodifiableMap(g);
            e = true;
        }
    }

    public boolean isImmutable() {
        return e;
    }

    public int size() {
        // Each key lives in exactly one part, list or overflow, so the two sizes add without
        // double counting.
        return entryList.size() + d.size();
    }

    public boolean containsKey(Object key) {
        // Keys are cast to Comparable, so a key that isn't Comparable throws ClassCastException,
        // even in a lookup.
        Comparable comparableKey = (Comparable) key;
        return h(comparableKey) >= 0 || d.containsKey(comparableKey);
    }

    public Object get(Object key) {
        Comparable comparableKey = (Comparable) key;
        int index = h(comparableKey);
        // A non-negative index from h is a hit in the list; a negative one falls back to the
        // overflow.
        if (index >= 0) {
            return ((Entry) entryList.get(index)).getValue();
        }
        return d.get(comparableKey);
    }

    public void clear() {
        checkMutable();
        // Each clear runs only if that part holds entries, which leaves the constructor's empty
        // collections untouched.
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!d.isEmpty()) {
            d.clear();
        }
    }

    public Object remove(Object key) {
        checkMutable();
        Comparable comparableKey = (Comparable) key;
        int index = h(comparableKey);
        // A list removal goes through y, which refills the list from the overflow.
        if (index >= 0) {
            return y(index);
        }
        if (d.isEmpty()) {
            return null;
        }
        return d.remove(comparableKey);
    }

    /** Returns a view of the entries in descending key order. */
    public Set j() {
        // Cached like entrySet(); its iterators read the live map, so later puts and removes show
        // through.
        if (h == null) {
            h = new DescendingEntrySet();
        }
        return h;
    }

    public Set entrySet() {
        if (f == null) {
            f = new EntrySet();
        }
        return f;
    }

    /**
     * q and m cover the sorted list by index; r and s below cover the overflow.
     */
    public int q() {
        return entryList.size();
    }

    public Map.Entry m(int index) {
        return (Map.Entry) entryList.get(index);
    }

    public int r() {
        return d.size();
    }

    /**
     * An empty overflow yields d_2's shared empty Iterable instead of an entry set.
     */
    public Iterable s() {
        return d.isEmpty()
                ? d_2.b()
                : d.entrySet();
    }

    public final void checkMutable() {
        if (e) {
            throw new UnsupportedOperationException();
        }
    }

    /** Returns the index of the key in entryList, or -(insertion point + 1) if it is absent. */
    public final int h(Comparable key) {
        int left = 0;
        int right = entryList.size() - 1;

        // Comparing with the last entry first answers ascending inserts with one comparison: a
        // larger key gets -(right + 2), insertion point equal to the size. Example with keys [2,
        // 5, 9]: key 12 returns -4 (insert at 3), key 9 returns 2.
        if (right >= 0) {
            int cmp = key.compareTo(((Entry) entryList.get(right)).getKey());
            if (cmp > 0) {
                return -(right + 2);
            } else if (cmp == 0) {
                return right;
            }
        }

        // Binary search over the rest. Example with [2, 5, 9] and key 6: mid 1 (5) moves left to
        // 2, mid 2 (9) moves right to 1, the loop ends, and -(2 + 1) = -3 encodes insertion point
        // 2.
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = key.compareTo(((Entry) entryList.get(mid)).getKey());
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        return -(left + 1);
    }

    /**
     * Ensures entryList is a writable ArrayList with capacity maxArraySize before an insert; a
     * list that is already an ArrayList is kept.
     */
    public final void l() {
        checkMutable();
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList(maxArraySize);
        }
    }

    /**
     * After removing, the smallest overflow entry is appended to the list. Appending keeps the
     * list sorted because every overflow key exceeds every list key, and it keeps the list full
     * while the overflow has entries.
     */
    public final Object y(int index) {
        checkMutable();
        Object removed = ((Entry) entryList.remove(index)).getValue();
        if (!d.isEmpty()) {
            Iterator iterator = t().entrySet().iterator();
            // The TreeMap entry is copied into a new Entry before the iterator removes it from the
            // overflow.
            entryList.add(new Entry((Map.Entry) iterator.next()));
            iterator.remove();
        }
        return removed;
    }

    /**
     * On a hit, the value is replaced and the old one returned; otherwise the entry is inserted.
     * Example with maxArraySize 2 and list [2, 5]: putting 9 gives insertion point 2, so it goes
     * to the overflow; putting 3 gives point 1, so 5 moves to the overflow and the list becomes
     * [2, 3].
     */
    public Object x(Comparable key, Object value) {
        checkMutable();
        int index = h(key);
        if (index >= 0) {
            return ((Entry) entryList.get(index)).setValue(value);
        }

        l();
        int insertionPoint = -(index + 1);
        if (insertionPoint >= maxArraySize) {
            // A key already in the overflow always lands here: the list is full whenever the
            // overflow holds entries, so its insertion point is maxArraySize, and TreeMap.put
            // replaces it and returns the old value.
            return t().put(key, value);
        }

        // Evicting the list's largest entry keeps it larger than every remaining list key, so it
        // can join the overflow without breaking the ordering rule.
        if (entryList.size() == maxArraySize) {
            Entry lastEntry =
                    (Entry) entryList.remove(maxArraySize - 1);
            t().put(lastEntry.getKey(), lastEntry.getValue());
        }

        entryList.add(insertionPoint, new Entry(key, value));
        return null;
    }

    /**
     * Creates the TreeMap and its descending view g together on first use. Only write paths call
     * it, since it throws once the map is immutable.
     */
    public final SortedMap t() {
        checkMutable();
        if (d.isEmpty() && !(d instanceof TreeMap)) {
            TreeMap overflow = new TreeMap();
            d = overflow;
            g = overflow.descendingMap();
        }
        return (SortedMap) d;
    }

    /**
     * Two SmallSortedMaps with equal list sizes compare index by index, which works because both
     * lists are sorted; the overflows are compared only if present. Unequal list sizes, possible
     * with different maxArraySize, fall back to comparing entry sets.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SmallSortedMap)) {
            return super.equals(object);
        }
        SmallSortedMap that = (SmallSortedMap) object;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        int listSize = q();
        if (listSize != that.q()) {
            return entrySet().equals(that.entrySet());
        }
        for (int index = 0; index < listSize; index++) {
            if (!m(index).equals(that.m(index))) {
                return false;
            }
        }
        if (listSize != size) {
            return d.equals(that.d);
        }
        return true;
    }

    /**
     * Sums entry hashes as Map.hashCode requires, so this map and any other Map with the same
     * entries hash alike; d.hashCode() adds the overflow's sum.
     */
    public int hashCode() {
        int hash = 0;
        int listSize = q();
        for (int i = 0; i < listSize; i++) {
            hash += ((Entry) entryList.get(i)).hashCode();
        }
        return r() > 0 ? hash + d.hashCode() : hash;
    }

    /**
     * List entry with a fixed key. setValue checks the owning map's flag, so values can't change
     * through entrySet() after makeImmutable.
     */
    public class Entry implements Map.Entry, Comparable {
        public final Comparable key;
        public Object value;

        public Entry(Map.Entry copy) {
            this((Comparable) copy.getKey(), copy.getValue());
        }

        public Entry(Comparable key, Object value) {
            this.key = key;
            this.value = value;
        }

        public Comparable getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }

        public Object setValue(Object newValue) {
            checkMutable();
            Object oldValue = value;
            value = newValue;
            return oldValue;
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) object;
            return b(key, other.getKey()) && b(value, other.getValue());
        }

        public int hashCode() {
            // XOR of key and value hashes, as Map.Entry requires, so an Entry equal to a TreeMap
            // entry also has the same hash.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        public String toString() {
            return key + "=" + value;
        }

        @Override
        public int compareTo(Object o) {
            // Casts the argument, so comparing with anything but an Entry throws
            // ClassCastException.
            Entry other = (Entry) o;
            return getKey().compareTo(other.getKey());
        }

        /**
         * Null-safe equality: two nulls are equal, and null never equals a non-null value.
         */
        public final boolean b(Object first, Object second) {
            return (first == null) ? (second == null) : first.equals(second);
        }
    }

    /**
     * Live view over both parts. Size, membership and removal go through the map; the set stores
     * nothing itself.
     */
    public class EntrySet extends AbstractSet {
        public EntrySet() {}

        public Iterator iterator() {
            return new EntryIterator();
        }

        public int size() {
            return SmallSortedMap.this.size();
        }

        public boolean contains(Object object) {
            Map.Entry entry = (Map.Entry) object;
            Object existing = SmallSortedMap.this.get(entry.getKey());
            Object value = entry.getValue();
            return existing == value || (existing != null && existing.equals(value));
        }

        public boolean add(Object object) {
            Map.Entry entry = (Map.Entry) object;
            return d(entry);
        }

        @Override
        public boolean remove(Object o) {
            Map.Entry entry = (Map.Entry) o;
            // Removes only when both the key and the value match.
            if (contains(entry)) {
                SmallSortedMap.this.remove(entry.getKey());
                return true;
            }
            return false;
        }

        public void clear() {
            SmallSortedMap.this.clear();
        }

        /**
         * Calls x unless the exact key-value pair is present. A present key with a different value
         * has its value replaced, and true is returned.
         */
        public boolean d(Map.Entry entry) {
            if (!contains(entry)) {
                SmallSortedMap.this.x((Comparable) entry.getKey(), entry.getValue());
                return true;
            }
            return false;
        }
    }

    /**
     * Inherits size, contains, add and remove from EntrySet; only the iteration order differs.
     */
    public class DescendingEntrySet extends EntrySet {
        public DescendingEntrySet() {}
        public Iterator iterator() {
            return new DescendingEntryIterator();
        }

    }

    /**
     * b is the index of the last entry returned. Past the list's end it keeps growing while
     * entries come from the overflow iterator, which is created on first need. c blocks remove
     * without a preceding next.
     */
    public class EntryIterator implements Iterator {
        public int b = -1;
        public boolean c;
        public Iterator d;

        public EntryIterator() {}

        public boolean hasNext() {
            // Short-circuiting means the overflow iterator isn't created while list entries
            // remain.
            return (b + 1) < entryList.size()
                    || (!SmallSortedMap.this.d.isEmpty() && getOverflowIterator().hasNext());
        }

        public Map.Entry next() {
            c = true;
            if (++b < entryList.size()) {
                return (Map.Entry) entryList.get(b);
            }
            return (Map.Entry) getOverflowIterator().next();
        }

        public void remove() {
            if (!c) {
                throw new IllegalStateException("remove() was called before next()");
            }
            c = false;
            checkMutable();
            // y shifts later entries down and may append the smallest overflow entry, so b is
            // decremented to make the next call return the entry now at that index.
            if (b < entryList.size()) {
                y(b--);
            } else {
                getOverflowIterator().remove();
            }
        }

        public final Iterator getOverflowIterator() {
            if (d == null) {
                d = SmallSortedMap.this.d.entrySet().iterator();
            }
            return d;
        }
    }

    /**
     * Returns overflow entries first, in descending order through g, then list entries from the
     * end. b is one past the index of the next list entry.
     */
    public class DescendingEntryIterator implements Iterator {
        public int b;
        public Iterator c;

        public DescendingEntryIterator() {
            b = entryList.size();
        }

        public boolean hasNext() {
            // The b <= size bound stops list reads if the list shrank since construction.
            return (b > 0 && b <= entryList.size()) || getOverflowIterator().hasNext();
        }

        public Map.Entry next() {
            if (getOverflowIterator().hasNext()) {
                return (Map.Entry) getOverflowIterator().next();
            }
            return (Map.Entry) entryList.get(--b);
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }

        public final Iterator getOverflowIterator() {
            if (c == null) {
                c = g.entrySet().iterator();
            }
            return c;
        }
    }

    /**
     * Shared, stateless empty Iterable and Iterator; s() returns them for an empty overflow, so no
     * entry set needs building.
     */
    public abstract static class d_2 {

        /**
         * iterator() calls a() only when invoked, and by then the field a has been set, even
         * though it is declared below.
         */
        public static final Iterable b = new Iterable() {
            public Iterator iterator() {
                return d_2.a();
            }
        };

        public static final Iterator a = new Iterator() {
            public boolean hasNext() {
                return false;
            }

            public Object next() {
                throw new NoSuchElementException();
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };

        public static Iterable b() {
            return b;
        }

        public static Iterator a() {
            return a;
        }

    }
}
