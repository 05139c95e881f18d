/*
 * Defines a checked exception for configuration failures whose message and cause constructors also
 * log an error through Logger, with a tag built by the static decode routine. decode produces an
 * output as long as its input by running a four-slot multiply-with-carry generator over copies of
 * two seed strings. It XORs each generated char with the input char and the three static masks.
 * The position counter lives in the shared CharStateC.index, so the whole loop runs while holding
 * CharStateC.lock.
 */
package com.welrotec.mfs.mwsdk.mobilegateway.exception;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;

import app.util.codec.CharStateC;
import util.text.StackTraces;
import util.internal.common.wrap.Logger;

/**
 * An unexpected error occurred that may happen due to invalid configuration.
 *
 */
public class MGConfigurationException extends Exception {

    public static long maskLong;
    /**
     * Only the low 16 bits of maskLong, maskInt and maskChar reach the result, because each XOR is
     * narrowed back to char.
     */
    public static int maskInt = 1067134756;
    public static char maskChar;

    /**
     * Default constructor.
     */
    public MGConfigurationException() {
        super();
    }

    /**
     * Constructor with message.
     * @param message The error message.
     */
    public MGConfigurationException(final String message) {
        super(message);
        Logger.e(decode(Color.green(0) + 1708923877, "",
                (char) (ImageFormat.getBitsPerPixel(0) + 42200), "", "").intern(), message);
    }

    /**
     * Constructor with cause.
     * @param cause The cause of the exception.
     */
    public MGConfigurationException(final Throwable cause) {
        super(cause);
        final float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the increment equals the one used by
        // the message constructor.
        Logger.e(decode(1708923877 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "",
                (char) (42199 - TextUtils.getOffsetBefore("", 0)), "", "").intern(),
                StackTraces.stackTraceToString(cause));
    }

    /**
     * Decodes an encoded string using a rolling character state.
     */
    public static String decode(final int increment, final String input, final char seedMask,
            final String carrySeed, final String stateSeed) {
        final char[] stateChars = stateSeed != null ? stateSeed.toCharArray() : null;
        final char[] carryChars = carrySeed != null ? carrySeed.toCharArray() : null;
        final char[] inputChars = input != null ? input.toCharArray() : null;
        synchronized (CharStateC.lock) {
            final char[] state = stateChars.clone();
            final char[] carry = carryChars.clone();
            // seedMask keys only state slot 0 and increment keys only carry slot 2, while slots 0
            // to 3 of both arrays are read later.
            state[0] = (char) (seedMask ^ state[0]);
            carry[2] += (char) increment;
            final int length = inputChars.length;
            final char[] output = new char[length];
            // The shared index is reset because a previous call leaves it at that call's length.
            CharStateC.index = 0;
            while (true) {
                final int position = CharStateC.index;
                if (position >= length) {
                    return new String(output);
                }
                // At position p the generator reads state[p % 4] and carry[(p + 2) % 4] and
                // rewrites slot (p + 3) % 4. For p = 0 it computes current = (state[0] * 32718 +
                // carry[2]) % 65535, sets carry[3] from state[3] before overwriting it, then
                // stores current in state[3].
                final int next = (position + 2) % 4;
                final int target = (position + 3) % 4;
                final int product = state[position % 4] * 32718;
                final char carried = carry[next];
                final char current = (char) ((product + carried) % 65535);
                CharStateC.current = current;
                carry[target] = (char) ((state[target] * 32718 + carried) / 65535);
                state[target] = current;
                final int outIndex = CharStateC.index;
                output[outIndex] = (char) (current ^ inputChars[outIndex] ^ maskLong ^ maskInt ^ maskChar);
                CharStateC.index = outIndex + 1;
            }
        }
    }
}
