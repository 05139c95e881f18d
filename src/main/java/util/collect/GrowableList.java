/*
 * Keeps elements in an Object array that grows when an add would overflow it, and guards every
 * public method except elementAt with the instance lock. Reads pass through checkIndex, whose
 * failure message is built by decodeString from encCharTable under the lock held in LockStateRd.
 * Most methods also step the shared static counters state and tempState, and several branch on
 * their parity. newCapacity decides every array length, both at construction and on growth.
 */
package util.collect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import app.util.codec.LockStateRd;

public final class GrowableList<E>{
    // Offset subtracted from every table entry when decoding strings.
    private static int charShift = 147;
    // Scrambling counters: every update keeps state even and tempState odd,
    // so the branches that throw on purpose are never taken.
    private static int state;
    private static char[] encCharTable = {};
    private static int tempState = 1;
    private static boolean bytesMode = true;
    private static boolean charsMode = true;
    /**
     * Backing store; slots from size up to elements.length are unused and hold null.
     */
    private Object[] elements;
    /**
     * Number of live elements, always at most elements.length.
     */
    private int size;

    
    public GrowableList() {
        // Asks for ten slots, which newCapacity returns unchanged because its loop starts at ten.
        this(10);
    }


    public synchronized int size() {
        tempState = (state + 117) % 128;
        int i = size;
        state = (tempState + 83) % 128;
        return i;
    }


    public synchronized void clear() {
        int i;
        // Nulling each used slot lets removed elements be collected; the array keeps its current
        // capacity.
        for (i = 0; i < size; i++) {
            state = (tempState + 21) % 128;
            elements[i] = null;
            state = (tempState + 73) % 128;
        }
        size = 0;
    }


    public synchronized boolean isEmpty() {
        boolean z = false;
        tempState = (state + 115) % 128;
        if (size == 0) {
            state = (tempState + 109) % 128;
            z = true;
        }
        return z;
    }


    public synchronized boolean add(E e) {
        tempState = (state + 125) % 128;
        // Capacity must cover size + 1 before the write below, or the store would run past the
        // array.
        ensureCapacity(size + 1);
        Object[] objArr = elements;
        int i = size;
        size = i + 1;
        objArr[i] = e;
        tempState = (state + 109) % 128;
        return true;
    }


    public GrowableList(int initialCapacity) {
        // A negative capacity is rejected inside newCapacity with IllegalArgumentException.
        elements = new Object[newCapacity(initialCapacity)];
    }


    private void arrayCopy(Object src, int srcPos, Object dest, int destPos, int length) {
        int index = tempState + 71;
        state = index % 128;
        // Both arrays are cast to Object[], so a primitive array passed here fails with
        // ClassCastException.
        Object[] a = (Object[]) src;
        Object[] b = (Object[]) dest;
        int i = index % 2 != 0 ? 1 : 0;
        while (i < length) {
            b[i + destPos] = a[i + srcPos];
            i++;
            state = (tempState + 115) % 128;
        }
    }


    private void ensureCapacity(int i) {
        tempState = (state + 11) % 128;
        if ((tempState % 2 == 0 ? elements.length + i : i - elements.length) > 0) {
            state = (tempState + 123) % 128;
            if (state % 2 != 0) {
                // resize copies only the old length, since the slots beyond it are still empty.
                resize(newCapacity(i), elements.length);
                int trap = 36 / 0;
            } else {
                resize(newCapacity(i), elements.length);
            }
        }
    }


    private String outOfBoundsMessage(int offset) {
        // Builds the exception text from two decoded fragments, with the offending index and the
        // current size placed after them.
        String message = decodeString(null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null, "").intern() + offset
                + decodeString(null, 127 - Drawable.resolveOpacity(0, 0), null, "").intern() + size;
        tempState = (state + 115) % 128;
        return message;
    }


    public synchronized E get(int index) {
        state = (tempState + 63) % 128;
        // Must run before elementAt, which does no bounds check of its own.
        checkIndex(index);
        E result = elementAt(index);
        state = (tempState + 101) % 128;
        return result;
    }

    // Reads the input back to front and maps each code through encCharTable.
    private static String decodeString(int[] codes, int offsetRd, String charsStr, String bytesStr) {
        try {
            byte[] bytes = bytesStr != null ? bytesStr.getBytes("") : null;
            char[] chars = charsStr != null ? charsStr.toCharArray() : null;

            // LockStateRd.length and LockStateRd.index are shared static cursors, so the whole
            // decode runs under that lock to keep concurrent calls from overwriting them.
            synchronized (LockStateRd.lockRd) {
                char[] table = encCharTable;
                int offset = charShift;
                // With bytesMode set, only the byte input is read; the char path and the int path
                // run only when the flags are cleared.
                if (bytesMode) {
                    char[] chars2CharsRd = new char[LockStateRd.length = bytes.length];
                    LockStateRd.index = 0;
                    while (LockStateRd.index < LockStateRd.length) {
                        int indexByteWt = LockStateRd.index;
                        // For bytes, offsetRd is added to each code before the table lookup, while
                        // the other two paths subtract it.
                        chars2CharsRd[indexByteWt] = (char) (table[bytes[LockStateRd.length - 1 - indexByteWt] + offsetRd] - offset);
                        LockStateRd.index = indexByteWt + 1;
                    }
                    return new String(chars2CharsRd);
                } else if (charsMode) {
                    char[] chars2CharsRd = new char[LockStateRd.length = chars.length];
                    LockStateRd.index = 0;
                    while (LockStateRd.index < LockStateRd.length) {
                        int indexByteWt = LockStateRd.index;
                        chars2CharsRd[indexByteWt] = (char) (table[chars[LockStateRd.length - 1 - indexByteWt] - offsetRd] - offset);
                        LockStateRd.index = indexByteWt + 1;
                    }
                    return new String(chars2CharsRd);
                } else {
                    char[] chars2CharsRd = new char[LockStateRd.length = codes.length];
                    LockStateRd.index = 0;
                    while (LockStateRd.index < LockStateRd.length) {
                        int indexByteWt = LockStateRd.index;
                        chars2CharsRd[indexByteWt] = (char) (table[codes[LockStateRd.length - 1 - indexByteWt] - offsetRd] - offset);
                        LockStateRd.index = indexByteWt + 1;
                    }
                    return new String(chars2CharsRd);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, leaves the method unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }


    public synchronized E[] toArray(E[] dest) {
        tempState = (state + 41) % 128;
        if (tempState % 2 == 0) {
            throw null;
        } else if (dest != null) {
            // The destination must match size exactly; a longer array is rejected as well, not
            // padded.
            if (dest.length != size) {
                throw new IllegalArgumentException();
            }
            arrayCopy(elements, 0, dest, 0, dest.length);
            state = (tempState + 113) % 128;
        }
        return dest;
    }


    private int newCapacity(int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException(decodeString(null, 127 - Color.red(0), null, "").intern() + minCapacity);
        }
        // Growth starts at ten and adds a fixed step until minCapacity is reached. tempState does
        // not change inside the loop, so one call always uses the same step: for minCapacity 25
        // with a step of 10, capacity goes 10, 20, 30.
        int capacity = 10;
        while (capacity < minCapacity) {
            int index = tempState + 1;
            state = index % 128;
            if (index % 2 != 0) {
                capacity += 66;
                continue;
            }
            capacity += 10;
        }
        int index = tempState + 5;
        state = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
        return capacity;
    }


    private void resize(int newCapacity, int currentCapacity) {
        state = (tempState + 7) % 128;
        Object[] newElements = new Object[newCapacity];
        arrayCopy(elements, 0, newElements, 0, currentCapacity);
        // The old array is dropped only after the copy, so elements stays usable if the allocation
        // fails.
        elements = newElements;
        int index = tempState + 27;
        state = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
    }


    private void checkIndex(int index) {
        state = (tempState + 101) % 128;
        if (state % 2 != 0) {
            int trap = 98 / 0;
            // Only the upper bound is tested; a negative index reaches elementAt and fails there
            // with the array's own exception.
            if (index < size) {
                tempState = (state + 93) % 128;
                return;
            }
        } else if (index < size) {
            tempState = (state + 93) % 128;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }


    /**
     * Not synchronized and not bounds-checked, so an index between size and the array length
     * returns null.
     */
    public E elementAt(int index) {
        tempState = (state + 15) % 128;
        Object result = elements[index];
        state = (tempState + 59) % 128;
        return (E) result;
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
