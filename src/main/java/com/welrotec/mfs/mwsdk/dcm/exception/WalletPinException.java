/*
 * Checked exception for wallet PIN failures: the constructor hands the message to Exception and
 * also logs it through Logger2 under a tag built by decryptString. decryptString undoes a pairwise
 * cipher keyed by the four static char keys. It keeps its read position in BlockDecodeState's
 * static index, so every call holds that class's lock.
 */
package com.welrotec.mfs.mwsdk.dcm.exception;

import android.util.TypedValue;

import util.sdk.codec.state.BlockDecodeState;
import util.h.xy.wrap.Logger2;

public class WalletPinException extends java.lang.Exception {
    /**
     * The four keys are read in every round, two per half of the block, so changing any one of
     * them breaks the decoding of every constant this class passes in.
     */
    public static char cipherKey1 = '\u09c6';
    
    public static char cipherKey2;
    
    public static char cipherKey3;
    
    public static char cipherKey4;
    
    private static final long serialVersionUID = -9087769067438085424L;
    
    static {
        cipherKey2 = '\uc96e';
        cipherKey3 = '\u6731';
        cipherKey4 = '\u084b';
    }
    public WalletPinException(final java.lang.String param) {
        super(param);
        // The tag length is 4 minus the sign of this value, so it is 4 when complexToFloat(0) is
        // zero.
        final float complexToFloat = TypedValue.complexToFloat(0);
        Logger2.error(decryptString("", 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), param);
    }
    
    // Decodes an embedded string constant (16 rounds of a TEA-like block decode over char pairs).
    public static java.lang.String decryptString(final java.lang.String initialString, final int fixedLength) {
        final char[] inputChars = (initialString != null) ? initialString.toCharArray() : (char[])(Object)initialString;
        synchronized (BlockDecodeState.lock) {
            final char[] resultChars = new char[inputChars.length];
            BlockDecodeState.index = 0;
            final char[] buffer = new char[2];
            // Input is taken two chars per block, and index + 1 is read each time, so encoded
            // input is expected to have an even length.
            while (BlockDecodeState.index < inputChars.length) {
                buffer[0] = inputChars[BlockDecodeState.index];
                buffer[1] = inputChars[BlockDecodeState.index + 1];
                // The sum starts at a fixed value and drops by delta after each round. Within a
                // round the second half is restored before the first, and both steps must keep
                // this order and these constants to invert the encoding.
                int sum = 58224;
                final int delta = 40503;
                for (int i = 0; i < 16; ++i) {
                    buffer[1] -= (char)((buffer[0] + sum ^ (buffer[0] << 4) + cipherKey3 ^ (buffer[0] >>> 5) + cipherKey4));
                    buffer[0] -= (char)((buffer[1] + sum ^ (buffer[1] << 4) + cipherKey1) ^ (buffer[1] >>> 5) + cipherKey2);
                    sum -= delta;
                }
                resultChars[BlockDecodeState.index] = buffer[0];
                resultChars[BlockDecodeState.index + 1] = buffer[1];
                BlockDecodeState.index += 2;
            }
            // Only the first fixedLength chars are returned, which lets block padding be dropped;
            // a fixedLength longer than the decoded array makes the String constructor throw.
            return new String(resultChars, 0, fixedLength);
        }
    }
}
