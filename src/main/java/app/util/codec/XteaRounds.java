package app.util.codec;

/**
 * Feistel round function and word-order reversal.
 */
public class XteaRounds {
    public static final Object lockB = new Object();
    public static int counterB;
    public static int indexB;
    public static int lengthB;

    public static int roundFunction(int integer) {
        int n = KeyTable.instance.tables[0][integer >>> 24] + KeyTable.instance.tables[1][integer >>> 16 & 255];
        int n2 = KeyTable.instance.tables[2][integer >>> 8 & 255];
        return (n ^ n2) + KeyTable.instance.tables[3][integer & 255];
    }

    /**
     * Reverses the element order of an int array in-place.
     *
     * Example: [0x0A, 0x0B, 0x0C, 0x0D] -> [0x0D, 0x0C, 0x0B, 0x0A]
     */
    public static void reverseWords(int[] arrayInt) {
        for (int i = 0; i < arrayInt.length / 2; i++) {
            int tmp = arrayInt[i];
            arrayInt[i] = arrayInt[arrayInt.length - i - 1];
            arrayInt[arrayInt.length - i - 1] = tmp;
        }
    }
    public static int index;
    public static int left;
    public static int right;
}
