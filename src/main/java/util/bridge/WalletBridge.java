/*
 * Fills five string constants at class load by decoding them through decodeString, then loads a
 * native library. initStatics must run first, since it sets the key table, the seed and the mode
 * flags that decoding reads. The public methods forward to SdkInitializer and ByteEncoder,
 * updating the stateCounter/stateIndex pair as they go.
 */
package util.bridge;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.PaymentOptions;

import java.io.UnsupportedEncodingException;

import app.util.codec.LockStateRd;
import util.payment.session2.CardSessionConfig;
import util.codec5.ByteEncoder;
import util.codec5.SdkInitializer;

public class WalletBridge {
    /**
     * A compile-time constant, so other classes inline it and must be recompiled if it changes.
     */
    public static final boolean LOG_ENABLED = true;
    /**
     * Final with no initializer, so each of these must be assigned exactly once in the static
     * block.
     */
    public static final String TAG;
    public static final String STEP_STARTED;
    public static final String STEP_ENDED;
    public static final String STEP_LOAD_SO_FILE;
    public static final String SUB_STEP_MB_FILE;

    /**
     * Every update takes a value modulo 128, and inputs stay non-negative, so both fields remain
     * within 0..127.
     */
    private static int stateCounter =1;
    private static int stateIndex;

    static
    {
        // Must come first: keyChars, stateSeed and the flags are declared later without
        // initializers, so the values set here are not overwritten.
        initStatics();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The offset is 126 plus the sign of the timeout, so it is 125, 126 or 127.
        STEP_ENDED  = decodeString(null, (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1) + 126, null, "").intern();
        STEP_STARTED    = decodeString(null, (android.os.Process.myTid() >> 22) + 127, null, "").intern();
        SUB_STEP_MB_FILE  = decodeString(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, "").intern();
        STEP_LOAD_SO_FILE  = decodeString(null, 127 - KeyEvent.getDeadChar(0,0), null, "").intern();
        TAG = decodeString(null, 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null, "").intern();
        System.loadLibrary("");
        // stateCounter is still 1 here, so stateIndex becomes 58.
        stateIndex = (stateCounter +57)%128;
    }

    /**
     * All members are static; instances carry no state.
     */
    public WalletBridge() {
    }


    /**
     * Only sets up the database; the returned array is a fresh one-element array, whatever
     * binaryData holds.
     */
    public static byte[] a(Context context, byte[] binaryData) {
        stateIndex = (stateCounter +123)%128;
        SdkInitializer.initDatabase(context);
        return new byte[1];
    }

    public static int a(Context context, byte[] binaryData, PaymentOptions paymentOptions) {
        stateIndex = (stateCounter +109)%128;
        // The cast throws ClassCastException unless paymentOptions is a CardSessionConfig.
        int result = SdkInitializer.init(context, (CardSessionConfig) paymentOptions);
        int check = stateCounter + 25;
        stateIndex = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static byte[] c(byte[] payloadData) {
        byte[] outBin = null;

        // If decode throws InternalComponentException, outBin stays null and stateIndex is not
        // updated.
        try {
            outBin = ByteEncoder.instance.decode(payloadData);
            stateIndex = (stateCounter +99)%128;
        }
        catch(InternalComponentException e) { }
        int check = stateIndex + 73;
        stateCounter = check % 128;
        if (check % 2 == 0) {
            int b = 98 / 0;
        }
        return outBin;
    }

    public static void initStatics() {
        stateSeed = 121;
        keyChars   =new char[] {};
        useCharKey = true;
        useBytesKey = true;
    }

    /**
     * Output position i takes the input element at length-1-i, adds or subtracts charOffset, looks
     * up keyChars there and subtracts stateSeed, so results come out reversed. useCharKey is
     * tested first, so with initStatics' settings only the byte branch runs.
     */
    private static String decodeString(int[] decodeKey, int charOffset, String decodeChars, String decodeBytes) {
        byte[] decodeBinary;
        try {
            decodeBinary = (byte[])(decodeBytes != null ? decodeBytes.getBytes("") : decodeBytes);
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
        char[] decodeRbs = (char[])(decodeChars != null ? decodeChars.toCharArray() : decodeChars);

        char[] decodeWorkBuffer;
        // counterRd and indexRd are shared static loop variables; without this lock two threads
        // decoding at once would corrupt each other's index.
        synchronized (LockStateRd.lockRd)
        {
            char[] decodeInput = keyChars;
            int state = stateSeed;

            if (useCharKey)
            {
                decodeWorkBuffer = new char[LockStateRd.counterRd = (decodeBinary.length)];
                // Bytes are signed, so a byte of 0x80 or above lowers the index below charOffset.
                for (LockStateRd.indexRd = 0; LockStateRd.indexRd < LockStateRd.counterRd; ++LockStateRd.indexRd)
                    decodeWorkBuffer[LockStateRd.indexRd] = (char) (decodeInput[charOffset + ((decodeBinary[(LockStateRd.counterRd - 1) - LockStateRd.indexRd]))] - state);
                return new String(decodeWorkBuffer);
            }
            else if (useBytesKey)
            {
                decodeWorkBuffer = new char[LockStateRd.counterRd = (decodeRbs.length)];
                for (LockStateRd.indexRd = 0; LockStateRd.indexRd < LockStateRd.counterRd; ++LockStateRd.indexRd)
                    decodeWorkBuffer[LockStateRd.indexRd] = (char) (decodeInput[((decodeRbs[(LockStateRd.counterRd - 1) - LockStateRd.indexRd])) - charOffset] - state);
                return new String(decodeWorkBuffer);
            }
            else
            {
                decodeWorkBuffer = new char[LockStateRd.counterRd = (decodeKey.length)];
                for (LockStateRd.indexRd = 0; LockStateRd.indexRd < LockStateRd.counterRd; ++LockStateRd.indexRd)
                    decodeWorkBuffer[LockStateRd.indexRd] = (char) (decodeInput[decodeKey[(LockStateRd.counterRd - 1) - LockStateRd.indexRd] - charOffset] - state);
                return new String(decodeWorkBuffer);
            }
        }
    }

    /**
     * The unchecked cast to an erased T lets a checked exception leave without a throws clause;
     * the return type lets callers write throw rethrow(e) so the compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lookup table that every decodeString branch indexes into; set only by initStatics.
     */
    private static char[] keyChars;

    /**
     * Subtracted from each looked-up char before it is stored.
     */
    private static int stateSeed;

    /**
     * Mode flags read by decodeString; useBytesKey matters only when useCharKey is false.
     */
    private static boolean useCharKey;
    private static boolean useBytesKey;
}
