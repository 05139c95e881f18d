/*
 * Holds three public ints and two static helpers: an in-place array reversal and the four-table
 * word mix that reads the S-boxes of KeySchedule.DEFAULT.
 */
package com.b.b;

public final class FeistelRound {
    public int flow;
    public int rounds;
    public int counter;

    public static void reverseArray(int[] values) {
        // Swaps from both ends toward the middle; an odd-length array keeps its centre element in
        // place.
        for (int i = 0; i < values.length / 2; i++) {
            int swapped = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swapped;
        }
    }

    public static int tableLookup(int value) {
        // Same add, xor and add mix as BlockCipher.roundFunction, here also masking the top byte.
        int[][] sboxes = KeySchedule.DEFAULT.sboxes;
        return ((((sboxes[0][(value >>> 24) & 255] + sboxes[1][(value >>> 16) & 255]) ^ sboxes[2][(value >>> 8) & 255]) + sboxes[3][value & 255]));
    }
}
