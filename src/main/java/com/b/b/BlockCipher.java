/*
 * Provides a 32-bit Feistel block step: roundFunction mixes a word through four 256-entry tables,
 * and processBlock runs the rounds and the final key whitening on one pair of words.
 */
package com.b.b;

public abstract class BlockCipher {

    public static int roundFunction(int value, int[][] sboxes) {
        // Combines the four table outputs by add, xor and add, wrapping mod 2^32; the top byte
        // needs no mask because >>> 24 already leaves 0..255.
        return ((((sboxes[0][value >>> 24] + sboxes[1][(value >>> 16) & 255]) ^ sboxes[2][(value >>> 8) & 255]) + sboxes[3][value & 255]) & (-1));
    }

    public static void reverseArray(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int swapped = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = swapped;
        }
    }

    // Runs the Feistel rounds; when decrypting, the subkeys are used in reverse order.
    public static void processBlock(int v0, int v1, boolean encrypt, int rounds, int[] subkeys, int[][] sboxes, int[] out) {
        // Reversing in place changes the caller's subkeys while the call runs; the second reversal
        // below restores them.
        if (!encrypt) {
            reverseArray(subkeys);
        }
        for (int round = 0; round < rounds; round++) {
            int mixed = v0 ^ subkeys[round];
            v0 = v1 ^ roundFunction(mixed, sboxes);
            v1 = mixed;
        }
        // The first rounds entries feed the rounds and the last two whiten the output, and out
        // receives the two halves in swapped order.
        int finalLeft = v0 ^ subkeys[subkeys.length - 2];
        int finalRight = v1 ^ subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverseArray(subkeys);
        }
        out[0] = finalRight;
        out[1] = finalLeft;
    }
}
