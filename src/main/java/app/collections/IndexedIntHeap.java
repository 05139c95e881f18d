/*
 * Binary min-heap of int keys in which insert returns a stable handle that remove later takes.
 * keys and values are parallel heap arrays, and values holds each key's handle. indices maps a
 * live handle to its heap slot and a free handle to the next free one, with freeHead as the head
 * of that list. swap updates indices whenever two slots trade places, so siftUp and siftDown never
 * lose a handle.
 */
package app.collections;

import kotlin.collections.ArraysKt;

public final class IndexedIntHeap {
    public int[] keys;
    public int[] values;
    public int[] indices;
    public int freeHead;
    public int size;

    public IndexedIntHeap() {
        keys = new int[16];
        values = new int[16];
        // Unused handles form a free list: each slot points to the next one.
        int[] freeList = new int[16];
        int n = 0;
        while (n < 16) {
            // freeList[n] is indexed before ++n runs, so slot n holds n + 1 (0→1 … 15→16).
            // freeHead 0 starts the list, and reaching 16 means it is used up.
            freeList[n] = ++n;
        }
        indices = freeList;
    }

    public final int insert(int key) {
        this.ensureCapacity(this.size + 1);
        int idx = size;
        this.size = idx + 1;
        int handle = this.allocate();
        this.keys[idx] = key;
        this.values[idx] = handle;
        this.indices[handle] = idx;
        this.siftUp(idx);
        return handle;
    }

    public final int allocate() {
        int oldLen = this.indices.length;
        // freeHead equal to the length means no handle is free. The new array pre-links every slot
        // to the next, then the old entries overwrite the first half, leaving grown[oldLen] =
        // oldLen + 1 as the new free chain.
        if (this.freeHead >= oldLen) {
            int newLen = oldLen * 2;
            int[] grown = new int[newLen];
            int n = 0;
            while (n < newLen) {
                grown[n] = ++n;
            }
            ArraysKt.copyInto(this.indices, grown, 0, 0, this.indices.length);
            this.indices = grown;
        }
        int h = this.freeHead;
        this.freeHead = this.indices[h];
        return h;
    }

    public final void ensureCapacity(int required) {
        if (required <= this.keys.length) {
            return;
        }
        // One doubling is enough because insert only ever asks for size + 1.
        int newLen = this.keys.length * 2;
        int[] grownKeys = new int[newLen];
        int[] grownValues = new int[newLen];
        ArraysKt.copyInto(this.keys, grownKeys, 0, 0, this.keys.length);
        ArraysKt.copyInto(this.values, grownValues, 0, 0, this.values.length);
        this.keys = grownKeys;
        this.values = grownValues;
    }

    public final void free(int handle) {
        this.indices[handle] = this.freeHead;
        this.freeHead = handle;
    }

    public final int peekOrDefault(int defaultValue) {
        return this.size > 0 ? this.keys[0] : defaultValue;
    }

    public final void remove(int handle) {
        int idx = this.indices[handle];
        // The last key moves into the removed slot and is sifted both ways, since it may be
        // smaller than its new parent or larger than its children; only one direction moves it. If
        // idx was the last slot, both sifts stop at once.
        this.swap(idx, this.size - 1);
        --this.size;
        this.siftUp(idx);
        this.siftDown(idx);
        this.free(handle);
    }

    public final void siftDown(int idx) {
        int[] keys = this.keys;
        int half = this.size >> 1;
        int i = idx;
        while (i < half) {
            // (i + 1) << 1 is the right child 2i + 2, and left is 2i + 1; i = 0 gives 1 and 2. i <
            // size / 2 means a left child exists, and the smaller child swaps up while it is below
            // the current key.
            int child = i + 1 << 1;
            int left = child + -1;
            int right = child;
            int swapIdx = right < this.size && keys[right] < keys[left] ? right : left;
            if (keys[swapIdx] >= keys[i]) break;
            this.swap(swapIdx, i);
            i = swapIdx;
        }
    }

    public final void siftUp(int idx) {
        int[] keys = this.keys;
        int i = idx;
        int key = keys[i];
        while (i > 0) {
            // ((i + 1) >> 1) - 1 is the parent: i = 1 or 2 gives 0, and i = 5 or 6 gives 2.
            // Reading key once is enough because each swap carries it upward with i.
            int parent = (i + 1 >> 1) - 1;
            if (keys[parent] <= key) break;
            this.swap(parent, i);
            i = parent;
        }
    }

    public final void swap(int one, int two) {
        int[] keys = this.keys;
        int[] values = this.values;
        int[] indices = this.indices;
        int k = keys[one];
        keys[one] = keys[two];
        keys[two] = k;
        k = values[one];
        values[one] = values[two];
        values[two] = k;
        // Re-points both moved handles at their new slots.
        indices[values[one]] = one;
        indices[values[two]] = two;
    }
}
