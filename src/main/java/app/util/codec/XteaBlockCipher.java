package app.util.codec;

/**
 * Drives one 64-bit block through the Feistel rounds, using the given
 * round keys and substitution tables.
 */
public class XteaBlockCipher {
    /**
     * Runs a single 64-bit block through the Feistel rounds.
     *
     * @param v0             first 32 bits of the block.
     * @param v1             second 32 bits of the block.
     * @param isEncrypt      false to apply the round keys in reverse order.
     * @param numberOfRounds the number of Feistel rounds.
     * @param v2             the round keys; the last two whiten the output.
     * @param sBox           the four substitution tables.
     * @param dataBuffer     output buffer for the two result words.
     */
    public static void cipherBlock(int v0, int v1, boolean isEncrypt, int numberOfRounds, int[] v2, int[][] sBox, int[] dataBuffer) {
        if(!isEncrypt)
            reverseWords(v2);

        int nextV0 = v0;
        int nextV1 = v1;

        int roundIndex = 0;
        while (roundIndex < numberOfRounds) {
            int mixed = nextV0 ^ v2[roundIndex];
            nextV0 = nextV1 ^ feistelRound(mixed, sBox);
            roundIndex++;
            nextV1 = mixed;
        }

        v0 = nextV0 ^ v2[v2.length - 2];
        v1 = nextV1 ^ v2[v2.length - 1];

        if(!isEncrypt)
            reverseWords(v2);

        dataBuffer[0] = v1;
        dataBuffer[1] = v0;
    }

    private static int feistelRound(int value, int[][] sBox) {
        int sum = sBox[0][value >>> 24] + sBox[1][value >>> 16 & 0xFF];
        sum = (sum ^ sBox[2][value >>> 8 & 0xFF]) + sBox[3][value & 0xFF];
        return sum;
    }

    private static void reverseWords(int[] words) {
        for (int i = 0; i < words.length / 2; i++) {
            int tmp = words[i];
            words[i] = words[words.length - i - 1];
            words[words.length - i - 1] = tmp;
        }
    }
}
