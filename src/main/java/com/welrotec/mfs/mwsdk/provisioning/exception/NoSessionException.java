/*
 * Defines a checked exception that logs its message under a tag from its own decoder. The decoder
 * first permutes the characters with BitShuffle.permute while it holds BitShuffle.lockC. It then
 * XORs each character after the fourth with one of the first four and a multiple of keyB based on
 * its position. The first four characters are left out of the result.
 */
package com.welrotec.mfs.mwsdk.provisioning.exception;

import android.graphics.ImageFormat;

import util.h.xy.wrap.Logger2;
import app.util.codec.BitShuffle;

public class NoSessionException
        extends Exception {
    public static long keyB =
            7041621079256835183L;
    private static final long serialVersionUID = 6904741591998915718L;

    public NoSessionException(String message) {
        super(message);
        Logger2.logMessage(decode("", -ImageFormat.getBitsPerPixel(0)).intern(), message);
    }

    /**
     * Deciphers the characters and returns them without the four leading ones.
     */
    public static String decode(String string, int byteValue) {
        char[] ca = string != null ? string.toCharArray() : null;
        synchronized (BitShuffle.lockC) {
            ca = BitShuffle.permute(keyB, ca, byteValue);
            for (BitShuffle.indexC = 4; BitShuffle.indexC < ca.length; BitShuffle.indexC++) {
                BitShuffle.counterC = BitShuffle.indexC -4 ;
                // The product with keyB is a long, but the compound assignment narrows it to a
                // char, so only its low 16 bits affect the character.
                ca[BitShuffle.indexC] ^= ca[BitShuffle.indexC % 4] ^ ((BitShuffle.counterC) * keyB);
            }
            return new String(ca, 4, ( -4 + ca.length ));
        }
    }
}
