/*
 * Set of objects compared by identity, stored as parallel arrays kept sorted by
 * Identities.identityHashCode: hashes[i] is the hash of the object wrapped by the WeakRef in
 * values[i]. findIndex binary-searches the hashes and, when a matching hash belongs to a different
 * object, hands off to findIndexCollision to scan the run of equal hashes. Both return the index
 * on a hit or -(insertionPoint + 1) on a miss, which addIdentity uses to reject duplicates or
 * insert in order.
 */
package app.collections;

import arrays.ArrayCopy;

import runtime.Identities;
import runtime.WeakRef;

public final class IdentityArraySet {
    public int[] hashes;
    public WeakRef[] values;
    public int size;

    public IdentityArraySet() {
        this.hashes = new int[16];
        this.values = new WeakRef[16];
    }

    public final int findIndex(Object value, int hash) {
        int left = 0;
        int right = this.size - 1;
        while (left <= right) {
            // Parsed as (left + right) >>> 1; the unsigned shift keeps the midpoint non-negative
            // even if the sum overflows.
            int probe = left + right >>> 1;
            int currentHash = this.hashes[probe];
            if (currentHash < hash) {
                left = probe + 1;
                continue;
            }
            if (currentHash > hash) {
                right = probe - 1;
                continue;
            }
            WeakRef entry = this.values[probe];
            Object ref = entry != null ? entry.get() : null;
            // A WeakRef that returns null never matches a non-null value.
            return value == ref ? probe : this.findIndexCollision(probe, value, hash);
        }
        // On a miss, left is the slot that keeps hashes sorted; encoding it as -(left + 1) keeps
        // slot 0 distinct from a hit at 0.
        return -(left + 1);
    }

    // Scans neighbouring entries that share the same identity hash.
    public final int findIndexCollision(int probe, Object value, int hash) {
        Object ref;
        int i = probe - 1;
        while (-1 < i && this.hashes[i] == hash) {
            WeakRef entry = this.values[i];
            ref = entry != null ? entry.get() : null;
            if (ref == value) {
                return i;
            }
            --i;
        }
        ++probe;
        int size = this.size;
        while (probe < size && this.hashes[probe] == hash) {
            WeakRef entry = this.values[probe];
            ref = entry != null ? entry.get() : null;
            if (ref == value) {
                return probe;
            }
            ++probe;
        }
        // Example: with hashes [3, 5, 5, 9], a probe at 1 for an absent object with hash 5 scans
        // left to 0 (hash 3) and right past 2 to 3 (hash 9), returning -4, so insertion goes at 3,
        // the end of the run of 5s.
        return -(probe + 1);
    }

    public final boolean addIdentity(Object value) {
        int idx;
        int n = this.size;
        int hash = Identities.identityHashCode(value);
        // An empty set skips the search; -1 decodes to insertion point 0.
        if (n > 0) {
            idx = this.findIndex(value, hash);
            if (idx >= 0) {
                return false;
            }
        } else {
            idx = -1;
        }
        int insertionPoint = -(idx + 1);
        WeakRef[] currentValues = this.values;
        int arraySize = currentValues.length;
        // When full, both arrays are replaced by ones of double length, copied around a gap at
        // insertionPoint. Otherwise the entries from insertionPoint up are shifted one slot in
        // place.
        if (n == arraySize) {
            int newSize = arraySize * 2;
            WeakRef[] newValues = new WeakRef[newSize];
            int[] newHashes = new int[newSize];
            ArrayCopy.copyObjects(currentValues, newValues, insertionPoint + 1, insertionPoint, n);
            ArrayCopy.copyObjectsDefault(this.values, newValues, 0, 0, insertionPoint, 6, null);
            ArrayCopy.copyInts(this.hashes, newHashes, insertionPoint + 1, insertionPoint, n);
            ArrayCopy.copyIntsDefault(this.hashes, newHashes, 0, 0, insertionPoint, 6, null);
            this.values = newValues;
            this.hashes = newHashes;
        } else {
            ArrayCopy.copyObjects(currentValues, currentValues, insertionPoint + 1, insertionPoint, n);
            int[] currentHashes = this.hashes;
            ArrayCopy.copyInts(currentHashes, currentHashes, insertionPoint + 1, insertionPoint, n);
        }
        // The gap is filled here; hashes stay sorted because insertionPoint came from the search.
        this.values[insertionPoint] = new WeakRef(value);
        this.hashes[insertionPoint] = hash;
        ++this.size;
        return true;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Changes only the count; searches ignore entries at or past the new size.
     */
    public final void setSize(int i) {
        this.size = i;
    }

    public final int[] getHashes() {
        return this.hashes;
    }

    public final WeakRef[] getValues() {
        return this.values;
    }
}
