/*
 * Abstract base for a delegated authentication listener that collects the user's credential in a
 * keyguard activity and reports the outcome to an ActivationController. Callers set the launching
 * Activity, and optionally a DeviceCVMKeyguardActivity subclass, through setKeyguardActivity
 * before confirmCredential, because that method builds its Intent from them and calls
 * startActivity on the activity. confirmCredential gets a new request id from
 * KeyguardRequestRegistry and observes that id's result. It then starts the activity with the
 * title, description and id as extras. A SUCCESS result becomes onAuthenticated(false, -1L) and a
 * CANCELLED result becomes onCancelled() on the callback. Log texts, exception messages, extra
 * keys and reflection names all come from three static decoders. Their keys, table and byte array
 * are set in the static initializer. Subclasses supply setCVMType, startAuthentication and the
 * delegated callbacks.
 */
package util.security.keyguard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.Observer;

import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMKeyguardActivity;

import util.collect.RuntimeMethodMarker;
import util.h.xy.wrap.Logger2;
import app.util.codec.CharStateC;
import app.util.codec.LockStateRd;

/**
 * Abstract base class implementing the cvm.DelegatedAuthListener interface; launches the keyguard activity.
 */
public abstract class CvmAuthenticator implements cvm.DelegatedAuthListener {
    protected cvm.DeviceListener deviceListener;
    protected Activity activity;
    protected Class keyguardClass;
    /**
     * Receives the outcome of the keyguard activity. It may be null, in which case results are
     * dropped.
     */
    protected ActivationController callback;

    private static final String TAG;
    /**
     * Read by decodeBytes() as a chain of deltas, and its element 7 seeds the names decoded in
     * confirmCredential.
     */
    public static byte[] encodedBytes = null;
    private static long xorKeyLong;
    private static int xorKeyA;
    private static char xorKeyChar;
    private static int offset;  // Subtracted from each char taken from the table.
    private static char[] charTable;

    // Switches for using a byte[], a char[] or an int[] for getting the decoded char index.
    private static boolean useChars;
    private static boolean useBytes;

    public static int NONE;

    private static int counterA = 1;
    private static int stateIndex;

    // Counters of the result observer created in confirmCredential.
    private static int observerCounter = 1;
    private static int observerState;

    static {
        // Keys and switches are set before the byte array because the decoders depend on both.
        initConstants();
        initBytes();
        TAG = CvmAuthenticator.class.getSimpleName();
        int next = counterA + 117;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 69 / 0;
        }
    }

    // Runtime key-based decoder for string constants.
    private static String decodeStrings(int startIndex, String encoded, char mask, String initSpinB, final String initSpinA) {
        // decodeStrings keeps two four-char state arrays built from initSpinA and initSpinB. It
        // reads indices 0 to 3 of both, so each needs at least four chars. The arrays are cloned,
        // so the caller's strings are never modified.
        char[] stateChars = (initSpinA != null) ? initSpinA.toCharArray() : null;
        char[] carryChars = (initSpinB != null) ? initSpinB.toCharArray() : null;
        char[] inputChars = (encoded != null) ? encoded.toCharArray() : null;
        synchronized (CharStateC.lockRc) {
            char[] spinA = stateChars.clone();
            char[] spinB = carryChars.clone();
            // The mask is folded into the first char of spinA and startIndex into the third char
            // of spinB. Different (startIndex, mask) pairs therefore give different key streams
            // from the same state strings.
            spinA[0] = (char)(mask ^ spinA[0]);
            spinB[2] += (char)startIndex;
            int length = inputChars.length;
            char[] outputChars = new char[length];
            CharStateC.indexRc = 0;
            while (true) {
                int n = CharStateC.indexRc;
                if (n >= length) {
                    return new String(outputChars);
                }
                // For position n the step reads spinA[n%4] and spinB[(n+2)%4], and writes slot
                // (n+3)%4 of both arrays. For example, at n = 0 it reads spinA[0] and spinB[2] and
                // writes index 3.
                int j = (n + 2) % 4;
                int k = (n + 3) % 4;
                int product = spinA[n % 4] * 32718;
                char carry = spinB[j];
                char mixed = (char)((product + carry) % 65535);
                CharStateC.charC = mixed;
                // The new carry is the integer quotient of the product and carry by 65535, and the
                // remainder becomes the next state char, so state moves forward one slot per
                // output char.
                spinB[k] = (char)((spinA[k] * 32718 + carry) / 65535);
                spinA[k] = mixed;
                int current = CharStateC.indexRc;
                // The output char is the key-stream char XOR the input char XOR the three static
                // keys.
                outputChars[current] = (char)(mixed ^ inputChars[current] ^ xorKeyLong ^ xorKeyA ^ xorKeyChar);
                CharStateC.indexRc = current + 1;
            }
        }
    }

    // Table-based decoder; the switches decide where the table indices come from.
    private static String decodeChars(final int[] encodedChars, int startIndex, String initSpinA, String initSpinB) {
        try {
            // getBytes takes a charset name, and the checked UnsupportedEncodingException it can
            // raise is passed on unchecked through rethrow() below.
            byte[] spinB = (initSpinB != null) ?
                    initSpinB.getBytes("") : null;
            char[] spinA = (initSpinA != null) ?
                    initSpinA.toCharArray() : null;
            synchronized (LockStateRd.lockRd) {
                char[] table = charTable;
                int off = offset;
                // The source is chosen in a fixed order: the bytes of initSpinB if useBytes is
                // set, else the chars of initSpinA if useChars is set, else encodedChars.
                // initConstants sets both switches, so the byte branch is the one taken.
                if (useBytes) {
                    char[] result = new char[LockStateRd.counterRd = spinB.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        int position = LockStateRd.indexRd;
                        int last = LockStateRd.counterRd - 1;
                        int current = LockStateRd.indexRd;
                        // The source is read from last to first, so result[0] comes from the final
                        // source element. In the byte branch startIndex is added to the table
                        // index, while the two other branches subtract it.
                        result[position] = (char)(table[spinB[last - current] + startIndex] - off);
                        LockStateRd.indexRd = current + 1;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[LockStateRd.counterRd = spinA.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        int position = LockStateRd.indexRd;
                        int last = LockStateRd.counterRd - 1;
                        int current = LockStateRd.indexRd;
                        result[position] = (char)(table[spinA[last - current] - startIndex] - off);
                        LockStateRd.indexRd = current + 1;
                    }
                    return new String(result);
                }
                char[] result = new char[LockStateRd.counterRd = encodedChars.length];
                LockStateRd.indexRd = 0;
                while (LockStateRd.indexRd < LockStateRd.counterRd) {
                    int position = LockStateRd.indexRd;
                    int last = LockStateRd.counterRd - 1;
                    int current = LockStateRd.indexRd;
                    result[position] = (char)(table[encodedChars[last - current] - startIndex] - off);
                    LockStateRd.indexRd = current + 1;
                }
                return new String(result);
            }
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves this method unchanged in type but undeclared.
            throw rethrow(e);
        }
    }

    // Runtime key-based decoder for string constants.
    private static String decodeBytes(byte initSpinA, byte initSpinB, short offset) {
        // decodeBytes picks one of two formula sets by the parity of counterA + 97. These set the
        // output length, the first byte value and the position in encodedBytes that the first
        // delta is read from.
        int next = counterA + 97;
        int state = next % 128;
        stateIndex = state;
        int length;
        int value;
        int index;
        byte[] inputBytes;
        byte[] outputBytes;
        int position;
        prepared: {
            if (next % 2 != 0) {
                length = initSpinB * 3 + 70;
                value = 12 / initSpinA + 45;
                index = offset + 14;
                inputBytes = encodedBytes;
                outputBytes = new byte[length];
                if (inputBytes != null) {
                    position = 0;
                    break prepared;
                }
            } else {
                // Example for this branch: initSpinB = 2 gives length 2*4+12 = 20, initSpinA = 0
                // gives a first value of 77, and offset 0 gives index 4, so the first delta is
                // read from encodedBytes[5].
                length = initSpinB * 4 + 12;
                value = initSpinA * 20 + 77;
                index = offset + 4;
                inputBytes = encodedBytes;
                outputBytes = new byte[length];
                if (inputBytes != null) {
                    position = 0;
                    break prepared;
                }
            }
            state += 25;
            counterA = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            value = value + index - 2;
            position = 0;
        }
        // Each step stores the current value, then adds the next delta from encodedBytes and
        // subtracts 2. Output bytes are cut to 8 bits, and the result needs length + index bytes
        // of input.
        while (true) {
            int nextPosition = position + 1;
            outputBytes[position] = (byte)value;
            index++;
            if (nextPosition == length) {
                // The hibyte constructor turns each byte b into the char (0 << 8) | (b & 0xff).
                return new String(outputBytes, 0);
            }
            byte delta = inputBytes[index];
            counterA = (stateIndex + 39) % 128;
            value = value + delta - 2;
            position = nextPosition;
        }
    }

    /**
     * @param callback Receives the results of the keyguard activity.
     */
    public CvmAuthenticator(ActivationController callback) {
        this.callback = callback;
    }

    public abstract void setCVMType(com.welrotec.mfs.mwsdk.payment.VerificationMethod cvmType);

    /**
     * Only writes a log entry through Logger2 and updates the shared counters.
     */
    public void setDeviceCVMVerifyListener(cvm.DeviceListener listener) {
        stateIndex = (counterA + 9) % 128;
        String tag = decodeStrings(View.MeasureSpec.getMode(0), "",
                (char)(TextUtils.indexOf("", "", 0, 0) + 45379), "", "").intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Logger2.log(tag,
                decodeChars(null, 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), null, ""
                ).intern());
        int next = counterA + 89;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setKeyguardActivity(Activity activity) {
        counterA = (stateIndex + 15) % 128;
        long uptimeMillis = SystemClock.uptimeMillis();
        Logger2.log(decodeStrings(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "",
                (char)(
                        (android.os.Process.myTid() >> 22) + 45379
                ), "", "").intern(),
                decodeStrings(323023316 - (ViewConfiguration.getPressedStateDuration() >> 16), "",
                        (char)((android.os.Process.getThreadPriority(0) + 20)
                                >> 6),
                        "", "").intern());
        // A null activity is rejected before the field is written, so a previously stored activity
        // is kept.
        if(activity == null){
            throw new IllegalArgumentException(
                    decodeStrings((ViewConfiguration.getEdgeSlop() >> 16) + 310082566, "",
                            (char)(ViewConfiguration.getTouchSlop() >> 8),
                            "", "").intern());
        }
        this.activity = activity;
        int next = counterA + 33;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     *
     * @param activity Sets the current Activity from which the KeyguardActivity is Launched.
     * @param keyguardClass The implementation of the KeyguardAcitivy that will be launched.
     */
    public void setKeyguardActivity(Activity activity, Class keyguardClass) {
        stateIndex = (counterA + 33) % 128;
        int start = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String tag = decodeStrings(start, "",
                (char)(45380 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "", "").intern();
        float length = PointF.length(0.0F, 0.0F);
        Logger2.log(tag,
                decodeChars(null, 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), null, ""
                ).intern());
        if(activity == null){
            throw new IllegalArgumentException(
                    decodeStrings((ViewConfiguration.getFadingEdgeLength() >> 16) + 310082566, "",
                            (char)Gravity.getAbsoluteGravity(0, 0),
                            "", "").intern());
        }
        // The class must be a DeviceCVMKeyguardActivity or a subclass. Any other non-null class is
        // silently ignored, leaving both the activity and the class fields as they were.
        if(keyguardClass == null){
            throw new IllegalArgumentException(
                    decodeStrings(ViewConfiguration.getScrollBarFadeDuration() >> 16, "",
                            (char)(ViewConfiguration.getScrollBarSize() >> 8),
                            "", "").intern());
        }
        if(DeviceCVMKeyguardActivity.class.isAssignableFrom(keyguardClass)){
            this.activity = activity;
            this.keyguardClass = keyguardClass;
        }
        int next = stateIndex + 35;
        counterA = next % 128;
        if (next % 2 == 0) {
            int unused = 57 / 0;
        }
    }

    /**
     * Launches the keyguard activity and forwards its result to the callback.
     */
    public void confirmCredential(CharSequence title, CharSequence description) throws ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException {
        stateIndex = (counterA + 13) % 128;
        Logger2.log(decodeStrings(TextUtils.lastIndexOf("", '0') + 1, "",
                (char)((ViewConfiguration.getEdgeSlop() >> 16) + 45379), "", "").intern(),
                decodeChars(null, 126 - MotionEvent.axisFromString(""), null, ""
                ).intern());
        // From API 29 on, a class and one of its static String fields are looked up by reflection,
        // with both names decoded from encodedBytes[7]. If the field's value differs (ignoring
        // case) from a decoded string, the method returns without starting the activity or
        // registering an observer. Example: if encodedBytes[7] is 5, the class name uses (-5, -5,
        // 5) and the field name uses (6, 6, 6 | 0xe = 14).
        if (Build.VERSION.SDK_INT >= 29) {
            byte[] bytes = encodedBytes;
            byte last = bytes[7];
            byte negated = (byte)-last;
            Class<?> targetClass = Class.forName(decodeBytes(negated, negated, last));
            byte incremented = (byte)(bytes[7] + 1);
            if (!((String) targetClass.getField(decodeBytes(incremented, incremented, (byte)(incremented | 0xe))).get(null))
                    .equalsIgnoreCase(decodeChars(null, 127 - Gravity.getAbsoluteGravity(0, 0), null, ""
                    ).intern())) {
                stateIndex = (counterA + 113) % 128;
                return;
            }
        }
        KeyguardRequestRegistry registry = KeyguardRequestRegistry.INSTANCE;
        // prepare() runs before newRequestId(), and the observer is attached before startActivity,
        // so it is in place when a result for requestId is published.
        registry.prepare();
        int requestId = registry.newRequestId();
        registry.getResult(requestId).observeForever(new Observer() {
            @Override
            public void onChanged(Object o) {
                int state = observerState;
                observerCounter = ((state & 7) + (state | 7)) % 128;
                handleResult((KeyguardRequestRegistry.Result) o);
                int next = observerCounter + 53;
                observerState = next % 128;
                if (next % 2 != 0) {
                    int unused = 81 / 0;
                }
            }

            public void handleResult(KeyguardRequestRegistry.Result result) {
                int next = observerCounter + 43;
                observerState = next % 128;
                if (next % 2 != 0) {
                    CvmAuthenticator.getTag();
                    throw null;
                }
                CvmAuthenticator.getTag();
                // A null result and any value other than SUCCESS or CANCELLED are ignored. For the
                // two handled values, nothing is sent if callback is null.
                if (result != null) {
                    switch (result) {
                        case SUCCESS: {
                            CvmAuthenticator.getTag();
                            ActivationController controller = CvmAuthenticator.this.callback;
                            if (controller != null) {
                                int counter = observerCounter;
                                observerState = (((counter | 0x3b) << 1) - (counter ^ 0x3b)) % 128;
                                // Success is always reported with false and -1L, and no other
                                // values are passed.
                                controller.onAuthenticated(false, -1L);
                                int after = observerCounter;
                                observerState = (((after | 0x15) << 1) - (after ^ 0x15)) % 128;
                                break;
                            }
                            CvmAuthenticator.getTag();
                            break;
                        }
                        case CANCELLED: {
                            CvmAuthenticator.getTag();
                            ActivationController controller = CvmAuthenticator.this.callback;
                            if (controller != null) {
                                int state = observerState;
                                int mixed = ((state | 0x61) << 1) - (state ^ 0x61);
                                observerCounter = mixed % 128;
                                if (mixed % 2 == 0) {
                                    controller.onCancelled();
                                    throw null;
                                }
                                controller.onCancelled();
                                break;
                            }
                            CvmAuthenticator.getTag();
                            int state = observerState;
                            observerCounter = (((state | 0xf) << 1) - (state ^ 0xf)) % 128;
                            break;
                        }
                        default:
                            break;
                    }
                }
                int last = observerCounter + 85;
                observerState = last % 128;
                if (last % 2 != 0) {
                    throw null;
                }
            }
        });
        Intent intent;
        // Without a keyguard class set through the two-argument setter, the default
        // DeviceCVMKeyguardActivity is launched.
        if (keyguardClass != null) {
            intent = new Intent(activity, keyguardClass);
        } else {
            intent = new Intent(activity, DeviceCVMKeyguardActivity.class);
            stateIndex = (counterA + 1) % 128;
        }
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The three extra keys are decoded at run time, and the activity gets title, description
        // and requestId under them.
        intent.putExtra(decodeStrings(-807910463 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "",
                (char)(TextUtils.indexOf("", '0', 0) + 1), "", "").intern(), title);
        float length = PointF.length(0.0F, 0.0F);
        intent.putExtra(decodeChars(null, 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), null, ""
                ).intern(), description);
        float maxVolume = AudioTrack.getMaxVolume();
        intent.putExtra(decodeStrings(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "",
                (char)(ViewConfiguration.getJumpTapTimeout() >> 16), "", "").intern(), requestId);
        // Uses the stored activity as the launching context, so setKeyguardActivity must have
        // stored a non-null activity first.
        activity.startActivity(intent);
    }

    /**
     * @return The simple name of this class.
     */
    public static String getTag() {
        // Returns TAG, the simple class name set in the static initializer, and updates counterA.
        int state = stateIndex;
        String tag = TAG;
        int next = state + 91;
        counterA = next % 128;
        if (next % 2 == 0) {
            int unused = 23 / 0;
        }
        return tag;
    }

    /**
     * @return Always null.
     */
    public cvm.DeviceListener getDeviceListener() {
        counterA = (stateIndex + 31) % 128;
        return null;
    }

    @RuntimeMethodMarker
    public abstract void startAuthentication(final cvm.CvmRequest cvmType);

    @Override
    public abstract void onDelegatedAuthCancelled();

    @Override
    public abstract void onDelegatedAuthPerformed(long timeThreshold);

    public static void initBytes() {
        int state = counterA;
        encodedBytes = new byte[] { };
        // NONE is a public constant assigned only here.
        NONE = 222;
        int next = state + 91;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Sets the keys, the table and the switches used by the decoders.
    public static void initConstants() {
        // These keys are XORed into every char that decodeStrings produces, and offset is
        // subtracted from every char taken from charTable in decodeChars.
        xorKeyLong = -5732895114147953580L;
        xorKeyA = 0;
        xorKeyChar = '\0';
        offset = 274;
        charTable = new char[] { };
        useBytes = true;
        useChars = true;
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable be thrown without a throws
     * clause. Because the method never returns normally, callers write "throw rethrow(e)" to
     * satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e_) throws T {
        throw (T)e_;
    }
}
