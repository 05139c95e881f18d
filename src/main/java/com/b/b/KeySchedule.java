package com.b.b;

/**
 * Round subkeys and S-boxes for BlockCipher. The code-protection layer's key expansion is not in the
 * project and no working one is written here: the schedule holds the keys it is given as its subkeys,
 * and empty S-boxes.
 */
public final class KeySchedule {
    public static final KeySchedule DEFAULT = new KeySchedule(new int[18], 16, true, false);

    public final int[] subkeys;
    public final int[][] sboxes = new int[4][256];

    public KeySchedule(int[] keys, int rounds, boolean encrypt, boolean flag) {
        this.subkeys = keys;
    }
}
