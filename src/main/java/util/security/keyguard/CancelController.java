/*
 * Holds two cancellation signals for a running authentication and cancels it across platform
 * versions. It keeps a framework CancellationSignal and an androidx compat one per instance;
 * cancel() writes a log entry, cancels ApduRouter.INSTANCE, then cancels the signal that fits the
 * running API level. The getters hand out the same signal objects, so a caller that passed one of
 * them to an operation sees the cancel. Log text is produced at run time by decode() from a key
 * and a table that the static initializer sets through initKeys() before any instance exists.
 */
package util.security.keyguard;

import android.graphics.Color;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import util.apdu.core.commands.ApduRouter;
import util.h.xy.wrap.Logger2;
import app.util.codec.LockStateR;

/**
 * Holds the cancellation signals used while an authentication is running.
 */
public class CancelController {
    private static int mixCounter = 1;

    /**
     * Written only by initKeys(); decode() multiplies it by each character position.
     */
    private static long keySeed;
    /**
     * Read by decode() from startIndex on, so startIndex + length must stay within the table.
     */
    private static char[] encodedChars;

    private static final String TAG = CancelController.class.getSimpleName();
    private static int mixIndex;
    /**
     * Each signal is created once per instance and never replaced, so after it is canceled every
     * later cancel() leaves it as it is.
     */
    private CancellationSignal cancellationSignal = new CancellationSignal();
    private androidx.core.os.CancellationSignal compatCancel = new androidx.core.os.CancellationSignal();

    static {
        initKeys();
        int next = mixCounter + 27;
        mixIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 46 / 0;
        }
    }

    // Runtime key-based decoder for string constants.
    private static String decode(int startIndex, char mask, int length) {
        // The loop counter is the static LockStateR.counterR, shared with other users of that
        // lock, so the whole loop must run while holding LockStateR.lockR. Each output char is the
        // table char XOR (position * keySeed) XOR mask, cut down to 16 bits; at position 0 the
        // product is 0, so only the mask changes that char.
        synchronized (LockStateR.lockR) {
            char[] chars = new char[length];
            LockStateR.counterR = 0;
            for(; LockStateR.counterR < length; LockStateR.counterR++) {
                int i = (int)encodedChars[startIndex + LockStateR.counterR];
                i ^= LockStateR.counterR * keySeed;
                i ^= mask;
                chars[LockStateR.counterR] = (char)i;

            }
            return new String(chars);
        }
    }

    // Sets the key and the table used by decode.
    public static void initKeys() {
        // Called from the static initializer, so both values are set before the first decode()
        // call.
        keySeed = 3658255392813988792L;
        encodedChars = new char[] {  };
    }

    /**
     * Cancels the pending operation through the signal that fits the platform version.
     */
    public void cancel() {
        final String cancelLog = decode(ViewConfiguration.getScrollBarSize() >> 8, (char)
                TextUtils.indexOf("", ""),
                4 - KeyEvent.getDeadChar(0, 0)).intern();
        int start = 4 - (ViewConfiguration.getTouchSlop() >> 8);
        char mask = (char) Color.blue(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Logger2.log(cancelLog,
                decode(start, mask,
                        9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern());
        // The router is canceled first, whatever the API level, and before either signal is
        // checked.
        ApduRouter.INSTANCE.cancel();
        // From API 29 (Q) on, only the framework signal is canceled; below it, only the compat
        // signal. The other signal is left untouched, and the isCanceled() checks keep a repeated
        // call from canceling a signal twice.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            if(!cancellationSignal.isCanceled()){
                cancellationSignal.cancel();
            }
        }else if(!compatCancel.isCanceled()){
            mixIndex = (mixCounter + 53) % 128;
            compatCancel.cancel();
        }

        int next = mixCounter + 9;
        mixIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * @return The compatible signal controller.
     */
    public androidx.core.os.CancellationSignal getCompatCancel() {
        int alternation = mixCounter;
        androidx.core.os.CancellationSignal compat = compatCancel;
        int next = alternation + 117;
        mixIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return compat;
    }

    /**
     * @return The cancellation signal used from API 29 on.
     */
    public CancellationSignal getCancellationSignal() {
        // Besides returning the framework signal, this updates the shared static counters mixIndex
        // and mixCounter.
        int index = mixIndex = (mixCounter + 69) % 128;
        CancellationSignal signal = cancellationSignal;
        mixCounter = (index + 13) % 128;
        return signal;
    }
}
