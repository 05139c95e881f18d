/*
 * Reports a successful card fetch. FetchTask posts this runnable with itself and the loaded
 * collection, and run logs a tag and a message that come from an XOR decoder.
 */
package util.branding.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Collection;

import util.branding.core.logging.Logger;
import util.branding.internal.codec.XorDecoderState;

final class SuccessReporter implements Runnable {
    private static int guardSeed = 1;
    private static int guardState;
    final FetchTask fetchTask;
    final Collection cards;

    public SuccessReporter(FetchTask fetchTask, Collection cards) {
        this.fetchTask = fetchTask;
        this.cards = cards;
    }

    private static long keyLong = -4119182827379243837L;

    private static char[] keyChars = {};

    /**
     * Output char i is keyChars[offset + i] XORed with seed and with keyLong times i, cut to 16
     * bits. At i = 0 the product is zero, so the first char is just keyChars[offset] XOR seed.
     * offset plus size must stay within keyChars. The lock is held because the index is shared in
     * XorDecoderState.
     */
    private static String decodeString(int offset, char seed, int size) {
        synchronized (XorDecoderState.lock) {
            char[] chars = new char[size];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < size) {
                chars[XorDecoderState.index] = (char) (keyChars[offset + XorDecoderState.index]
                        ^ keyLong * XorDecoderState.index ^ seed);
                XorDecoderState.index++;
            }
            return new String(chars);
        }
    }

    @Override
    public void run() {
        guardState = (guardSeed + 41) % 128;
        // A zero MeasureSpec has mode UNSPECIFIED, which is 0, so offset is 0. Size is 4 minus the
        // trimmed length of an empty string, which is 4.
        String tag = decodeString(View.MeasureSpec.getMode(0),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                4 - TextUtils.getTrimmedLength("")).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Offset is 3 plus the sign of the scroll friction. Size is 13 minus the sign of the
        // packed position for group 0.
        Logger.log(tag, decodeString(
                (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 3,
                (char) (47987 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                13 - (packedPosition < 0 ? -1
                        : (packedPosition == 0 ? 0 : 1)))
                .intern());
        this.fetchTask.getClass();
        throw null;
    }
}
