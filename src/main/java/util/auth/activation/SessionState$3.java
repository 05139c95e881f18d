/*
 * Runnable that, when run, logs two strings produced by its own shift decoder and then passes the
 * owning session's token to the callback's onSelectIDVMethod. The decoder keeps its loop index in
 * ShiftDecoderState, so every decode is serialized on that class's lock.
 */
package util.auth.activation;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import callbacks.ProvisioningCallback;

import util.h.xy.wrap.Logger2;
import util.sdk.internal.codec.ShiftDecoderState;

final class SessionState$3 implements Runnable {
    /**
     * Subtracted from every shifted character in decode, so the net per-character shift is delta
     * minus 65.
     */
    private static int charOffset = 65;
    private static int step = 0;
    private static int state = 1;
    final SessionState this$0;
    final ProvisioningCallback val$callback;

    public SessionState$3(SessionState session, ProvisioningCallback callback) {
        this.this$0 = session;
        this.val$callback = callback;
    }

    // Decodes a string by shifting each character, then optionally rotating and reversing the result.
    private static String decode(int rotation, String input, int length, boolean reverse, int delta) {
        char[] source = (char[]) (input != null ? input.toCharArray() : input);
        // ShiftDecoderState fields are static and shared, so holding its lock keeps concurrent
        // decodes from overwriting each other's index.
        synchronized (ShiftDecoderState.lock) {
            char[] result = new char[length];
            ShiftDecoderState.index = 0;
            while (true) {
                int index = ShiftDecoderState.index;
                if (index >= length) {
                    break;
                }
                ShiftDecoderState.current = source[index];
                // Adds delta, then the next step subtracts charOffset, both wrapping within 16
                // bits; for example a delta of 70 nets a shift of +5.
                result[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + delta);
                int position = ShiftDecoderState.index;
                result[position] -= charOffset;
                ShiftDecoderState.index = position + 1;
            }
            // Rotates left by rotation, moving the first rotation characters to the end: with
            // length 5 and rotation 2, abcde becomes cdeab. Rotation must not exceed length or
            // arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                ShiftDecoderState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int count = ShiftDecoderState.shift;
                System.arraycopy(copy, 0, result, length - count, count);
                int start = ShiftDecoderState.shift;
                System.arraycopy(copy, start, result, 0, length - start);
            }
            // Reversal is applied to the already rotated text.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (true) {
                    int index = ShiftDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                    ShiftDecoderState.index = index;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    @Override
    public void run() {
        step = (state + 73) % 128;
        String intern = decode(-MotionEvent.axisFromString(""), "", (ViewConfiguration.getEdgeSlop() >> 16) + 4, false, 139 - TextUtils.indexOf("", "")).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Logger2.log(intern, decode(5 - (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)), "", TextUtils.getOffsetAfter("", 0) + 12, false, -16777081 - Color.rgb(0, 0, 0)).intern());
        // The token is read through SessionState's static accessor on the captured outer instance,
        // after both log lines are written.
        this.val$callback.onSelectIDVMethod(SessionState.getToken(this.this$0));
        step = (state + 5) % 128;
    }
}
