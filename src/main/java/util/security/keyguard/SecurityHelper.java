/*
 * Reports whether the device's keyguard is secure by asking the system KeyguardManager, and passes
 * device-status requests on to BiometricSupport. Each method updates the shared callCounter and
 * stateIndex fields and uses their parity to pick a branch, so what a call sees depends on which
 * methods ran before it. The KeyguardManager service name is built at run time by decodeString,
 * using the values set in initStatics.
 */
package util.security.keyguard;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.KeyEvent;
import java.nio.charset.StandardCharsets;
import app.util.codec.LockStateRd;

public class SecurityHelper {


    static {
        // This block runs before the field declarations below, in textual order; those fields have
        // no initializers of their own, so the values set here are kept.
        SecurityHelper.initStatics();
    }

    private static int xorKey;

    private static char[] keyChars;

    private static boolean useLatin1Decode;
    private static boolean useCharDecode;

    /**
     * Sets the table, offset and path flags that decodeString reads; with both flags true,
     * decodeString takes its Latin-1 path.
     */
    public static void initStatics() {
        xorKey = 134;
        keyChars = new char[]{};
        useLatin1Decode = true;
        useCharDecode = true;
    }

    // call counters; the parity of each new value selects the branch taken
    private static int callCounter = 1;
    private static final String simpleName = SecurityHelper.class.getSimpleName();
    private static int stateIndex;

    static {
        // With callCounter at 1, next is 64, so stateIndex becomes 64 and the even branch is
        // taken.
        int next = callCounter + 63;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the result of getSecureLockStatus; with callCounter at 1, next is 6 and after is 56,
     * both even, so the status is passed back unchanged.
     */
    public static KeyguardStatus.LockStatus getLockStatus(Context context) {
        int next = callCounter + 5;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            getSecureLockStatus(context);
            throw null;
        }
        KeyguardStatus.LockStatus status = getSecureLockStatus(context);
        int after = callCounter + 55;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 94 / 0;
        }
        return status;
    }

    /**
     * Maps a secure keyguard to SUPPORTED and any other answer from isKeyguardSecure2 to
     * SECURE_LOCK_NOT_PRESENTED.
     */
    private static KeyguardStatus.LockStatus getSecureLockStatus(Context context) {
        int next = callCounter + 17;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            isKeyguardSecure2(context);
            throw null;
        }
        if (!isKeyguardSecure2(context)) {
            int branch = callCounter + 41;
            stateIndex = branch % 128;
            KeyguardStatus.LockStatus status;
            if (branch % 2 != 0) {
                status = KeyguardStatus.LockStatus.SECURE_LOCK_NOT_PRESENTED;
                int trap = 95 / 0;
            } else {
                status = KeyguardStatus.LockStatus.SECURE_LOCK_NOT_PRESENTED;
            }
            return status;
        }
        KeyguardStatus.LockStatus status = KeyguardStatus.LockStatus.SUPPORTED;
        // Only the secure path updates callCounter; for example, stateIndex 104 from
        // isKeyguardSecure2 gives (104 + 57) % 128 = 33.
        callCounter = (stateIndex + 57) % 128;
        return status;
    }


    /**
     * Builds one output char per input element, reading the input back to front. Output char i
     * comes from element length-1-i, shifted by paramOrdinal (added on the Latin-1 path,
     * subtracted on the others), used as an index into keyChars, and then reduced by xorKey. The
     * flags choose the source: the Latin-1 bytes of encodedBytes, the chars of key, or intArray.
     * The chosen source must be non-null.
     */
    private static String decodeString(int[] intArray, int paramOrdinal, String key, String encodedBytes) {
        byte[] eqBytes = null;
        char[] charArray = null;

        try {
            if (encodedBytes != null)
                eqBytes = encodedBytes.getBytes(StandardCharsets.ISO_8859_1);
            if (key != null)
                charArray = key.toCharArray();
            // The loop index and length live in shared static fields of LockStateRd, so decoding
            // is serialized on its lock to stop concurrent calls from overwriting each other's
            // position.
            synchronized (LockStateRd.lockRd) {
                int lsk = xorKey;
                char[] charAry = keyChars;
                char[] gk;
                if (useLatin1Decode) {
                    gk = new char[LockStateRd.counterRd = eqBytes.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        int indexRd = LockStateRd.indexRd;
                        gk[indexRd] = (char) (charAry[eqBytes[LockStateRd.counterRd - 1 - indexRd] + paramOrdinal] - lsk);
                        LockStateRd.indexRd = indexRd + 1;
                    }
                    return new String(gk);
                } else if (useCharDecode) {
                    gk = new char[LockStateRd.counterRd = charArray.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        int indexRd = LockStateRd.indexRd;
                        gk[indexRd] = (char) (charAry[charArray[LockStateRd.counterRd - 1 - indexRd] - paramOrdinal] - lsk);
                        LockStateRd.indexRd = indexRd + 1;
                    }
                    return new String(gk);
                } else {
                    gk = new char[LockStateRd.counterRd = intArray.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        int indexRd = LockStateRd.indexRd;
                        gk[indexRd] = (char) (charAry[intArray[LockStateRd.counterRd - 1 - indexRd] - paramOrdinal] - lsk);
                        LockStateRd.indexRd = indexRd + 1;
                    }
                    return new String(gk);
                }
            }
        } catch (Throwable error) {
            throw error;
        }

    }


    /**
     * The offset passed to decodeString depends on the parity of next; with callCounter at 1, next
     * is 104 and the even-branch offset is used.
     */
    private static boolean isKeyguardSecure2(Context context) {
        int next = callCounter + 103;
        stateIndex = next % 128;
        return ((KeyguardManager) context.getSystemService(decodeString(null, next % 2 != 0 ? 3689 >>> (byte) KeyEvent.getModifierMetaStateMask() : (byte) KeyEvent.getModifierMetaStateMask() + 128, null, "").intern())).isKeyguardSecure();
    }

    /**
     * Delegates to BiometricSupport.getHost. Starting from stateIndex 64, callCounter becomes (64
     * + 119) % 128 = 55, and next is 64 + 85 = 149, which is odd, so the host is returned and
     * callCounter ends at 21.
     */
    public static KeyguardStatus.CacheLoaderHost getDeviceStatus(Context context) {
        callCounter = (stateIndex + 119) % 128;
        KeyguardStatus.CacheLoaderHost host = BiometricSupport.getHost(context);
        int next = stateIndex + 85;
        callCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return host;
    }

    /**
     * Same pattern over getHostCompat: from callCounter 1, stateIndex becomes 30 and next is 107,
     * which is odd, so the host is returned and callCounter ends at 107.
     */
    public static KeyguardStatus.CacheLoaderHost getDeviceStatusCompat(Context context) {
        stateIndex = (callCounter + 29) % 128;
        KeyguardStatus.CacheLoaderHost host = BiometricSupport.getHostCompat(context);
        int next = stateIndex + 77;
        callCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return host;
    }

}
