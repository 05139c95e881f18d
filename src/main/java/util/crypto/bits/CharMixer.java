package util.crypto.bits;

public final class CharMixer {

    private static int seed = 1;
    private static int slot;

    /**
     * Both arrays need at least four chars and num must be non-negative, or the mod-4 indexes go
     * out of range.
     */
    public static void mixChars(char[] input, char[] output, int num) {
        int start = seed;
        slot = ((start ^ 49) + ((start & 49) << 1)) % 128;

        int numA = input[num % 4] * 32718;
        int numB = output[(num + 2) % 4];

        numB = -(-numB);
        char mixed = (char) ((numA + numB) % 65535);
        int numC = input[(num + 3) % 4];
        output[(num + 3) % 4] = (char) ((numC * 32718 + output[(num + 2) % 4]) / 65535);

        input[(num + 3) % 4] = mixed;
        slot = (start + 109) % 128;
    }
}
