/*
 * Reorders a char array under a 64-bit mask; the lock, counter, index and offset fields are not
 * touched by permute.
 */
package app.util.codec;

/**
 * Bit-selector used to permute a char array via a couple of bit-level
 * operations.
 */
public class BitShuffle {
    public static final Object lockC = new Object();
    public static int indexC;
    public static int counterC;

    public static char[] permute(long bits, char[] chars, int bit) {
        int k = 4;
        int j = 0;
        char[] tmp = new char[chars.length];

        // Matching chars fill slots 0-3 in order and the rest fill from slot 4; once the back is
        // full, leftovers go to the front. Example: "abcdef", mask 0b101, bit 1 gives "acefbd".
        for (int i = 0; i < chars.length; i++)
            if (((bits >>> i & 1L) == bit && j < 4) || k >= tmp.length)
                tmp[j++] = chars[i];
            else
                tmp[k++] = chars[i];
        return tmp;
    }
    public static int counter;
    public static int index;
    public static final Object lock = new Object();
    public static int offset;
}
