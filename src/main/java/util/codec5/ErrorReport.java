/*
 * Holds one setup error: a generic code, a message, an optional causing throwable and a map of
 * extra details, all exposed through the SetupError getters. The main constructor logs the
 * message, code and stack trace through Logger2 as soon as the report is built, and the two
 * shorter constructors delegate to it. Each of the four getters first rewrites the shared static
 * counters accessCounter and seedB and records a tag and text through Logger2, then returns its
 * field. All logged labels come from decodeString, which reads a static table under
 * LockStateRd.lockRd.
 */
package util.codec5;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;

import sdk.setup.SetupError;

import app.util.codec.LockStateRd;
import util.h.xy.wrap.Logger2;
import util.text.StackTraces;

public final class ErrorReport<T> implements SetupError {

    T code = null;
    String message = null;
    Throwable cause;
    HashMap<String, Object> additionalInfo;

    /**
     * Stores the four arguments as given, so the details map is the caller's own object and later
     * changes by the caller show through getAdditionalInformation. It then logs one line built
     * from the message, the error code and the cause's stack trace text, joined by decoded
     * separators under a decoded tag.
     */
    public ErrorReport(T errorCode, String message, Throwable causingException, HashMap<String, Object> additionalInformation) {
        new HashMap<>();
        this.code = errorCode;
        this.message = message;
        this.cause = causingException;
        this.additionalInfo = additionalInformation;
        Logger2.log(decodeString((int[]) null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, (String) null, "").intern(), message + decodeString((int[]) null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (String) null, "").intern() + errorCode + decodeString((int[]) null, TextUtils.indexOf("", '0', 0, 0) + 128, (String) null, "").intern() + StackTraces.stackTraceToString(causingException));
    }

    public ErrorReport(T errorCode, String message, Throwable causingException) {
        // Passes a fresh empty details map, so a report built this way still returns a map from
        // getAdditionalInformation.
        this(errorCode, message, causingException, new HashMap<>());
    }

    public ErrorReport(T errorCode, String message) {
        // Cause is null and details an empty map; the null cause still reaches the stack trace
        // step of the main constructor's logging.
        this(errorCode, message, null, new HashMap<>());
    }

    /**
     * Together with useChars, this picks decodeString's input: with useBytes true the arch bytes
     * are read, otherwise useChars chooses between messageObj's chars and the bytesObj ints.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] table = {};
    /**
     * Subtracted from every looked-up table entry; decodeString copies it into a local under the
     * lock.
     */
    private static int seedA = 296;

    /**
     * accessCounter and seedB are static, so every ErrorReport shares them. Each getter rewrites
     * one or both, and every write is reduced modulo 128, which keeps them in 0 to 127.
     */
    private static int accessCounter = 1;

    private static int seedB;

    /*
     * Decodes a string by walking the source backwards and mapping each entry through the table.
     */
    private static String decodeString(int[] bytesObj, int tableEqualizer, String messageObj, String arch) {
        try {
            byte[] recoveredBytes = null;

            if (arch != null) {
                recoveredBytes = arch.getBytes("");
            }

            char[] arr = messageObj != null ? messageObj.toCharArray() : null;
            String result = "";

            // The lock guards LockStateRd.counterRd and indexRd, which serve as this method's
            // length and loop index. Without it, two threads decoding at once would overwrite each
            // other's loop state.
            synchronized (LockStateRd.lockRd) {
                int seedN = seedA;
                char[] dekryptTable = table;

                if (useBytes) {
                    LockStateRd.counterRd = recoveredBytes.length;
                    char[] decomposedArray = new char[LockStateRd.counterRd];
                    for (LockStateRd.indexRd = 0; LockStateRd.indexRd < LockStateRd.counterRd; LockStateRd.indexRd++) {
                        // Example with n = 3: output 0 reads source entry 2, output 1 reads entry
                        // 1, output 2 reads entry 0. Each entry is shifted by tableEqualizer,
                        // looked up, and seedN is subtracted, so a table entry of 400 with seedN
                        // 296 gives char 104.
                        decomposedArray[LockStateRd.indexRd] = (char) (dekryptTable[recoveredBytes[LockStateRd.counterRd - 1 - LockStateRd.indexRd] + tableEqualizer] - seedN);
                    }
                    result = new String(decomposedArray);

                } else {
                    if (useChars) {
                        LockStateRd.counterRd = arr.length;
                        char[] decomposedArray = new char[LockStateRd.counterRd];
                        for (LockStateRd.indexRd = 0; LockStateRd.indexRd < LockStateRd.counterRd; LockStateRd.indexRd++) {
                            // Unlike the byte path, the char and int paths subtract tableEqualizer
                            // from the entry instead of adding it.
                            decomposedArray[LockStateRd.indexRd] = (char) (dekryptTable[arr[LockStateRd.counterRd - 1 - LockStateRd.indexRd] - tableEqualizer] - seedN);
                        }
                        result = new String(decomposedArray);
                    } else {
                        LockStateRd.counterRd = bytesObj.length;
                        char[] decomposedArray = new char[LockStateRd.counterRd];
                        for (LockStateRd.indexRd = 0; LockStateRd.indexRd < LockStateRd.counterRd; LockStateRd.indexRd++) {
                            decomposedArray[LockStateRd.indexRd] = (char) (dekryptTable[bytesObj[LockStateRd.counterRd - 1 - LockStateRd.indexRd] - tableEqualizer] - seedN);
                        }
                        result = new String(decomposedArray);
                    }
                }

            }
            return result;
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through rethrow unchanged, so callers need no
            // throws clause.
            throw rethrow(t);
        }
    }

    //Error Retrieval Methods

    @Override
    public T getErrorCode() {
        // Example: with seedB 0, temp is 63, so accessCounter becomes 63. Because temp is odd, the
        // second decode offset is chosen for both tag and text. After the read, accessCounter is
        // set to (0 + 27) % 128 = 27.
        int temp = (seedB+63);
        accessCounter = temp%128;
        float maxVolume = AudioTrack.getMaxVolume();
        String tag = temp%2==0?decodeString((int[]) null, 47 / (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1), (String) null, "").intern():decodeString((int[]) null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, (String) null, "").intern();
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        Logger2.record(tag, (temp%2==0?decodeString((int[]) null, 99 / (elapsedNanos < 1L ? -1 : elapsedNanos == 1L ? 0 : 1), (String) null, ""):decodeString((int[]) null, (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 126, (String) null, "")).intern());
        T ret = this.code;
        accessCounter = (seedB+27)%128;
        return ret;
    }

    @Override
    public String getErrorMessage() {
        // With seedB 0 this sets accessCounter to 97, and seedB then becomes (97 + 75) % 128 = 44,
        // so the next getter starts from a changed seedB.
        accessCounter = (seedB+97)%128;

        Logger2.record(decodeString((int[]) null, View.resolveSizeAndState(0, 0, 0) + 127, (String) null, "").intern(), decodeString((int[]) null, 127 - View.MeasureSpec.getMode(0), (String) null, "").intern());

        String ret = this.message;
        seedB = (accessCounter+75)%128;

        return ret;
    }

    public Throwable getCausingException() {
        // The parity of temp picks both the tag and the text offset. For example, accessCounter 1
        // gives temp 18, which is even, so the second option in each choice is used and seedB
        // becomes 18.
        int temp = (accessCounter+17);
        seedB = temp%128;
        Logger2.record(temp%2!=0?decodeString((int[]) null, 48 / (ViewConfiguration.getKeyRepeatDelay() / 35), (String) null, "").intern():decodeString((int[]) null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127, (String) null, "").intern(), decodeString((int[]) null, temp%2!=0 ? 42 >>> (android.os.Process.myPid() >>> 29) : (android.os.Process.myPid() >> 22) + 127, (String) null, "").intern());

        Throwable ret = this.cause;

        return ret;
    }

    public HashMap<String, Object> getAdditionalInformation() {
        // Same pattern keyed on seedB: seedB 44 gives temp 81, which is odd, so the second option
        // of each choice is taken and accessCounter becomes 81.
        int temp = (seedB+37);
        accessCounter = temp%128;

        Logger2.record(temp%2==0?decodeString((int[]) null, (ViewConfiguration.getScrollBarSize() << 62) * 93, (String) null, "").intern():decodeString((int[]) null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, (String) null, "").intern(),temp%2==0? decodeString((int[]) null, 99 % ((android.os.Process.getThreadPriority(1) >>> 81) / 94), (String) null, "").intern():decodeString((int[]) null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (String) null, "").intern());
        // Returns the stored map itself, so entries a caller adds become part of this report's
        // details.
        return additionalInfo;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is. The RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
