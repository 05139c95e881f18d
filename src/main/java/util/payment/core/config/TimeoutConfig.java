/*
 * Supplies two configured settings, a delay and a count, by looking up integer properties in an
 * asset file through AssetConfig and falling back to 10000 and 5 when a value is not set. Both the
 * asset file name and the property keys are produced at run time by the private decrypt helper,
 * and parseInteger joins the two steps by fetching the raw string and converting it. stateA and
 * stateB are static counters kept in 0..127 by % 128 that each public method updates.
 */
package util.payment.core.config;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.util.codec.LockStateA;

/**
 * Class to extract different timeout values
 */
public class TimeoutConfig {
    private static final String TAG = TimeoutConfig.class.getSimpleName();
    private static int stateA = 1;
    private static int stateB = 0;

    private static String decrypt(final int MASKSIZE, final String CIPHERTEXT, final int TEXTSIZE,
                                  final boolean DIRECTION, final int SHIFT) {
        char plainText[] = null;
        char chipherText[] = null;
        final int MD_SIZE = TEXTSIZE;
        char xoredText[] = null;
        if ((CIPHERTEXT) != null) {
            chipherText = (CIPHERTEXT).toCharArray();
        }
        // The lock guards the static LockStateA fields used as loop index and scratch value;
        // concurrent calls would otherwise overwrite each other's position.
        synchronized ( LockStateA.lockA ) {
            plainText = new char[MD_SIZE];
            LockStateA.indexA = 0;
            while (LockStateA.indexA < MD_SIZE) {
                // TEXTSIZE chars are read, so CIPHERTEXT must hold at least that many.
                LockStateA.lengthA = chipherText[LockStateA.indexA];

                // Each char is shifted up by SHIFT and then lowered by xorMask, wrapping modulo
                // 65536; for example 'A' (65) with SHIFT 200 and xorMask 183 gives 82, which is
                // 'R'.
                plainText[LockStateA.indexA] =
                        (char) (LockStateA.lengthA + SHIFT);
                plainText[LockStateA.indexA] -= xorMask;
                LockStateA.indexA++;
            }
            // A positive MASKSIZE rotates the text left by that many chars, so "abcde" with
            // MASKSIZE 2 becomes "cdeab"; a MASKSIZE above TEXTSIZE makes arraycopy throw.
            if (MASKSIZE > 0) {
                LockStateA.counterA = MASKSIZE;
                xoredText = new char[MD_SIZE];
                System.arraycopy(plainText, 0, xoredText, 0, MD_SIZE);
                System.arraycopy(xoredText, 0, plainText, (MD_SIZE - LockStateA.
                        counterA), LockStateA.counterA);
                System.arraycopy(xoredText, LockStateA.counterA, plainText, 0,
                                 MD_SIZE - LockStateA.counterA);
            }
            // When DIRECTION is true the result is also reversed, turning "cdeab" into "baedc".
            if (DIRECTION) {
                chipherText = new char[MD_SIZE];
                LockStateA.indexA = 0;
                while (LockStateA.indexA < MD_SIZE) {
                    chipherText[LockStateA.indexA] = plainText[(MD_SIZE -
                            LockStateA.indexA) - 1];
                    LockStateA.indexA++;
                }
                return new String(chipherText);
            }
            else {
                return new String(plainText);
            }

        }

    }

    /**
     * Set by initConstants, which the static initializer runs before any decrypt call can happen.
     */
    private static int xorMask;

    public static void initConstants() {
        xorMask = 183;
    }

    static {
        initConstants();
        stateB = (stateA + 109) % 128;
    }

    /**
     * Return the delay value, or 10000 when it is not configured.
     *
     */
    public static int readDelay() {
        stateA = (stateB + 125) % 128;
        Integer delay = parseInteger(decrypt(
                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 10, "",
                Color.blue(0) + 29, false, (android.os.Process.myTid() >> 22) + 261).
                intern());

        if (delay != null) {
            stateB = (stateA + 71) % 128;
            if (stateB % 2 != 0) {
                delay.intValue();
                throw null;
            }
            return delay;
        }
        stateA = (stateB + 75) % 128;
        return 10000;
    }

    /**
     * Read the count value from the asset properties, or 5 when it is not configured.
     *
     */
    public static int readCount() {
        stateA = (stateB + 45) % 128;
        int countMax = 5;
        Integer count = parseInteger(decrypt(
                16 - (ViewConfiguration.getWindowTouchSlop() >> 8), "",
                (ViewConfiguration.getScrollBarSize() >> 8) + 26, true,
                262 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        if (count != null) {
            stateB = (stateA + 115) % 128;
            if (stateB % 2 != 0) {
                count.intValue();
                throw null;
            }
            countMax = count;
            return countMax;
        }
        return countMax;
    }

    public static Integer parseInteger(String keyname) {
        stateA = (stateB + 125) % 128;
        String timeout = AssetConfig.readAssetProperty(decrypt(
                13 - (ViewConfiguration.getEdgeSlop() >> 16), "",
                15 - android.os.Process.getGidForName(""), false,
                287 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                                                       keyname);
        // Null and empty strings both count as unset and yield null, so the callers fall back to
        // their defaults; the value arrives already trimmed by AssetConfig.
        if (!TextUtils.isEmpty(timeout)) {
            Integer.parseInt(timeout);
            // Text that is not a decimal int, such as "10s", makes Integer.parseInt throw
            // NumberFormatException, which neither this method nor readDelay or readCount catches.
            Integer valueInt = Integer.parseInt(timeout);
            stateA = (stateB + 3) % 128;
            return valueInt;
        }
        return null;
    }
}
