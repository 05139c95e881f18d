/*
 * Reports a failed card fetch. When loading throws, FetchTask builds this runnable with itself and
 * a Result and posts it through ContextHolder. run decodes a tag and a message with a decoder that
 * shifts, rotates and reverses chars, then passes both to Logger.log.
 */
package util.branding.view;

import android.os.Process;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import util.branding.core.logging.Logger;
import util.branding.internal.codec.ShiftDecoderState;

final class ErrorReporter implements Runnable {
    private static int guardState = 1;
    private static int guardSeed;
    final FetchTask fetchTask;
    final Result result;

    public ErrorReporter(FetchTask fetchTask, Result result) {
        this.fetchTask = fetchTask;
        this.result = result;
    }

    private static int shiftAmount = 37;

    /**
     * Each of the first length chars of text is moved by rotation minus shiftAmount, so rotation
     * 111 with shiftAmount 37 adds 74 to every char. A positive shift then rotates the array left
     * by shift places: with length 4 and shift 1, abcd becomes bcda. Setting reverse then flips
     * the order. text must hold at least length chars, and shift must not exceed length, or the
     * copies fail.
     */
    private static String decodeString(int shift, String text, int length, boolean reverse, int rotation) {
        final char[] charArray = (text != null ? text.toCharArray() : null);

        // The lock guards ShiftDecoderState, whose index, current and rotation fields are static
        // scratch state that every caller shares.
        synchronized (ShiftDecoderState.lock) {
            final char[] rotated = new char[length];

            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = charArray[ShiftDecoderState.index];
                rotated[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + rotation);
                rotated[ShiftDecoderState.index] -= shiftAmount;
                ShiftDecoderState.index++;
            }

            if (shift > 0) {
                ShiftDecoderState.rotation = shift;
                final char[] temp = new char[length];

                System.arraycopy(rotated, 0, temp, 0, length);
                System.arraycopy(temp, 0, rotated, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(temp, ShiftDecoderState.rotation, rotated, 0, length - ShiftDecoderState.rotation);
            }

            if (reverse) {
                final char[] reversed = new char[length];

                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = rotated[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                return new String(reversed);
            }

            return new String(rotated);
        }
    }

    @Override
    public void run() {
        guardState = (guardSeed + 69) % 128;
        final long elapsedCpuTime = Process.getElapsedCpuTime();
        // The shift argument is 1 plus the sign of the elapsed CPU time, so it is 0, 1 or 2, and 0
        // skips the rotation step.
        final String tag = decodeString((elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)) + 1, "", 3
                        - (byte) KeyEvent.getModifierMetaStateMask(), true,
                (111 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern();
        final int shift = (byte) KeyEvent.getModifierMetaStateMask() + 14;
        final float complexValue = TypedValue.complexToFloat(0);
        // The message length is 13 plus the sign of complexToFloat(0), which gives 0.0 for a zero
        // input, so the length is 13.
        Logger.log(tag,
                (decodeString(shift, "",
                        ((complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1)) + 13),
                        true, (View.MeasureSpec.getSize(0) + 105)).intern()));
        this.fetchTask.getClass();
        throw null;
    }
}
