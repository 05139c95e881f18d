/*
 * Checked exception for device CVM failures: the constructor passes the message to Exception and
 * logs it through Logger2 with a tag from decryptString. The decoder keeps its index, current char
 * and rotation in static fields of ShiftDecodeState, which other decoders may share, so it does
 * all its work under that class's lock.
 */
package com.welrotec.mfs.mwsdk.exception;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import util.sdk.codec.state.ShiftDecodeState;
import util.h.xy.wrap.Logger2;

public class DeviceCVMException extends java.lang.Exception {
    public DeviceCVMException(final java.lang.String param) {
        super(param);
        // Each numeric argument to decryptString is built from a platform call on a constant input
        // rather than written as a literal.
        Logger2.error(decryptString("", true, 3 - ExpandableListView.getPackedPositionChild(0L), TextUtils.getTrimmedLength("") + 5, 233 - KeyEvent.normalizeMetaState(0)).intern(), param);
    }
    
    /**
     * Mutable and shared by every call, so changing it changes the result of every later decode.
     */
    public static int shiftKey = 160;
    
    // Decodes an embedded string constant: shifts each char, then optionally rotates and reverses the result.
    public static java.lang.String decryptString(final java.lang.String initialString, final boolean isReversed, final int offset, final int fixedLength, final int leftShiftValue) {
        final char[] inputChars = (initialString != null) ? initialString.toCharArray() : (char[])(Object)initialString;
        synchronized (ShiftDecodeState.lock) {
            final char[] resultChars1 = new char[fixedLength];
            ShiftDecodeState.index = 0;
            // Only fixedLength input chars are read, so the input must hold at least that many.
            while (ShiftDecodeState.index < fixedLength) {
                ShiftDecodeState.current = inputChars[ShiftDecodeState.index];
                // Each char is raised by leftShiftValue and then lowered by shiftKey, wrapping in
                // the 16-bit char range; for example 'A' (65) with leftShiftValue 233 and shiftKey
                // 160 becomes 65 + 233 - 160 = 138.
                resultChars1[ShiftDecodeState.index] = (char)(ShiftDecodeState.current + leftShiftValue);
                final char[] chars = resultChars1;
                final int position = ShiftDecodeState.index;
                chars[position] -= (char)shiftKey;
                ShiftDecodeState.index = position + 1;
            }
            // Rotates left by offset. For example "abcde" with offset 2: temp[0..1] goes to
            // positions 3..4 and temp[2..4] to 0..2, giving "cdeab". An offset above fixedLength
            // would give arraycopy a negative position.
            if (offset > 0) {
                ShiftDecodeState.rotation = offset;
                final char[] temp = new char[fixedLength];
                System.arraycopy(resultChars1, 0, temp, 0, fixedLength);
                System.arraycopy(temp, 0, resultChars1, fixedLength - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                System.arraycopy(temp, ShiftDecodeState.rotation, resultChars1, 0, fixedLength - ShiftDecodeState.rotation);
            }
            char[] resultChars2;
            // Reversal runs after the rotation, so the two steps applied in the other order would
            // give a different string.
            if (isReversed) {
                final char[] reverseOutputChars = new char[fixedLength];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < fixedLength) {
                    reverseOutputChars[ShiftDecodeState.index] = resultChars1[fixedLength - ShiftDecodeState.index - 1];
                    ++ShiftDecodeState.index;
                }
                resultChars2 = reverseOutputChars;
            }
            else {
                resultChars2 = resultChars1;
            }
            return new String(resultChars2);
        }
    }
}
