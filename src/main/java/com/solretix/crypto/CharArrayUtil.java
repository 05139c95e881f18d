/*
 * Converts between String and char[], joins lists of char arrays, and overwrites arrays with
 * fillChar. wipeAll calls wipeChars on each element, and wipeChars asks isEmptyChars whether to
 * fill the array or return a new empty one. Every method also advances the shared counters state
 * and lastState, each kept in 0..127 by % 128. The parity of an intermediate value decides whether
 * a method returns or throws.
 */
package com.solretix.crypto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class CharArrayUtil {

    // Opaque state counters updated on every call.
    public static int lastState;

    public static char[] toCharArray(String str) {
        // lastState becomes (state + 55) % 128. With the initial state of 97 that is 152 % 128 =
        // 24.
        int i = state;
        lastState = (i + 55) % 128;
        if (str != null) {
            // (i ^ 15) + ((i & 15) << 1) is i + 15, written as the carry-free sum plus the doubled
            // carry bits. For i = 97 it gives 110 + 2 = 112.
            int i2 = (i ^ 15) + ((i & 15) << 1);
            lastState = i2 % 128;
            if (i2 % 2 != 0) {
                str.isEmpty();
                throw null;
            }
            // Null and empty strings both reach the zero-length array below, so this method never
            // returns null.
            if (!str.isEmpty()) {
                char[] chars = str.toCharArray();
                int i3 = lastState + 11;
                state = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 85 / 0;
                }
                return chars;
            }
        }
        char[] empty = new char[0];
        int i5 = state;
        // i7 is i5 ^ 71 and i8 is the doubled common bits, so their sum is i5 + 71.
        int i6 = i5 & 71;
        int i7 = (i5 | 71) & ~i6;
        int i8 = -(-(i6 << 1));
        lastState = ((i7 & i8) + (i7 | i8)) % 128;
        return empty;
    }

    public static String toStringOrNull(char[] chars) {
        int i = lastState;
        // (i & 8) + (i | 8) equals i + 8, so state becomes (lastState + 7) % 128.
        state = ((i & 8) + (i | 8) - 1) % 128;
        if (chars != null) {
            int i2 = i & 65;
            state = (((i ^ 65 | i2) << 1) - ((i | 65) & ~i2)) % 128;
            // An empty array is treated like null: both give null, not an empty String.
            if (chars.length != 0) {
                String result = new String(chars);
                int i3 = state;
                int i4 = i3 & 125;
                int i5 = i3 ^ 125 | i4;
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                lastState = i6 % 128;
                if (i6 % 2 != 0) {
                    throw null;
                }
                return result;
            }
        }
        int i7 = state + 3;
        lastState = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 1 / 0;
        }
        return null;
    }

    public static String joinCharArrays(List<char[]> list) {
        StringBuilder builder = new StringBuilder();
        Iterator<char[]> iterator = list.iterator();
        int i = state;
        lastState = (((i | 73) << 1) - (i ^ 73)) % 128;
        // Arrays are appended in iteration order with no separator. An empty list gives the empty
        // string.
        while (iterator.hasNext()) {
            int i2 = state;
            int i3 = i2 & 103;
            int i4 = (i2 | 103) & ~i3;
            int i5 = -(-(i3 << 1));
            int i6 = (i4 & i5) + (i4 | i5);
            lastState = i6 % 128;
            if (i6 % 2 != 0) {
                builder.append(iterator.next());
                throw null;
            }
            builder.append(iterator.next());
            lastState = (state + 55) % 128;
        }
        String result = builder.toString();
        int i7 = lastState;
        state = ((i7 ^ 103) - ~-(-((i7 & 103) << 1)) - 1) % 128;
        return result;
    }

    public static List<char[]> wipeAll(List<char[]> list) {
        int i = state;
        int i2 = (i & 107) - ~(i | 107) - 1;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        // A null list gives a new empty ArrayList. A non-null list is wiped in place and returned
        // as the same object.
        if (list == null) {
            ArrayList<char[]> emptyList = new ArrayList<>();
            int i3 = lastState;
            int i4 = i3 & 13;
            int i5 = -(-(i3 ^ 13 | i4));
            state = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            return emptyList;
        }
        Iterator<char[]> iterator = list.iterator();
        int i6 = lastState;
        int i7 = i6 & 57;
        int i8 = i6 ^ 57 | i7;
        state = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
        while (iterator.hasNext()) {
            int i9 = state;
            int i10 = ((i9 | 45) << 1) - (i9 ^ 45);
            lastState = i10 % 128;
            if (i10 % 2 != 0) {
                wipeChars(iterator.next());
                throw null;
            }
            // Each element is overwritten in place, so the list keeps the same array references,
            // now filled.
            wipeChars(iterator.next());
            int i11 = lastState;
            int i12 = i11 & 101;
            state = (((i11 ^ 101 | i12) << 1) - ~-((i11 | 101) & ~i12) - 1) % 128;
        }
        int i13 = state;
        lastState = (((i13 | 45) << 1) - (~i13 & 45 | i13 & ~45)) % 128;
        return list;
    }

    // Overwrites the array with fillChar; null or empty input yields a new empty array.
    public static char[] wipeChars(char[] chars) {
        int i = lastState;
        int i2 = (i ^ 66) + ((i & 66) << 1);
        // i2 is i + 66, and ~i2 + 2 * i2 is i2 - 1, so state becomes (lastState + 65) % 128.
        state = (~i2 + (i2 << 1)) % 128;
        // Only arrays with at least one element are filled, and they are returned as the same
        // object.
        if (!isEmptyChars(chars)) {
            Arrays.fill(chars, fillChar);
            int i3 = state;
            int i4 = i3 & 83;
            int i5 = (i3 | 83) & ~i4;
            int i6 = i4 << 1;
            lastState = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
            return chars;
        }
        int i7 = state;
        char[] empty = new char[0];
        lastState = (i7 + 35) % 128;
        return empty;
    }

    public static boolean isEmptyChars(char[] chars) {
        int i = state;
        int i2 = (i ^ 107 | i & 107) << 1;
        int i3 = -(~i & 107 | i & ~107);
        int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        lastState = i4;
        if (chars != null) {
            int i5 = (i4 ^ 93 | i4 & 93) << 1;
            int i6 = -(i4 & ~93 | ~i4 & 93);
            int i7 = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
            state = i7;
            // Returns false only for a non-null array with at least one element. Null and length 0
            // both reach the true return.
            if (chars.length != 0) {
                int i8 = (i7 ^ 27) + ((i7 & 27) << 1);
                lastState = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }
        int i9 = state;
        int i10 = i9 & 19;
        int i11 = (i9 ^ 19 | i10) << 1;
        int i12 = -((i9 | 19) & ~i10);
        lastState = ((i11 & i12) + (i12 | i11)) % 128;
        return true;
    }

    /**
     * wipeChars reads this public field on every call, so changing it changes what later wipes
     * write.
     */
    public static char fillChar = '0';

    public static int state;

    static {
        // ~0 has every bit set, so i is 97. Because 97 is odd, the class starts with state = 97
        // instead of throwing.
        int i = ~0 & 97;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
