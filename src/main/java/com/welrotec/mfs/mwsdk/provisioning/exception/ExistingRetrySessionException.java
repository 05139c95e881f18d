/*
 * Defines a checked exception that logs its message through Logger2 when it is built. The log tag
 * comes from the class's own decoder, which works on pairs of characters using the four key
 * fields. The decoder keeps its loop position in LockStateD's shared counter and holds
 * LockStateD.lockMd while it runs, so all decoders that use that lock run one at a time.
 */
package com.welrotec.mfs.mwsdk.provisioning.exception;

import android.view.ViewConfiguration;

import util.h.xy.wrap.Logger2;
import app.util.codec.LockStateD;

public class ExistingRetrySessionException
        extends Exception {
    public static char keyB =
            '\ub5b9';
    public static char keyC =
            '\ua613';
    public static char keyD =
            '\u1e79';
    public static char keyE =
            '\u658d';
    private static final long serialVersionUID = 8360700476772223687L;


    public ExistingRetrySessionException(String message) {
        super(message);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction (1, 0 or -1), plus 6, sets how many decoded characters
        // the tag keeps. For example, a positive friction gives 1 + 6 = 7.
        Logger2.logMessage(decode("",
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6).intern(), message);
    }

    /**
     * Deciphers the characters pair by pair and returns the first {@code byteValue} characters.
     */
    public static String decode(String string, int byteValue) {
        char[] ca = string != null ? string.toCharArray() : null;
        // The loop index is the static field counterMd, so holding this lock stops another decoder
        // from resetting it partway through this loop.
        synchronized (LockStateD.lockMd) {
            char[] la = new char[ca.length];
            LockStateD.counterMd = 0;
            char[] ea = new char[2];
            // Reads two characters per pass, so the input length is expected to be even.
            while (LockStateD.counterMd < ca.length) {
                int off = LockStateD.counterMd;
                ea[0] = ca[off];
                ea[1] = ca[off + 1];
                int sum = 58224;
                // Each of the sixteen rounds adjusts the second character from the first, then the
                // first from the updated second. Sum drops by 40503 per round, and each compound
                // assignment narrows the result back to a char.
                for (int round = 0; round < 16; round++) {
                    ea[1] -= ((ea[0] + sum) ^ ((ea[0] << 4) + keyD)) ^ ((ea[0] >>> 5) + keyE);
                    ea[0] -= ((ea[1] + sum) ^ ((ea[1] << 4) + keyB)) ^ ((ea[1] >>> 5) + keyC);
                    sum -= 40503;
                }
                la[off] = ea[0];
                la[off + 1] = ea[1];
                LockStateD.counterMd = off + 2;
            }
            // Keeps only the first byteValue characters, so byteValue must not exceed the input
            // length.
            return new String(la, 0, byteValue);
        }
    }
}
