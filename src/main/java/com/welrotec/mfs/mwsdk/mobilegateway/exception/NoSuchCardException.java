package com.welrotec.mfs.mwsdk.mobilegateway.exception;

import android.text.TextUtils;

import app.util.codec.BitShuffle;
import util.internal.common.wrap.Logger;

/**
 * Thrown when a requested card does not exist.
 *
 */
public final class NoSuchCardException extends Exception {

    public static long key = -664846141712909323L;

    /**
     * Default constructor.
     */
    public NoSuchCardException() {
        super();
    }

    /**
     * Constructor with message.
     * @param message The error message.
     */
    public NoSuchCardException(final String message) {
        super(message);
        Logger.e(decode("", -TextUtils.lastIndexOf("", '0')).intern(), message);
    }

    /**
     * Decodes an encoded string; the first four characters of the worked buffer are a header.
     */
    public static String decode(final String input, final int offset) {
        final char[] inputChars = input != null ? input.toCharArray() : null;
        synchronized (BitShuffle.lock) {
            final char[] worked = BitShuffle.permute(key, inputChars, offset);
            BitShuffle.index = 4;
            while (true) {
                int position = BitShuffle.index;
                if (position >= worked.length) {
                    return new String(worked, 4, worked.length - 4);
                }
                position -= 4;
                BitShuffle.counter = position;
                final int current = BitShuffle.index;
                worked[current] = (char) (worked[current] ^ worked[current % 4] ^ BitShuffle.counter * key);
                BitShuffle.index++;
            }
        }
    }

}
