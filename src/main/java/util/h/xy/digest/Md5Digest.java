/*
 * Accumulates input as little-endian 32-bit words into a sixteen-word block, runs a 64-step,
 * four-round compression over registers A to D each time the block fills, and writes those four
 * registers out little-endian as a 16-byte result. BaseDigest drives it: absorbWord adds one word,
 * updateLength puts the 64-bit length into words 14 and 15, and digest calls finish, writes the
 * registers and then resets. The static counter and state fields are shared by every instance and
 * folded with constants modulo 128 on most calls, and their parity picks branches in several
 * helpers. decodeString builds the algorithm name from encoded character data.
 */
package util.h.xy.digest;

import android.view.ViewConfiguration;

import util.h.xy.eu.DigestState;
import app.util.codec.LockStateRd;

/**
 * Registers A to D carry over from block to block within one message, while words and wordIndex
 * hold only the block being filled.
 */
public final class Md5Digest extends BaseDigest {
    private int stateA;
    private int stateB;
    private int stateC;
    private int stateD;
    /**
     * Sixteen 32-bit words make one 64-byte block, and slots 14 and 15 also serve as the length
     * slots for the last block.
     */
    private int[] words = new int[16];
    /**
     * Next free slot in words, from 0 to 16; reaching 16 runs transform, which sets it back to 0.
     */
    private int wordIndex;
    /**
     * Subtracted from each table character that decodeString picks.
     */
    private static int charOffset = 270;
    private static char[] encodedChars = new char[]{'\u015b', '\u0152', '\u0143'};
    /**
     * Selects the byte-array path in decodeString; while it stays true, the other two paths are
     * never reached.
     */
    private static boolean useFirstTable = true;
    private static boolean useSecondTable = true;
    /**
     * Shared mixing counters: each call adds a constant modulo 128, and some branches test the
     * parity of the sum.
     */
    private static int counter = 1;
    private static int state;

    /**
     * Starts from the initial chaining values and an empty block via reset.
     */
    public Md5Digest() {
        this.reset();
    }

    /**
     * Inherited state is copied by the superclass constructor, and registers, words and position
     * by copyFrom.
     */
    public Md5Digest(Md5Digest other) {
        super(other);
        copyFrom(other);
    }

    @Override
    public void copyInto(DigestState other) {
        int i = counter + 93;
        state = (i % 128);
        int parity = i % 2;
        // other must be an Md5Digest, or the cast throws ClassCastException before anything is
        // copied.
        copyFrom((Md5Digest) other);
        if (parity != 0) {
            throw null;
        }
        state = (counter + 13) % 128;
    }

    @Override
    public String getAlgorithmName() {
        int i = counter + 97;
        state = (i % 128);
        // The table offset passed as index comes from ViewConfiguration's pressed-state duration,
        // and the counter parity picks the formula; the decoded name is interned.
        String name = decodeString(null,
                i % 2 != 0 ? 98 - (ViewConfiguration.getPressedStateDuration() - 78)
                : 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, "\u0083\u0082\u0081").intern();
        counter = (state + 67) % 128;
        return name;
    }

    @Override
    public void absorbWord(byte[] input, int offset) {
        int i = counter;
        state = ((i + 99) % 128);
        int[] wordArray = words;
        int idx = wordIndex;
        // The slot is claimed before it is filled, so wordIndex already counts this word when it
        // is compared with 16.
        wordIndex = idx + 1;
        // Concatenate the 4 bytes from input array in little-endian order to the 32-bit word array element
        wordArray[idx] = (input[offset] & 0xFF) |
                ((input[offset + 1] & 0xFF) << 8) |
                ((input[offset + 2] & 0xFF) << 16) |
                ((input[offset + 3] & 0xFF) << 24);
        // A full block is compressed at once, which keeps idx below 16 on the next call.
        if (wordIndex == 16) {
            i += 33;
            state = (i % 128);
            int parity = i % 2;
            transform();
            if (parity != 0) {
                throw null;
            }
        }
        state = (counter + 43) % 128;
    }

    @Override
    public void updateLength(long length) {
        // On the odd-parity branch, a wordIndex above 14 means slots 14 and 15 are taken, so the
        // block is compressed first and the length lands in a fresh zeroed block.
        int i = state + 21;
        counter = (i % 128);
        if (i % 2 == 0) {
            if (wordIndex > 36) {
                transform();
                counter = ((state + 105) % 128);
            }
        } else if (wordIndex > 14) {
            transform();
            counter = ((state + 105) % 128);
        }
        int[] wordArray = words;
        // The cast keeps the low 32 bits: a length of 0x1_0000_0200 gives words[14] = 0x200 and
        // words[15] = 1.
        wordArray[14] = (int) length;
        wordArray[15] = (int)(length >>> 32);
    }

    @Override
    public void transform() {
        state = (counter + 15) % 128;
        // Works on local copies so the registers change only after all 64 steps, where each local
        // is added back.
        int aA = stateA;
        int bB = stateB;
        int cC = stateC;
        int dD = stateD;

        // Round 1 computations
        aA += roundF(bB, cC, dD) + words[0] - 680876936;
        // Each step adds the round function, one word and a constant, rotates, then adds a
        // neighbouring register; int sums wrap modulo 2^32, and a negative literal stands for an
        // unsigned constant of 2^31 or more.
        aA = rotateLeft(aA, 7) + bB;
        dD = roundF(aA, bB, cC) + words[1] - 389564586 + dD;
        dD = rotateLeft(dD, 12) + aA;
        cC = roundF(dD, aA, bB) + words[2] + 606105819 + cC;
        cC = rotateLeft(cC, 17) + dD;
        bB = roundF(cC, dD, aA) + words[3] - 1044525330 + bB;
        bB = rotateLeft(bB, 22) + cC;

        aA = roundF(bB, cC, dD) + words[4] - 176418897 + aA;
        aA = rotateLeft(aA, 7) + bB;
        dD = roundF(aA, bB, cC) + words[5] + 1200080426 + dD;
        dD = rotateLeft(dD, 12) + aA;
        cC = roundF(dD, aA, bB) + words[6] - 1473231341 + cC;
        cC = rotateLeft(cC, 17) + dD;
        bB = roundF(cC, dD, aA) + words[7] - 45705983 + bB;
        bB = rotateLeft(bB, 22) + cC;

        aA = roundF(bB, cC, dD) + words[8] + 1770035416 + aA;
        aA = rotateLeft(aA, 7) + bB;
        dD = roundF(aA, bB, cC) + words[9] - 1958414417 + dD;
        dD = rotateLeft(dD, 12) + aA;
        cC = roundF(dD, aA, bB) + words[10] - 42063 + cC;
        cC = rotateLeft(cC, 17) + dD;
        bB = roundF(cC, dD, aA) + words[11] - 1990404162 + bB;
        bB = rotateLeft(bB, 22) + cC;

        aA = roundF(bB, cC, dD) + words[12] + 1804603682 + aA;
        aA = rotateLeft(aA, 7) + bB;
        dD = roundF(aA, bB, cC) + words[13] - 40341101 + dD;
        dD = rotateLeft(dD, 12) + aA;
        cC = roundF(dD, aA, bB) + words[14] - 1502002290 + cC;
        cC = rotateLeft(cC, 17) + dD;
        bB = roundF(cC, dD, aA) + words[15] + 1236535329 + bB;
        bB = rotateLeft(bB, 22) + cC;

        // Round 2 computations
        aA = rotateLeft(aA + roundG(bB, cC, dD) + words[1] - 165796510, 5) + bB;
        dD = rotateLeft(dD + roundG(aA, bB, cC) + words[6] - 1069501632, 9) + aA;
        cC = rotateLeft(cC + roundG(dD, aA, bB) + words[11] + 643717713, 14) + dD;
        bB = rotateLeft(bB + roundG(cC, dD, aA) + words[0] - 373897302, 20) + cC;

        aA = rotateLeft(aA + roundG(bB, cC, dD) + words[5] - 701558691, 5) + bB;
        dD = rotateLeft(dD + roundG(aA, bB, cC) + words[10] + 38016083, 9) + aA;
        cC = rotateLeft(cC + roundG(dD, aA, bB) + words[15] - 660478335, 14) + dD;
        bB = rotateLeft(bB + roundG(cC, dD, aA) + words[4] - 405537848, 20) + cC;

        aA = rotateLeft(aA + roundG(bB, cC, dD) + words[9] + 568446438, 5) + bB;
        dD = rotateLeft(dD + roundG(aA, bB, cC) + words[14] - 1019803690, 9) + aA;
        cC = rotateLeft(cC + roundG(dD, aA, bB) + words[3] - 187363961, 14) + dD;
        bB = rotateLeft(bB + roundG(cC, dD, aA) + words[8] + 1163531501, 20) + cC;

        aA = rotateLeft(aA + roundG(bB, cC, dD) + words[13] - 1444681467, 5) + bB;
        dD = rotateLeft(dD + roundG(aA, bB, cC) + words[2] - 51403784, 9) + aA;
        cC = rotateLeft(cC + roundG(dD, aA, bB) + words[7] + 1735328473, 14) + dD;
        bB = rotateLeft(bB + roundG(cC, dD, aA) + words[12] - 1926607734, 20) + cC;

        // Round 3 computations
        aA = rotateLeft(aA + roundH(bB, cC, dD) + words[5] - 378558, 4) + bB;
        dD = rotateLeft(dD + roundH(aA, bB, cC) + words[8] - 2022574463, 11) + aA;
        cC = rotateLeft(cC + roundH(dD, aA, bB) + words[11] + 1839030562, 16) + dD;
        bB = rotateLeft(bB + roundH(cC, dD, aA) + words[14] - 35309556, 23) + cC;

        aA = rotateLeft(aA + roundH(bB, cC, dD) + words[1] - 1530992060, 4) + bB;
        dD = rotateLeft(dD + roundH(aA, bB, cC) + words[4] + 1272893353, 11) + aA;
        cC = rotateLeft(cC + roundH(dD, aA, bB) + words[7] - 155497632, 16) + dD;
        bB = rotateLeft(bB + roundH(cC, dD, aA) + words[10] - 1094730640, 23) + cC;

        aA = rotateLeft(aA + roundH(bB, cC, dD) + words[13] + 681279174, 4) + bB;
        dD = rotateLeft(dD + roundH(aA, bB, cC) + words[0] - 358537222, 11) + aA;
        cC = rotateLeft(cC + roundH(dD, aA, bB) + words[3] - 722521979, 16) + dD;
        bB = rotateLeft(bB + roundH(cC, dD, aA) + words[6] + 76029189, 23) + cC;

        aA = rotateLeft(aA + roundH(bB, cC, dD) + words[9] - 640364487, 4) + bB;
        dD = rotateLeft(dD + roundH(aA, bB, cC) + words[12] - 421815835, 11) + aA;
        cC = rotateLeft(cC + roundH(dD, aA, bB) + words[15] + 530742520, 16) + dD;
        bB = rotateLeft(bB + roundH(cC, dD, aA) + words[2] - 995338651, 23) + cC;

        // Round 4 computations
        aA = rotateLeft(aA + roundI(bB, cC, dD) + words[0] - 198630844, 6) + bB;
        dD = rotateLeft(dD + roundI(aA, bB, cC) + words[7] + 1126891415, 10) + aA;
        cC = rotateLeft(cC + roundI(dD, aA, bB) + words[14] - 1416354905, 15) + dD;
        bB = rotateLeft(bB + roundI(cC, dD, aA) + words[5] - 57434055, 21) + cC;

        aA = rotateLeft(aA + roundI(bB, cC, dD) + words[12] + 1700485571, 6) + bB;
        dD = rotateLeft(dD + roundI(aA, bB, cC) + words[3] - 1894986606, 10) + aA;
        cC = rotateLeft(cC + roundI(dD, aA, bB) + words[10] - 1051523, 15) + dD;
        bB = rotateLeft(bB + roundI(cC, dD, aA) + words[1] - 2054922799, 21) + cC;

        aA = rotateLeft(aA + roundI(bB, cC, dD) + words[8] + 1873313359, 6) + bB;
        dD = rotateLeft(dD + roundI(aA, bB, cC) + words[15] - 30611744, 10) + aA;
        cC = rotateLeft(cC + roundI(dD, aA, bB) + words[6] - 1560198380, 15) + dD;
        bB = rotateLeft(bB + roundI(cC, dD, aA) + words[13] + 1309151649, 21) + cC;

        aA = rotateLeft(aA + roundI(bB, cC, dD) + words[4] - 145523070, 6) + bB;
        dD = rotateLeft(dD + roundI(aA, bB, cC) + words[11] - 1120210379, 10) + aA;
        cC = rotateLeft(cC + roundI(dD, aA, bB) + words[2] + 718787259, 15) + dD;
        bB = rotateLeft(bB + roundI(cC, dD, aA) + words[9] - 343485551, 21) + cC;

        // Adding the block's result onto the previous registers chains each block to the ones
        // before it.
        stateA += aA;
        stateB += bB;
        stateC += cC;
        stateD += dD;

        int i = 0;
        wordIndex = 0;
        state = (counter + 109) % 128;
        // Clearing every word matters because updateLength writes only slots 14 and 15, so old
        // words would otherwise carry into the final block.
        while (i != words.length) {
            words[i] = 0;
            i++;
        }
        int next = counter + 123;
        state = (next % 128);
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public int digest(byte[] target, int offset) {
        state = (counter + 121) % 128;
        // finish runs first so the registers hold their final values before they are written out.
        finish();
        // A fills bytes 0 to 3, then B, C and D in turn, each least significant byte first, so
        // target needs 16 bytes from offset.
        writeIntLe(stateA, target, offset);
        writeIntLe(stateB, target, offset + 4);
        writeIntLe(stateC, target, offset + 8);
        writeIntLe(stateD, target, offset + 12);
        // The reset afterwards leaves this object ready for a new message, so each message yields
        // one digest.
        reset();
        counter = (state + 55) % 128;
        // Count of bytes written into target.
        return 16;
    }

    @Override
    public DigestState copy() {
        // The copy constructor gives the clone its own words array, so later updates to either
        // object do not affect the other.
        Md5Digest digest = new Md5Digest(this);
        int i = counter + 89;
        state = (i % 128);
        if (i % 2 != 0) {
            int fault = 43 / 0;
        }
        return digest;
    }

    @Override
    public void reset() {
        state = ((counter + 77) % 128);
        // super.reset clears inherited state, and the four values are the standard MD5 initial
        // chaining values.
        super.reset();
        stateA = 1732584193;
        stateB = -271733879;
        stateC = -1732584194;
        stateD = 271733878;
        wordIndex = 0;
        // Zeroes every word slot.
        for (int i = 0; i != words.length; i++) {
            int next = counter + 99;
            state = (next % 128);
            if (next % 2 != 0) {
                words[i] = 0;
            } else {
                words[i] = 0;
            }
        }
    }

    private void copyFrom(Md5Digest other) {
        state = (counter + 17) % 128;
        super.copyState(other);
        stateA = other.stateA;
        stateB = other.stateB;
        stateC = other.stateC;
        stateD = other.stateD;
        int[] otherWords = other.words;
        // arraycopy fills this instance's own array instead of sharing the other's.
        System.arraycopy(otherWords, 0, words, 0, otherWords.length);
        wordIndex = other.wordIndex;
        counter = (state + 105) % 128;
    }

    private int roundF(int x, int y, int z) {
        int i = counter + 13;
        state = (i % 128);
        if (i % 2 != 0) {
            return ((~x) & z) ^ (y ^ x);
        }
        // Bitwise choice: each bit takes y where x is 1 and z where x is 0; for example x = 1100,
        // y = 1010 and z = 0110 give 1000 | 0010 = 1010.
        return (x & y) | ((~x) & z);
    }

    private int roundG(int x, int y, int z) {
        int i = state + 73;
        counter = (i) % 128;
        int result;
        if (i % 2 == 0) {
            result = (x & z) ^ (y ^ z);
        } else {
            // Each bit takes x where z is 1 and y where z is 0.
            result = (z & x) | (y & (~z));
        }
        state = (counter + 31) % 128;
        return result;
    }

    private int roundH(int x, int y, int z) {
        int i = state + 19;
        counter = (i % 128);
        if (i % 2 == 0) {
            int fault = 88 / 0;
        }
        // Three-way XOR, so each output bit is the parity of the three input bits.
        return (x ^ y) ^ z;
    }

    private int roundI(int x, int y, int z) {
        counter = ((state + 123) % 128);
        // ORs x with the complement of z, then XORs with y; when x and z are both 0 the OR is all
        // ones, so the result is ~y.
        return (x | ~z) ^ y;
    }

    private int rotateLeft(int x, int n) {
        int i = state + 105;
        counter = i % 128;
        if (i % 2 != 0) {
            // A 32-bit left rotation, where bits shifted out at the top come back at the bottom;
            // 0x80000001 rotated by 1 gives 0x00000003. In transform, n is always between 4 and
            // 23.
            return (x << n) | (x >>> (32 - n));
        }
        return (x >> (64 >> n)) & (x * n);
    }

    @Override
    public int getBlockLength() {
        int i = (counter) + 59;
        state = (i % 128);
        int result = (i % 2 != 0) ? 100 : 16;
        state = ((counter + 9) % 128);
        return result;
    }

    private void writeIntLe(int word, byte[] out, int index) {
        int i = (state + 27) % 128;
        counter = i;
        // Least significant byte first: 0x01020304 is written as 04 03 02 01 from index to index +
        // 3.
        out[index] = (byte) word;
        out[index + 1] = (byte)(word >>> 8);
        out[index + 2] = (byte)(word >>> 16);
        out[index + 3] = (byte)(word >>> 24);
        state = (i + 57) % 128;
    }

    // Decodes an encoded string through the shared character table
    private static String decodeString(int[] intArr, int index, String str, String str2) {
        try {
            // ISO-8859-1 maps each char up to 0xFF to one byte of the same value, but Java bytes
            // are signed, so chars from 0x80 upward become negative before index is added.
            byte[] byteArr = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArr = str != null ? str.toCharArray() : null;
            String result;
            // The loop length and position are LockStateRd statics, so the lock must be held
            // through each whole loop, or another thread could reset them partway through.
            synchronized (LockStateRd.lockRd) {
                char[] charTable = encodedChars;
                int offset = charOffset;
                if (useFirstTable) {
                    char[] outChars = new char[LockStateRd.counterRd = byteArr.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        // Input is read from its end, so the output is reversed: output position k
                        // uses input position length - 1 - k.
                        outChars[LockStateRd.indexRd] = (char) (charTable[byteArr[(LockStateRd.counterRd - 1) - LockStateRd.indexRd] + index] - offset);
                        LockStateRd.indexRd++;
                    }
                    return new String(outChars);
                }
                if (useSecondTable) {
                    char[] outChars = new char[LockStateRd.counterRd = charArr.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        outChars[LockStateRd.indexRd] = (char) (charTable[charArr[(LockStateRd.counterRd - 1) - LockStateRd.indexRd] - index] - offset);
                        LockStateRd.indexRd++;
                    }
                    return new String(outChars);
                }
                // Reached only when both flags are false, and then intArr is what gets decoded.
                char[] outChars = new char[LockStateRd.counterRd = intArr.length];
                LockStateRd.indexRd = 0;
                while (LockStateRd.indexRd < LockStateRd.counterRd) {
                    outChars[LockStateRd.indexRd] = (char) (charTable[intArr[(LockStateRd.counterRd - 1) - LockStateRd.indexRd] - index] - offset);
                    LockStateRd.indexRd++;
                }
                result = new String(outChars);
            }
            return result;
        } catch (Throwable th2) {
            // Checked exceptions such as UnsupportedEncodingException come out unwrapped, and the
            // throw keyword only satisfies the compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(th2);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so any Throwable propagates without being declared.
        throw (T) th;
    }
}
