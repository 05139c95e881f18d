/*
 * Turns the next value of a PayloadSource into a byte array. A raw byte[] is returned as it is. A
 * value of a class found by name is converted by reflectively calling a no-argument method on it,
 * and anything else raises IllegalArgumentException. decodeLookupName rebuilds the class and
 * method names from the delta bytes in table, and decodeString builds the error message using
 * seed. cursor and state are static, rewritten on each call and shared without locking.
 */
package util.codec.payload;

import android.text.TextUtils;

import util.lib.crypto.decoder.PayloadSource;
import app.util.codec.BitShuffle;

final class PayloadExtractor {

    private static int cursor;
    private static long seed;
    public static final byte[] table;
    public static final int blockSize;
    private static int state;

    static {
        // Runs first so that seed is set before any decodeString call reads it.
        initConstants();
        state = 1;
        table = new byte[0];
        blockSize = 242;
        int sum = 3 + state;
        cursor = sum % 128;
        // opaque branch of the flow obfuscation, not taken with the initial state
        if (sum % 2 != 0) {
            int trap = 86 / 0;
        }
    }

    public PayloadExtractor() {
    }

    public static byte[] extractBytes(PayloadSource source) {
        state = (cursor + 3) % 128;
        // Each call consumes one value from the source on the normal paths.
        Object nextValue = source.nextValue();
        try {
            if (Class.forName(decodeLookupName(table[21], table[4], table[21])).isInstance(nextValue)) {
                int branch = 115 + cursor;
                state = branch % 128;
                if (branch % 2 == 0) {
                    source.nextValue();
                    throw null;
                }
                cursor = (state + 13) % 128;
                try {
                    // The same class name is rebuilt from the same table entries as in the check
                    // above. The no-argument method's result is cast to byte[].
                    return (byte[]) Class.forName(decodeLookupName(table[21], table[4], table[21])).getMethod(decodeLookupName(table[4], table[21], table[4]), new Class[0]).invoke(nextValue, new Object[0]);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception, so the cause is rethrown to
                    // surface the method's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (nextValue instanceof byte[]) {
                cursor = (state + 105) % 128;
                return (byte[]) nextValue;
            } else {
                throw new IllegalArgumentException(decodeString("", TextUtils.indexOf("", "") + 1).intern());
            }
        } catch (Throwable error) {
            // Passes any Throwable through unchanged, checked ones included, without wrapping.
            throw rethrow(error);
        }
    }

    public static void initConstants() {
        seed = 1872392151997449289L;
    }

    // Decodes an obfuscated string with the shared seed; the first four chars are key material.
    private static String decodeString(String encoded, int key) {
        // A null input reaches BitShuffle.permute as null.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The BitShuffle.indexC and counterC fields are shared statics, so the lock keeps
        // concurrent decodes apart.
        synchronized (BitShuffle.lockC) {
            char[] permuted = BitShuffle.permute(seed, chars, key);
            BitShuffle.indexC = 4;
            while (true) {
                int index = BitShuffle.indexC;
                if (index >= permuted.length) {
                    return new String(permuted, 4, permuted.length - 4);
                }
                BitShuffle.counterC = index - 4;
                int position = BitShuffle.indexC;
                // Each char is XORed with one of the four key chars (position % 4) and with the
                // low 16 bits of (position − 4) × seed. Position 6 therefore uses permuted[2] and
                // 2 × seed.
                permuted[position] = (char) (permuted[position] ^ permuted[position % 4] ^ BitShuffle.counterC * seed);
                BitShuffle.indexC++;
            }
        }
    }

    // Builds a name from the deltas stored in the table, starting at the given seeds.
    private static String decodeLookupName(byte valueSeed, byte indexSeed, byte lengthSeed) {
        int flow = (state + 43) % 128;
        cursor = flow;
        byte[] source = table;
        // The seeds set length, first byte and table start. For example, lengthSeed 1, valueSeed 2
        // and indexSeed 0 give 10 bytes starting at value 100 with deltas from table[4].
        int length = 17 - lengthSeed * 7;
        int value = 106 - valueSeed * 3;
        int index = indexSeed * 9 + 4;
        byte[] output = new byte[length];
        decode:
        {
            int step;
            int written;
            if (source == null) {
                flow += 91;
                state = flow % 128;
                step = index;
                written = 0;
            } else {
                written = 1;
                output[0] = (byte) value;
                // A length of 1 stops here before table is read.
                if (written == length) {
                    break decode;
                }
                step = source[index];
            }
            while (true) {
                index++;
                // Each byte is the previous one plus the table delta minus 3, so 100 with delta 5
                // gives 102.
                value = value + step - 3;
                output[written++] = (byte) value;
                if (written == length) {
                    break;
                }
                step = source[index];
            }
        }
        // The hibyte form of the String constructor makes each char the byte's unsigned value with
        // a zero high byte.
        return new String(output, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable propagates. Callers can write
        // throw rethrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }
}
