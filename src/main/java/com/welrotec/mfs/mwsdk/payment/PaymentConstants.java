/*
 * Holds static payment state, namely a char table, a sign byte and an enabled flag, plus a decode
 * routine that rebuilds a string from a slice of fieldData. The getters advance the sequence and
 * judgmentIndex counters modulo 128 and branch on their parity. getByteValue logs a decoded tag
 * and message before returning getDefaultByte. decode keeps its loop position in the shared
 * LockStateB.index and so runs under LockStateB.lock.
 */
package com.welrotec.mfs.mwsdk.payment;

import app.util.codec.LockStateB;
import util.internal.common.wrap.Logger;

/**
 * Payment constants.
 *
 */
public abstract class PaymentConstants {


    public static char[] fieldData;
    public static int judgmentIndex;
    public static final String CLASS_NAME;
    public static byte signByte;
    public static boolean enabled;
    public static int sequence;

    static {
        sequence = 1;
        // Runs before the rest of the static block, so fieldData exists before anything else could
        // call decode.
        initFieldData();
        CLASS_NAME = PaymentConstants.class.getName();
        signByte = 0;
        enabled = false;
        // judgmentIndex is still 0 here, so next is 81 and sequence becomes 81, which is odd and
        // passes the parity check.
        final int next = judgmentIndex + 81;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Logs and returns the default byte value.
     *
     * @return The default byte value.
     */
    public static byte getByteValue() {
        // With sequence at 81 from the static block, next is 182, which is even, so the second
        // branch decodes both strings with reverse set.
        final int next = sequence + 101;
        judgmentIndex = next % 128;
        String i;
        String s;
        if (next % 2 != 0) {
            i = decode(new int[]{}, "", false).intern();
            s = decode(new int[]{}, "", true);
        } else {
            i = decode(new int[]{}, "", true).intern();
            s = decode(new int[]{}, "", true);
        }
        Logger.i(i, s.intern());
        final byte value = getDefaultByte();
        // With sequence at 81 this stores (81 + 53) % 128 = 6.
        judgmentIndex = (sequence + 53) % 128;
        return value;
    }

    /**
     * Returns whether the flag is enabled.
     *
     * @return the enabled flag.
     */
    public static boolean isEnabled() {
        // With sequence at 81, next is 182 and current becomes 162, both even, so the flag is
        // returned.
        int current = sequence;
        final int next = current + 101;
        judgmentIndex = next % 128;
        boolean value;
        if (next % 2 != 0) {
            value = enabled;
            int trap = 84 / 0;
        } else {
            value = enabled;
        }
        current += 81;
        judgmentIndex = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Decodes a slice of {@link #fieldData} described by the given parameters.
     */
    public static String decode(int[] params, String mask, boolean reverse) {
        try {
            final byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (LockStateB.lock) {
                // params holds the slice start, the slice length, a per-char subtraction and a
                // left-rotation count, in that order; the slice must lie inside fieldData.
                final int start = params[0];
                final int length = params[1];
                final int shift = params[2];
                final int rotation = params[3];
                final char[] source = fieldData;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (maskBytes != null) {
                    final char[] unmasked = new char[length];
                    LockStateB.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = LockStateB.index;
                        if (position >= length) {
                            break;
                        }
                        // Each output char is twice the stored char plus the mask bit, minus the
                        // previous output. For stored {3, 4} with mask bits {1, 0}, this gives 7 -
                        // 0 = 7 and then 8 - 7 = 1.
                        if (maskBytes[position] == 1) {
                            unmasked[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            unmasked[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = unmasked[position];
                        position++;
                        LockStateB.index = position;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This rotates left by rotation, so "abcde" with rotation 2 becomes "cdeab".
                    final int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    final char[] reversed = new char[length];
                    LockStateB.index = 0;
                    while (true) {
                        int position = LockStateB.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        LockStateB.index = position;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    LockStateB.index = 0;
                    while (true) {
                        int position = LockStateB.index;
                        if (position >= length) {
                            break;
                        }
                        // Subtracts params[2], the same value as shift, from each char, so a shift
                        // of 3 turns 'd' into 'a'.
                        chars[position] -= params[2];
                        position++;
                        LockStateB.index = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Encoding errors from getBytes and any index failure are thrown unchanged, even
            // though the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the default byte value.
     *
     * @return Byte value.
     */
    public static byte getDefaultByte() {
        // With sequence at 81, both 116 and 128 are even, so signByte is returned.
        int current = sequence;
        final int next = current + 35;
        judgmentIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        final byte value = signByte;
        current += 47;
        judgmentIndex = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return value;
    }

    public static void initFieldData() {
        fieldData = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
