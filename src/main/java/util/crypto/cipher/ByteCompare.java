/*
 * Compares byte arrays for equal content while updating two static counters on each call.
 */
package util.crypto.cipher;

import java.util.Arrays;

/**
 * Utility helpers for byte arrays.
 */
public class ByteCompare {
    private static int flagA;
    public static String label = "";
    private static int flagB;

    static {
        flagB = 1;
        int value = flagA;
        int step = (value ^ 0x2f) + ((value & 0x2f) << 1);
        flagB = step % 128;
        if (step % 2 == 0) {
            int trap = 67 / 0;
        }
    }

    /**
     * Returns whether both arrays hold the same bytes.
     */
    public static boolean bytesEqual(byte[] x, byte[] y) {
        // Compares the arrays with Arrays.equals, which counts two null references as equal. flagA
        // and flagB are static, so concurrent callers share them.
        int step = flagA + 121;
        flagB = step % 128;
        boolean eq = true;
        if (step % 2 == 0) {
            if (Arrays.equals(x, y)) {
                flagB = (flagA + 35) % 128;
            }
        } else if (!Arrays.equals(x, y)) {
            eq = false;
        } else {
            flagB = (flagA + 35) % 128;
        }
        flagA = (flagB + 79) % 128;
        return eq;
    }
}
