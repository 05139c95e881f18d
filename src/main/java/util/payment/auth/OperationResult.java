/*
 * Holds the outcome of an operation as a PaymentResult: a success flag, an optional typed value
 * and an error message, all fixed at construction. The constructor and each getter first write a
 * log entry through Logger2 whose tag and message come from the private decrypt helper, then store
 * or return the field. stateA and stateB are static counters kept in 0..127 by % 128, so they are
 * shared by every instance and every type argument.
 */
package util.payment.auth;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.util.codec.LockStateD;
import result.PaymentResult;
import util.h.xy.wrap.Logger2;

/** Concrete implementation of the {@link PaymentResult} interface */
final class OperationResult<T> implements PaymentResult<T> {
    private final T value;
    private final boolean successful;
    private final String errorMessage;
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Any combination is accepted; nothing ties successful to a null errorMessage or a non-null
     * value.
     */
    public OperationResult(boolean successful, T value, String errorMessage) {
        Logger2.log(decrypt("", 3 - android.os.Process.getGidForName("")).intern(),
                   decrypt("", Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 6)
                           .intern());
        this.value = value;
        this.successful = successful;
        this.errorMessage = errorMessage;
    }

    /**
     * keyA to keyD are the four 16-bit round keys that decrypt mixes into each pair of chars.
     */
    private static char keyA = (char) 0x97fd;
    private static char keyB = (char) 0x7dcb;
    private static char keyC = (char) 0xa748;
    private static char keyD = (char) 0xb231;
    private static String decrypt(String input, final int TRUNCATE_LEN) {
        char inData[] = (input != null) ? input.toCharArray() : null;
        char outData[] = null;
        char workingBuffer[] = new char[2];
        // The shared static counterMd is the loop index, so the lock stops concurrent calls from
        // corrupting each other's position.
        synchronized ( LockStateD.lockMd ) {
            outData = new char[inData.length];
            LockStateD.counterMd = 0;
            while (LockStateD.counterMd < inData.length) {
                int sum  = 0xe370;
                final int DELTA  = 0x9e37;
                // Chars are taken in pairs, so the input length must be even; with an odd length
                // the read of the second char runs past the end of the array.
                workingBuffer[0] = inData[LockStateD.counterMd]; workingBuffer[1] = inData[LockStateD.counterMd + 1];
                // Each pair goes through 16 rounds that subtract key-mixed values of one half from
                // the other, starting from sum 0xe370 and lowering it by DELTA each round; char
                // arithmetic wraps modulo 65536.
                for ( int i = 0; i < 16; i++) {
                     workingBuffer[1] -= ( (workingBuffer[0] <<  4) + keyB) ^
               (workingBuffer[0] + sum) ^ ( (workingBuffer[0] >>> 5) + keyD);
                    workingBuffer[0] -= ( ( (workingBuffer[1] <<  4) + keyC) ^
                   (workingBuffer[1] + sum) ^ ( (workingBuffer[1] >>> 5) + keyA));
                    sum -= DELTA;
                }
                outData[LockStateD.counterMd] = workingBuffer[0]; outData[LockStateD.counterMd + 1] = workingBuffer[1];
                LockStateD.counterMd += 2;
            }
            // Only the first TRUNCATE_LEN chars are returned, so it must not exceed the input
            // length.
            return new String(outData, 0, TRUNCATE_LEN);
        }
    }

    @Override
    public String getErrorMessage() {
        stateA = (stateB + 41) % 128;
        Logger2.log(decrypt("", TextUtils.indexOf("", "", 0) + 4).intern(), decrypt("", ImageFormat.getBitsPerPixel(0) + 10).intern());
        String return_String_errorMessage = errorMessage;
        stateA = (stateB + 95) % 128;
        return return_String_errorMessage;
    }

    @Override
    public T getResult() {
        int state = stateA + 9;
        stateB = state % 128;
        String tag;
        String message;
        if (state % 2 != 0) {
            tag = decrypt("", 4 >>> (ViewConfiguration.getMinimumFlingVelocity() >>> 119)).intern();
            message = decrypt("", 3 % ExpandableListView.getPackedPositionType(0L));
        }
        else {
            tag = decrypt("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4).intern();
            message = decrypt("", 8 - ExpandableListView.getPackedPositionType(0L));
        }
        Logger2.log(tag, message.intern());
        T return_T_value = value;
        state = stateA + 77;
        stateB = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return return_T_value;
    }

    @Override
    public boolean isSuccessful() {
        stateB = (stateA + 111) % 128;
        Logger2.log(decrypt("", TextUtils.getCapsMode("", 0, 0) + 4).intern(),
                   decrypt("", 8 - View.resolveSize(0, 0)).intern());
        boolean return_boolean_successful = successful;
        stateA = (stateB + 109) % 128;
        return return_boolean_successful;
    }
}
