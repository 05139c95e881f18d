/*
 * Runnable that reports a failed PIN check: it logs a decoded tag and message, passes a WRONG_PIN
 * error report to the callback, then throws so the catch block always runs. The catch block logs a
 * second decoded pair and advances the shared counter. All text comes from decodeTableText, which
 * XORs entries of cipherTable with a position-dependent mask.
 */
package util.wallet.pin;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import card.PinCallback;
import card.PinErrorCode;
import app.util.codec.LockStateR;
import util.h.xy.wrap.Logger2;
import util.codec5.ErrorReport;

final class CardCipherTaskB implements Runnable {

    /**
     * CardCipherSource
     */
    final CardCipherSource source;

    /**
     * PinCallback
     */
    PinCallback callback;

    /**
     * Byte
     */
    final Byte value;

    /**
     * CardCipherTaskB
     * @param source
     * @param callback
     * @param value
     */
    public CardCipherTaskB(CardCipherSource source, PinCallback callback, Byte value) {
        // The source and callback are kept as given; value is unboxed only in run.
        this.source = source;
        this.callback = callback;
        this.value = value;
    }

    /**
     * Run
     */
    @Override
    public void run() {

        try {

            // Each decode argument is computed from platform calls combined with fixed offsets, so
            // the start index, mask and length depend on what those calls return.
            String className = decodeTableText(ViewConfiguration.getScrollBarSize() >> 8, (char) View.resolveSize(0, 0),
                    4 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
            int start = 4 - Gravity.getAbsoluteGravity(0, 0);
            char mask = (char) (TextUtils.lastIndexOf("", '0') + 22215);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String msg = decodeTableText(start, mask,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11).intern();
            Logger2.log(className, msg);

            // The callback gets a WRONG_PIN ErrorReport whose message is produced by the same
            // table decoder as the log lines.
            callback.onError(new ErrorReport<>(PinErrorCode.WRONG_PIN,
                    decodeTableText(TextUtils.getCapsMode("", 0, 0) + 16, (char) (63798 - ImageFormat.getBitsPerPixel(0)),
                            18 - ImageFormat.getBitsPerPixel(0)).intern()));

            // Unboxing value raises NullPointerException when it is null; either way the next
            // statement throws, and control passes to the catch block.
            value.intValue();
            throw null;

        } catch (Throwable e) {

            WalletPinVerifier.getClassName();
            e.getMessage();

            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int start = 1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
            char mask = (char) KeyEvent.keyCodeFromString("");
            long timeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
            String className = decodeTableText(start, mask,
                    5 - (timeoutAgain < 0L ? -1 : timeoutAgain == 0L ? 0 : 1)).intern();
            String msg = decodeTableText((KeyEvent.getMaxKeyCode() >> 16) + 35,
                    (char) (TextUtils.lastIndexOf("", '0', 0) + 15847),
                    13 - View.MeasureSpec.getSize(0)).intern();
            Logger2.log(className, msg);

            // The counter moves to (counterStart + 87) mod 128, and an odd sum throws again; with
            // counterStart at 1, step is 88, the counter becomes 88 and the method returns
            // normally.
            int step = counterStart + 87;
            counter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }
    }

    private static int counter;
    private static int counterStart = 1;
    private static long cipherSeed = -4413385213764536587L;
    private static char[] cipherTable = {};

    /**
     * Each output char is cipherTable[start + i] XORed with (i times the low 32 bits of
     * cipherSeed) XOR mask, cut to 16 bits; at i = 0 only the mask applies. The loop index lives
     * in the shared LockStateR.counterR, so the lock keeps concurrent decodes from interfering,
     * and start + length must stay inside cipherTable.
     */
    private static String decodeTableText(int start, char mask, int length) {
        synchronized (LockStateR.lockR) {
            char[] decoded = new char[length];
            LockStateR.counterR = 0;

            while (LockStateR.counterR < length) {
                decoded[LockStateR.counterR] = (char) (cipherTable[start + LockStateR.counterR] ^ (char) (LockStateR.counterR * (int) cipherSeed ^ mask));
                LockStateR.counterR++;
            }

            return new String(decoded);
        }
    }
}
