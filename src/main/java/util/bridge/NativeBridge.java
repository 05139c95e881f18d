/*
 * Exposes a shared CryptoEngine instance through instance methods that mostly pass their byte
 * array, and sometimes an Android Context, straight to the engine method of the same name and
 * return its result. An InternalComponentException from the engine is caught and turned into a
 * null, zero or preset result. Two static counters, stepA and stepB, are rewritten modulo 128
 * before and after each call, and many methods branch on the parity of a new counter value to
 * decide whether to return or to throw. The static initializer resets the decode parameters,
 * builds five string constants through decodeText and loads a native library that backs the
 * methods declared native. The two r overloads build their input with concat, and h reaches the
 * engine through invokeH and callEngineH.
 */
package util.bridge;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.core.crypto.engine.CryptoEngine;
import util.core.text.decode.DecodeState;

public class NativeBridge {
    public static final boolean LOG_ENABLED = true;

    // Rolling counters updated on every call. The parity checks below that end in
    // "throw null" or a division by zero are deliberate parts of the control flow.
    private static int stepA = 1;

    /**
     * Subtracted from every table entry that decodeText reads; initStatics sets it.
     */
    private static int seed;

    /**
     * Used by decodeText only when flagB is false: if set, the charSource branch runs, otherwise
     * the coords branch.
     */
    private static boolean flagA;

    /**
     * Checked first by decodeText: when set, the byteSource branch runs and charSource and coords
     * are not read.
     */
    private static boolean flagB;

    /**
     * Lookup table that decodeText indexes with each source element shifted by delta; initStatics
     * assigns it, and it must be in place before the first decodeText call.
     */
    private static char[] table;

    /**
     * Built once in the static block by decodeText and interned, so an equal string elsewhere in
     * the process shares the same instance.
     */
    public static final String STEP_ENDED;

    public static final String STEP_STARTED;

    public static final String SUB_STEP_MA_FILE;

    public static final String STEP_LOAD_SO_FILE;

    public static final String TAG;

    /**
     * Public and mutable; the static block sets it to false and no shown method reads or writes it
     * afterwards.
     */
    public static boolean SD;

    /**
     * Second rolling counter, paired with stepA. Each update sets one counter to the other plus an
     * odd constant, modulo 128. Both start non-negative and only ever gain positive amounts, so
     * both stay in 0..127.
     */
    private static int stepB;

    static {
        // Must run before the decodeText calls below, because those calls read seed, table, flagA
        // and flagB.
        initStatics();
        // The delta is a platform call's return value plus a constant, so the exact offset is
        // fixed at run time rather than written as a literal.
        STEP_ENDED = decodeText(null, ImageFormat.getBitsPerPixel(0) + 128, null, "").intern();
        STEP_STARTED = decodeText(null, TextUtils.indexOf("", '0') + 128, null, "").intern();
        // TextUtils.indexOf over an empty string with an empty range supplies the term added to
        // 127 here.
        SUB_STEP_MA_FILE = decodeText(null, TextUtils.indexOf("", "", 0, 0) + 127, null, "").intern();
        STEP_LOAD_SO_FILE = decodeText(null, 126 - ImageFormat.getBitsPerPixel(0), null, "").intern();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed position is reduced to its sign before being subtracted from 126, so delta is
        // 127 for a negative value, 126 for zero and 125 for a positive one.
        TAG = decodeText(null, 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), null, "").intern();
        SD = false;
        // Loaded during class initialization, so the native methods (lg, mcmg, ta, te, te2, txd,
        // un, vcmg) have their library in place before any instance can call them.
        System.loadLibrary("");
        // stepA still holds its initial 1 here, because decodeText does not touch the counters, so
        // stepB leaves class initialization as (1 + 111) % 128 = 112.
        stepB = (stepA + 111) % 128;
    }

    /**
     * Updates stepB before and after callEngineH and returns that method's array unchanged;
     * anything callEngineH throws passes through to the caller.
     */
    private final byte[] invokeH(byte[] msg) {
        stepB = (stepA + 67) % 128;
        byte[] r = callEngineH(msg);
        stepB = (stepA + 113) % 128;
        return r;
    }

    /**
     * Resets the four decode parameters that decodeText reads. It is public, so a caller can run
     * it again after class initialization.
     */
    public static void initStatics() {
        seed = 295;
        table = new char[]{};
        flagB = true;
        flagA = true;
    }

    /**
     * The counter value i is taken from stepB before stepA is overwritten, and its parity decides
     * the branch inside the try. For example, with stepB at 112, i is 183 and stepA becomes 55;
     * because 183 is odd, the division is skipped. With an even i, the division by zero throws
     * ArithmeticException, which the InternalComponentException catch does not handle.
     */
    public final byte[] r(byte[] bs) {
        int i = stepB + 71;
        stepA = i % 128;
        byte[] r = null;
        // Joining with an empty array yields a new array holding the same bytes, so the engine
        // receives a copy of bs rather than the caller's array.
        byte[] joined = concat(bs, new byte[]{});
        try {
            r = CryptoEngine.instance.r(joined);
            if (i % 2 == 0) {
                int trap = 51 / 0;
            }
        } catch (InternalComponentException e) {
        }
        // If the engine threw InternalComponentException, r is still null here and null is
        // returned.
        stepA = (stepB + 37) % 128;
        return r;
    }

    /**
     * Returns the engine's array only when i is odd and returns null when the engine throws
     * InternalComponentException. With an even i, control falls through to throw null, which
     * raises a NullPointerException that reaches invokeH's caller.
     */
    private final byte[] callEngineH(byte[] msg) {
        int i = stepB + 25;
        stepA = i % 128;
        try {
            byte[] kk = CryptoEngine.instance.h(msg);
            if (i % 2 != 0) {
                return kk;
            }
        } catch (InternalComponentException ew) {
            return null;
        }
        throw null;
    }

    /**
     * Builds a string by walking the chosen source from its last element back to its first. Each
     * element, shifted by delta, indexes table, and seed is subtracted from the table value to
     * give one char. For a three-element source, result[0] comes from element 2 and result[2] from
     * element 0. The byte branch adds delta while the char and int branches subtract it. Any
     * Throwable, including checked ones, leaves through rethrow.
     */
    private static String decodeText(int[] coords, int delta, String charSource, String byteSource) {
        try {
            // The source is converted before the lock is taken, so the conversion does not hold
            // the lock; a null source stays null, and the branch that reads it then fails.
            byte[] bArr = byteSource != null ? byteSource.getBytes("") : null;
            char[] charArray = charSource != null ? charSource.toCharArray() : null;
            // The loop position and length are static fields of DecodeState shared by every
            // caller, so the lock keeps two concurrent decodes from overwriting each other's
            // index.
            synchronized (DecodeState.lock) {
                char[] result;
                // The table and seed are copied into locals once, so every char of this decode
                // uses the same values even if initStatics runs again meanwhile.
                char[] em = table;
                int loopInt = seed;
                if (flagB) {
                    result = new char[bArr.length];
                    DecodeState.length = result.length;
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        // Java bytes are signed, so a source byte above 0x7F arrives negative
                        // before delta is added, which lowers the table index.
                        result[DecodeState.index] = (char) (em[bArr[(DecodeState.length - 1) - DecodeState.index] + delta] - loopInt);
                        DecodeState.index++;
                    }
                    String str = new String(result);
                    return str;
                } else if (flagA) {
                    result = new char[charArray.length];
                    DecodeState.length = result.length;
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        result[DecodeState.index] = (char) (em[charArray[(DecodeState.length - 1) - DecodeState.index] - delta] - loopInt);
                        DecodeState.index++;
                    }
                    String newString = new String(result);
                    return newString;
                } else {
                    result = new char[coords.length];
                    DecodeState.length = result.length;
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        result[DecodeState.index] = (char) (em[coords[(DecodeState.length - 1) - DecodeState.index] - delta] - loopInt);
                        DecodeState.index++;
                    }
                    String tem = new String(result);
                    return tem;
                }
            }
        } catch (Throwable localThrowable) {
            // rethrow never returns normally; writing throw here satisfies the compiler that the
            // method cannot fall off the end of the catch block.
            throw rethrow(localThrowable);
        }
    }

    /**
     * The engine input is data, then the empty pwd array, then type as one trailing byte. For
     * example, 4 bytes of data give a 5-byte array whose last byte is type. Returns null when the
     * engine throws InternalComponentException.
     */
    public final byte[] r(byte[] data, int len, byte type) {
        stepB = (stepA + 85) % 128;
        byte[] pwd = {};
        byte[] bArr = concat(concat(data, pwd), new byte[]{type});
        byte[] r = null;
        try {
            r = CryptoEngine.instance.r(bArr);
        } catch (InternalComponentException e) {
        }
        stepB = (stepA + 121) % 128;
        return r;
    }

    /**
     * Returns a new array holding a's bytes followed by b's. For example, a = {1, 2} and b = {3}
     * give {1, 2, 3}. A null argument throws NullPointerException at the length read. If the
     * summed lengths overflow int, the array allocation throws NegativeArraySizeException. The
     * counters are also advanced once per copied byte.
     */
    private byte[] concat(byte[] a, byte[] b) {
        stepB = (stepA + 45) % 128;
        int total = a.length + b.length;
        byte[] tem = new byte[total];
        int index = 0;
        while (index < total) {
            int step = stepA;
            stepB = (step + 31) % 128;
            byte rr;
            // Indexes below a.length copy from a, and later ones copy from b shifted back by
            // a.length, so b[0] lands at position a.length.
            if (index < a.length) {
                rr = a[index];
                step += 99;
                stepB = step % 128;
            } else {
                rr = b[index - a.length];
            }
            tem[index] = rr;
            index++;
            stepA = (stepB + 81) % 128;
        }
        stepA = (stepB + 51) % 128;
        return tem;
    }

    /**
     * Only InternalComponentException is caught. The NullPointerException from throw null on an
     * odd i, and the ArithmeticException on an even i2, both reach the caller.
     */
    public final byte[] a1(byte[] bs) {
        int i = stepA + 33;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.a1(bs);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepB + 19;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 94 / 0;
        }
        return r;
    }

    /**
     * Returns 0 when the engine throws InternalComponentException.
     */
    public final long aa(Context context, byte[] bs) {
        int i = stepA + 47;
        stepB = i % 128;
        long r = 0L;
        try {
            r = CryptoEngine.instance.aa(context, bs);
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 31) % 128;
        return r;
    }

    /**
     * r is assigned before the parity check, but an even i or an even i2 throws
     * NullPointerException, so the array reaches the caller only when both values are odd.
     */
    public final byte[] ac(Context context, byte[] bs) {
        int i = stepB + 103;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.ac(context, bs);
            if (i % 2 == 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepB + 45;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return r;
    }

    /**
     * The array is returned only when i is odd, and null is returned when the engine throws
     * InternalComponentException. With an even i, the method ends in throw null.
     */
    public final byte[] b(byte[] bs) {
        int i = stepB + 97;
        stepA = i % 128;
        try {
            byte[] r = CryptoEngine.instance.b(bs);
            if (i % 2 != 0) {
                return r;
            }
        } catch (InternalComponentException e) {
            return null;
        }
        throw null;
    }

    public final byte[] b1(byte[] bs) {
        int i = stepB + 105;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.b1(bs);
            if (i % 2 == 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepA + 69;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 16 / 0;
        }
        return r;
    }

    /**
     * On InternalComponentException the catch returns r while it is still null, skipping both the
     * parity check and the final counter update.
     */
    public final byte[] c1(byte[] bs) {
        int i = stepA + 7;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.c1(bs);
        } catch (InternalComponentException e) {
            return r;
        }
        if (i % 2 != 0) {
            int trap = 60 / 0;
        }
        stepB = (stepA + 117) % 128;
        return r;
    }

    public final byte[] d1(byte[] bs) {
        int i = stepA + 125;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.d1(bs);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
            return null;
        }
        stepB = (stepA + 101) % 128;
        return r;
    }

    /**
     * Updates stepA before the call and, only after a successful call, again afterwards. Returns
     * null when the engine throws.
     */
    public final byte[] e(byte[] bs) {
        stepA = (stepB + 121) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.e(bs);
        } catch (InternalComponentException e) {
            return r;
        }
        stepA = (stepB + 11) % 128;
        return r;
    }

    public final byte[] e1(byte[] bs) {
        int i = stepA + 53;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.e1(bs);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepA + 35;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return r;
    }

    public final byte[] f(byte[] bs) {
        stepA = (stepB + 59) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.f(bs);
        } catch (InternalComponentException e) {
            return r;
        }
        stepA = (stepB + 3) % 128;
        return r;
    }

    /**
     * stepA is written inside the try only when the engine call succeeds, and then overwritten
     * from stepB after the catch.
     */
    public final byte[] f1(byte[] bs) {
        stepA = (stepB + 115) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.f1(bs);
            stepA = (stepB + 121) % 128;
        } catch (InternalComponentException e) {
        }
        int i = stepB + 45;
        stepA = i % 128;
        if (i % 2 == 0) {
            int trap = 22 / 0;
        }
        return r;
    }

    public final byte[] g(byte[] bs) {
        int i = stepA + 25;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.g(bs);
            if (i % 2 != 0) {
                int trap = 64 / 0;
            }
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 85) % 128;
        return r;
    }

    public final byte[] g1(byte[] bs) {
        int i = stepB + 11;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.g1(bs);
            if (i % 2 == 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 119) % 128;
        return r;
    }

    /**
     * When i is odd, invokeH still runs, so the engine call and its counter updates happen, but
     * its result is discarded and throw null follows. For example, with stepA at 0, i is 85 and
     * the call ends in NullPointerException. When i is even, the result is returned only if the
     * later i1 is odd.
     */
    public final byte[] h(byte[] bs) {
        int i = stepA + 85;
        stepB = i % 128;
        if (i % 2 != 0) {
            invokeH(bs);
            throw null;
        }
        byte[] r = invokeH(bs);
        int i1 = stepB + 103;
        stepA = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return r;
    }

    /**
     * Returns null when the engine throws InternalComponentException. Otherwise the engine's array
     * is returned after stepA is updated.
     */
    public final byte[] h1(byte[] bs) {
        stepB = (stepA + 119) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.h1(bs);
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 61) % 128;
        return r;
    }

    public final byte[] i(byte[] bs) {
        stepB = (stepA + 101) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.i(bs);
        } catch (InternalComponentException e) {
            return r;
        }
        stepA = (stepB + 75) % 128;
        return r;
    }

    public final byte[] i2(byte[] bs) {
        stepB = (stepA + 73) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.i2(bs);
        } catch (InternalComponentException e) {
        }
        int i = stepA + 19;
        stepB = i % 128;
        if (i % 2 != 0) {
            int trap = 69 / 0;
        }
        return r;
    }

    public final byte[] i4(byte[] bs) {
        stepB = (stepA + 59) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.i4(bs);
        } catch (InternalComponentException e) {
        }
        stepB = (stepA + 53) % 128;
        return r;
    }

    /**
     * Unlike b and q, this method returns the engine's array on an even i; an odd i ends in throw
     * null.
     */
    public final byte[] j(byte[] bs) {
        int i = stepA + 3;
        stepB = i % 128;
        try {
            byte[] r = CryptoEngine.instance.j(bs);
            if (i % 2 == 0) {
                return r;
            }
        } catch (InternalComponentException e) {
            return null;
        }
        throw null;
    }

    public final byte[] j2(byte[] bs) {
        stepA = (stepB + 83) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.j2(bs);
        } catch (InternalComponentException e) {
            return r;
        }
        stepA = (stepB + 7) % 128;
        return r;
    }

    public final byte[] j4(byte[] bs) {
        int i = stepA + 71;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.j4(bs);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepB + 81;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 62 / 0;
        }
        return r;
    }

    public final byte[] k(byte[] bs) {
        int i = stepA + 1;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.k(bs);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepA + 51;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return r;
    }

    public final byte[] k1(byte[] bs) {
        stepB = (stepA + 15) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.k1(bs);
        } catch (InternalComponentException e) {
            return r;
        }
        stepB = (stepA + 83) % 128;
        return r;
    }

    public final byte[] l(byte[] bs) {
        int i = stepB + 31;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.l(bs);
            if (i % 2 == 0) {
                int trap = 56 / 0;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepA + 63;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 14 / 0;
        }
        return r;
    }

    public final byte[] l1(byte[] bs) {
        int i = stepA + 5;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.l1(bs);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepB + 113;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return r;
    }

    public final byte[] l2(byte[] bs) {
        int i = stepB + 21;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.l2(bs);
            if (i % 2 == 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
            return null;
        }
        stepA = (stepB + 109) % 128;
        return r;
    }

    public final byte[] l3(byte[] bs) {
        int i = stepA + 109;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.l3(bs);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepB + 95;
        stepA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return r;
    }

    /**
     * Both exits leave stepB at (stepA + 93) % 128, because the successful path rewrites stepB in
     * its last two steps and the catch path sets the same value.
     */
    public final byte[] l4(byte[] bs) {
        stepA = (stepB + 121) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.l4(bs);
        } catch (InternalComponentException e) {
            stepB = (stepA + 93) % 128;
            return r;
        }
        stepB = (stepA + 47) % 128;
        stepB = (stepA + 93) % 128;
        return r;
    }

    public final native void lg(byte[] a);

    public final byte[] m(byte[] bs) {
        int i = stepA + 95;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.m(bs);
            if (i % 2 != 0) {
                int trap = 42 / 0;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepA + 55;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 67 / 0;
        }
        return r;
    }

    /**
     * The catch updates stepA before returning null, so stepA moves on the failure path as well as
     * on success.
     */
    public final byte[] m1(byte[] bs) {
        int i = stepA + 87;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.m1(bs);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
            stepA = (stepB + 97) % 128;
            return null;
        }
        stepB = (stepA + 63) % 128;
        stepA = (stepB + 97) % 128;
        return r;
    }

    public final native void mcmg();

    public final byte[] n(byte[] bs) {
        int i = stepB + 123;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.n(bs);
            if (i % 2 == 0) {
                int trap = 67 / 0;
            }
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 31) % 128;
        return r;
    }

    public final byte[] n1(byte[] bs) {
        stepA = (stepB + 65) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.n1(bs);
        } catch (InternalComponentException e) {
            return r;
        }
        stepB = (stepA + 39) % 128;
        return r;
    }

    public final byte[] o(byte[] bs) {
        int i = stepB + 41;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.o(bs);
            if (i % 2 == 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 121) % 128;
        return r;
    }

    public final byte[] o1(byte[] bs) {
        int i = stepA + 31;
        stepB = i % 128;
        try {
            byte[] r = CryptoEngine.instance.o1(bs);
            if (i % 2 == 0) {
                return r;
            }
        } catch (InternalComponentException e) {
            return null;
        }
        throw null;
    }

    public final byte[] o2(byte[] bs) {
        stepB = (stepA + 107) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.o2(bs);
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 105) % 128;
        return r;
    }

    public final byte[] p(byte[] bs) {
        int i = stepA + 57;
        stepB = i % 128;
        try {
            byte[] r = CryptoEngine.instance.p(bs);
            if (i % 2 == 0) {
                return r;
            }
        } catch (InternalComponentException e) {
            return null;
        }
        throw null;
    }

    public final byte[] p1(byte[] bs) {
        stepB = (stepA + 111) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.p1(bs);
        } catch (InternalComponentException e) {
        }
        stepB = (stepA + 19) % 128;
        return r;
    }

    public final byte[] q(byte[] bs) {
        int i = stepB + 7;
        stepA = i % 128;
        try {
            byte[] r = CryptoEngine.instance.q(bs);
            if (i % 2 != 0) {
                return r;
            }
        } catch (InternalComponentException e) {
            return null;
        }
        throw null;
    }

    public final byte[] s(byte[] bs) {
        byte[] r = null;
        try {
            r = CryptoEngine.instance.s(bs);
            stepB = (stepA + 49) % 128;
        } catch (InternalComponentException e) {
        }
        int i = stepB + 41;
        stepA = i % 128;
        if (i % 2 == 0) {
            int trap = 35 / 0;
        }
        return r;
    }

    /**
     * Performs no engine call; it only advances stepB and throws NullPointerException when the new
     * counter value is odd.
     */
    public void sdt() {
        int i = stepA + 17;
        stepB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final byte[] t(byte[] bs) {
        stepB = (stepA + 61) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.t(bs);
        } catch (InternalComponentException e) {
        }
        int i = stepA + 49;
        stepB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return r;
    }

    public final byte[] t1(byte[] bs) {
        stepB = (stepA + 41) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.t1(bs);
        } catch (InternalComponentException e) {
        }
        int i = stepA + 97;
        stepB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return r;
    }

    public final native long ta(int a, long b);

    public final native byte[] te(byte[] a, byte[] b, byte[] c);

    public final native byte[] te2(byte[] a);

    public final native void txd(byte[] a);

    public final native void un(byte[] a);

    public final byte[] v(byte[] bs) {
        int i = stepA + 41;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.v(bs);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        int i2 = stepA + 113;
        stepB = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 15 / 0;
        }
        return r;
    }

    public final byte[] v1(byte[] bs) {
        int i = stepB + 31;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.v1(bs);
            if (i % 2 == 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        stepB = (stepA + 61) % 128;
        return r;
    }

    public final byte[] v3(byte[] bs) {
        stepA = (stepB + 85) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.v3(bs);
        } catch (InternalComponentException e) {
            return r;
        }
        stepB = (stepA + 79) % 128;
        return r;
    }

    public final native void vcmg();

    public final byte[] w(byte[] bs) {
        stepA = (stepB + 23) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.w(bs);
        } catch (InternalComponentException e) {
        }
        int i = stepB + 11;
        stepA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return r;
    }

    public final byte[] x(byte[] bs) {
        stepB = (stepA + 73) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.x(bs);
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 97) % 128;
        return r;
    }

    public final byte[] xx(byte[] bs) {
        stepB = (stepA + 71) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.xx(bs);
        } catch (InternalComponentException e) {
        }
        int i = stepB + 49;
        stepA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return r;
    }

    /**
     * Passes both arrays to the engine in the order given; with an odd i, throw null inside the
     * try raises NullPointerException, which the catch does not handle.
     */
    public final byte[] xy(byte[] bs, byte[] bs1) {
        int i = stepA + 97;
        stepB = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.xy(bs, bs1);
            if (i % 2 != 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 37) % 128;
        return r;
    }

    public final byte[] xz(byte[] bs) {
        int i = stepB + 83;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.xz(bs);
            if (i % 2 == 0) {
                throw null;
            }
        } catch (InternalComponentException e) {
        }
        stepA = (stepB + 49) % 128;
        return r;
    }

    public final byte[] y(byte[] bs) {
        stepB = (stepA + 103) % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.y(bs);
        } catch (InternalComponentException e) {
        }
        int i = stepB + 113;
        stepA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return r;
    }

    public final byte[] z(byte[] bs) {
        int i = stepB + 113;
        stepA = i % 128;
        byte[] r = null;
        try {
            r = CryptoEngine.instance.z(bs);
        } catch (InternalComponentException e) {
            return r;
        }
        if (i % 2 == 0) {
            int trap = 57 / 0;
        }
        stepB = (stepA + 121) % 128;
        return r;
    }

    /**
     * Returns 0 when the engine throws InternalComponentException.
     */
    public final int zx(Context context, byte[] bs) {
        int i = stepA + 19;
        stepB = i % 128;
        int r = 0;
        try {
            r = CryptoEngine.instance.zx(context, bs);
        } catch (InternalComponentException e) {
        }
        stepB = (stepA + 41) % 128;
        return r;
    }

    /**
     * The preset result depends on parity: an even i starts r at 1 and an odd i at 0, and that
     * value is what returns if the engine throws. For example, stepB at 1 gives i = 58 and a
     * preset of 1. A successful call replaces it, and an odd i1 ends in throw null.
     */
    public final long zz(Context context, byte[] bs) {
        int i = stepB + 57;
        stepA = i % 128;
        long r = i % 2 == 0 ? 1L : 0L;
        try {
            r = CryptoEngine.instance.zz(context, bs);
        } catch (InternalComponentException e) {
        }
        int i1 = stepA + 17;
        stepB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return r;
    }

    /**
     * The unchecked cast to the type variable T is erased at run time, so any Throwable is
     * rethrown as is without a ClassCastException. At the call site T is inferred as an unchecked
     * type, so callers need not declare checked exceptions. The RuntimeException return type lets
     * callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
