/*
 * Reorders chars using one mask bit per position: up to four chars whose bit equals bit fill slots
 * 0 to 3 in order, the rest fill slots 4 onward, and overflow fills the front gaps. For mask
 * 0b10010, bit 1 and "abcdef", the result is "bdefac".
 */
package com.b.b;

public final class CharPermutation {
    public int rounds;
    public int counter;

    public static char[] permuteChars(long mask, char[] chars, int bit) {
        char[] permuted = new char[chars.length];
        int front = 0;
        int back = 4;
        for (int i = 0; i < chars.length; i++) {
            if (((mask >>> i) & 1) == bit && front < 4) {
                permuted[front] = chars[i];
            } else if (back < permuted.length) {
                permuted[back] = chars[i];
                back++;
                continue;
            } else {
                permuted[front] = chars[i];
            }
            front++;
        }
        return permuted;
    }
}
