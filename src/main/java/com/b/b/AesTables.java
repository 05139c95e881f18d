/*
 * Builds the AES S-box, its inverse, four rotated inverse-MixColumns tables and the round
 * constants once in a static initialiser. expandKey then uses them to turn a 16-byte key into a
 * decryption round-key schedule. Because the te tables are indexed by S-box output, te0[sbox[b]]
 * applies inverse MixColumns to a plain byte b. toBitPairs is a separate helper that splits an int
 * into 2-bit fields.
 */
package com.b.b;

public abstract class AesTables {
    public static byte[] sbox = new byte[256];
    public static final byte[] invSbox = new byte[256];
    public static final int[] te0 = new int[256];
    public static final int[] te1 = new int[256];
    public static final int[] te2 = new int[256];
    public static final int[] te3 = new int[256];
    public static int[] rcon = new int[10];

    static {
        // p runs through the powers of 3 in GF(2^8) and q through their inverses
        byte p = 1;
        byte q = 1;
        // The loop ends the first time p returns to 1, after all 255 nonzero field elements have
        // had their S-box entry written; 0 has no inverse and is set by hand below.
        while (true) {
            // Multiplies p by 3: p << 1 doubles it, the conditional 27 reduces it when the top bit
            // overflows, and xor with p adds the original.
            p = (byte) (((p & 0x80) != 0 ? 27 : 0) ^ (p << 1 ^ p));
            byte q2 = (byte) (q ^ q << 1);
            byte q4 = (byte) (q2 ^ q2 << 2);
            byte q16 = (byte) (q4 ^ q4 << 4);
            q = (byte) (q16 ^ ((q16 & 0x80) != 0 ? 9 : 0));
            int index = p & 0xff;
            int inverse = q & 0xff;
            // Derives the S-box value from the inverse q by xoring it with four rotations of
            // itself and a constant.
            sbox[index] = (byte) (q ^ 0x63 ^ (inverse << 1 | inverse >> 7) ^ (inverse << 2 | inverse >> 6) ^ (inverse << 3 | inverse >> 5)
                    ^ (inverse >> 4 | inverse << 4));
            if (index == 1) {
                sbox[0] = 99;
                // A second pass over every byte x fills invSbox by swapping index and value, and
                // builds x times 2, 4 and 8 by repeated doubling.
                for (int x = 0; x < 256; x++) {
                    int substituted = sbox[x] & 0xff;
                    invSbox[substituted] = (byte) x;
                    int x2 = x << 1;
                    // Doubling reduces by 0x11b whenever bit 8 is set, which keeps the result in
                    // 0..255; for x = 0x80 this gives 0x100 ^ 0x11b = 0x1b.
                    if (x2 >= 256) {
                        x2 ^= 0x11b;
                    }
                    int x4 = x2 << 1;
                    if (x4 >= 256) {
                        x4 ^= 0x11b;
                    }
                    int x8 = x4 << 1;
                    if (x8 >= 256) {
                        x8 ^= 0x11b;
                    }
                    int x9 = x8 ^ x;
                    // inverse MixColumns column for x, stored at the S-box position of x
                    int column = (x2 ^ (x4 ^ x8)) << 24 | x9 << 16 | (x9 ^ x4) << 8 | x9 ^ x2;
                    // te1 to te3 are te0 rotated right by 8, 16 and 24 bits, one table for each
                    // byte position of a column.
                    te0[substituted] = column;
                    te1[substituted] = column >>> 8 | column << 24;
                    te2[substituted] = column >>> 16 | column << 16;
                    te3[substituted] = column << 8 | column >>> 24;
                }
                // rcon keeps each round constant in the top byte, starting at 1 and doubling each
                // round, so rcon[7] is 0x80 << 24 and rcon[8] is 0x1b << 24 after reduction.
                rcon[0] = 16777216;
                int value = 1;
                for (int round = 1; round < 10; round++) {
                    value <<= 1;
                    if (value >= 256) {
                        value ^= 0x11b;
                    }
                    rcon[round] = value << 24;
                }
                break;
            }
        }
    }

    /**
     * Splits value into its four bytes, lowest first, and each byte into four 2-bit fields, lowest
     * bits first; a low byte of 0x1B gives {3, 2, 1, 0}.
     */
    public static byte[][] toBitPairs(int value) {
        byte[][] pairs = new byte[4][4];
        for (int index = 0; index < 4; index++) {
            int shifted = value >>> (index << 3);
            pairs[index] = new byte[]{(byte) (shifted & 3), (byte) ((shifted >> 2) & 3), (byte) ((shifted >> 4) & 3), (byte) ((shifted >> 6) & 3)};
        }
        return pairs;
    }

    /**
     * Computes the encryption words with the 16-byte-key schedule and returns only the decryption
     * schedule of (rounds + 1) * 4 words. rounds must be from 1 to 10: a larger value needs an
     * eleventh rcon entry and throws ArrayIndexOutOfBoundsException, and 0 makes the copy below
     * read words[-4].
     */
    public static int[] expandKey(byte[] key, int rounds) {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int[] words = new int[(rounds + 1) * 4];
        int offset = 0;
        // Each key word packs four bytes big-endian, with key[offset] in the top byte.
        for (int index = 0; index < 4; index++) {
            words[index] = (key[offset + 3] & 255) | ((key[offset] << 24) & (-16777216)) | ((key[offset + 1] & 255) << 16) | ((key[offset + 2] & 255) << 8);
            offset += 4;
        }
        int next = 4;
        int countdown = 0;
        int rconIndex = 0;
        while (next < words.length) {
            int word = words[next - 1];
            // Every fourth word is rotated left by one byte, passed through the S-box byte by byte
            // and xored with the next round constant; countdown tracks that spacing.
            if (countdown == 0) {
                word = ((((sbox[word & 255] & 255) << 8) | ((sbox[(word >>> 8) & 255] & 255) << 16) | ((sbox[(word >>> 16) & 255] & 255) << 24) | (sbox[(word >>> 24) & 255] & 255)) ^ rcon[rconIndex]);
                countdown = 4;
                rconIndex++;
            }
            words[next] = words[next - 4] ^ word;
            next++;
            countdown--;
        }
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        // decryption keys: round keys in reverse order, the inner ones passed through inverse MixColumns
        int[] decryptWords = new int[(rounds + 1) << 2];
        // The last encryption round key becomes the first decryption key unchanged, and source
        // then walks backwards four words per round.
        int source = rounds << 2;
        decryptWords[0] = words[source];
        decryptWords[1] = words[source + 1];
        decryptWords[2] = words[source + 2];
        decryptWords[3] = words[source + 3];
        source -= 4;
        for (int round = 1; round < rounds; round++) {
            int w0 = words[source];
            // Since te0[sbox[b]] is the inverse-MixColumns column of b itself, the four lookups
            // apply inverse MixColumns to the word without leaving it substituted.
            decryptWords[round << 2] = ((te0[sbox[(w0 >>> 24) & 255] & 255] ^ te1[sbox[(w0 >>> 16) & 255] & 255]) ^ te2[sbox[(w0 >>> 8) & 255] & 255]) ^ te3[sbox[w0 & 255] & 255];
            int w1 = words[source + 1];
            decryptWords[(round << 2) + 1] = ((te0[sbox[(w1 >>> 24) & 255] & 255] ^ te1[sbox[(w1 >>> 16) & 255] & 255]) ^ te2[sbox[(w1 >>> 8) & 255] & 255]) ^ te3[sbox[w1 & 255] & 255];
            int w2 = words[source + 2];
            decryptWords[(round << 2) + 2] = ((te0[sbox[(w2 >>> 24) & 255] & 255] ^ te1[sbox[(w2 >>> 16) & 255] & 255]) ^ te2[sbox[(w2 >>> 8) & 255] & 255]) ^ te3[sbox[w2 & 255] & 255];
            int w3 = words[source + 3];
            decryptWords[(round << 2) + 3] = ((te0[sbox[(w3 >>> 24) & 255] & 255] ^ te1[sbox[(w3 >>> 16) & 255] & 255]) ^ te2[sbox[(w3 >>> 8) & 255] & 255]) ^ te3[sbox[w3 & 255] & 255];
            source -= 4;
        }
        // After the loop source is 0, so the original key words close the schedule untransformed.
        decryptWords[rounds << 2] = words[source];
        decryptWords[(rounds << 2) + 1] = words[source + 1];
        decryptWords[(rounds << 2) + 2] = words[source + 2];
        decryptWords[(rounds << 2) + 3] = words[source + 3];
        return decryptWords;
    }
}
