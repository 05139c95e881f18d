/*
 * Records an error as an ErrorCode, status and sub codes, message, detail, an optional cause, an
 * extras map and an optional parent. Every constructor ends in the seven-argument one, which logs
 * a decoded tag and text, stores the fields, and logs the detail with the cause's stack trace
 * through Logger2.logDetail. decodeString undoes 16 TEA-style rounds over char pairs with four
 * static keys. decodeChars maps char pairs through a square grid of side blockMask and then XORs
 * every char with a fixed mask. Each decoder locks its own shared static scratch state. The
 * getters log decoded strings and step the static lastState/nextState counters, which all
 * instances share; getSubCode and getDetail throw on certain parities.
 */
package wallet;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

import app.util.codec.LockStateD;
import app.util.codec.ScratchStateD;
import util.h.xy.wrap.Logger2;
import util.text.StackTraces;

/**
 * Describes an error with its code, status codes, message, detail and cause.
 */
public class WalletException {
    /**
     * Shared by all instances and advanced only by the getters, always reduced % 128.
     */
    public static int lastState;
    public static int nextState = 1;

    public final int statusCode;
    public final int subCode;
    public final String message;
    public final String detail;

    public final ErrorCode code;
    public final Throwable cause;
    /**
     * Never null once a constructor has run, because null is replaced by an empty HashMap.
     */
    public final Map extras;
    /**
     * Set only by the eight-argument constructor; it cannot be final because that constructor
     * assigns it after delegating with this(...).
     */
    public WalletException parent = null;

    /**
     * Delegates with a null cause and leaves parent null.
     */
    public WalletException(ErrorCode code, int statusCode, int subCode, String message, String detail, Map extras) {

        this(code, statusCode, subCode, message, detail, null, extras);

    }

    public WalletException(ErrorCode code, int statusCode, int subCode, String message, String detail,
                    Throwable cause, Map extras, WalletException parent) {
        this(code, statusCode, subCode, message, detail, cause, extras);
        this.parent = parent;
    }

    public WalletException(ErrorCode code, int statusCode, int subCode, String message, String detail,
                    Throwable cause, Map extras) {

        Logger2.log(decodeChars("", 4 - View.MeasureSpec.getMode(0),
                (byte) (35 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(),
                decodeString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 5).intern());

        this.code = code;
        this.statusCode = statusCode;
        this.subCode = subCode;
        this.message = message;
        this.detail = detail;
        this.cause = cause;
        // A non-null map is kept as the same reference, so later changes made by the caller show
        // through getExtras.
        if (extras == null) {
            this.extras = new HashMap();
        } else {
            this.extras = extras;
        }
        int tagLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
        float complexToFloat = TypedValue.complexToFloat(0);
        // The logged body is detail, then a decoded separator, then the string form of cause's
        // stack trace.
        Logger2.logDetail(decodeChars("", tagLength,
                (byte) (22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).intern(),
                detail + decodeString("", -TextUtils.lastIndexOf("", '0', 0, 0)).intern() + StackTraces.stackTraceToString(cause));

    }
    /**
     * Read row by row as a blockMask × blockMask grid, so a cell sits at row * blockMask + col.
     */
    public static char table[] = {};
    public static char blockMask;
    /**
     * key0 and key1 mix the first char of a pair into the second; key2 and key3 mix the second
     * into the first.
     */
    public static char key0;
    public static char key3;
    public static char key1;
    public static char key2;

    static {
        blockMask = (char)4;
        key0 = (char)11711;
        key3 = (char)54706;
        key1 = (char)41033;
        key2 = (char)24693;
    }

    /**
     * Decodes char pairs with 16 rounds of a TEA-style cipher and keeps the first {@code length} chars.
     */
    public static String decodeString( String encoded, int length ) {
        char a[] = encoded != null ? encoded.toCharArray() : null;
        // LockStateD.counter is a shared static field, so two threads decoding at once would
        // corrupt each other's position without this lock.
        synchronized (LockStateD.lock) {
            char b[] = new char[a.length];
            LockStateD.counter = 0;
            int sum, x;
            char data[] = new char[2];
            // Reads two chars per step, so the encoded text must have an even length.
            while (LockStateD.counter < a.length) {
                data[0] = a[LockStateD.counter];
                data[1] = a[LockStateD.counter+1];
                // 16 × 40503 = 648048, and 648048 modulo 65536 is 58224, so the rounds start from
                // the sum that encoding ends at and walk it back down.
                sum = 58224;
                for (x = 0; x < 16; x++) {
                    // Undoes an encoding round by updating the second char before the first, with
                    // the key pairs swapped between the two steps.
                    data[1] -= (data[0] + sum) ^ ((data[0] << 4) + key2) ^ ((data[0] >>> 5) + key3);
                    data[0] -= (data[1] + sum) ^ ((data[1] << 4) + key0) ^ ((data[1] >>> 5) + key1);
                    sum -= 40503;
                }
                b[LockStateD.counter] = data[0];
                b[LockStateD.counter+1] = data[1];
                LockStateD.counter+=2;
            }
            // Only the first length chars are kept, so length can cut off trailing chars but must
            // not exceed the decoded array's size.
            String ret = new String(b, 0, length);
            return ret;
        }
    }

    /**
     * Decodes char pairs through the substitution table, then XORs every char with a fixed mask.
     */
    public static String decodeChars(String encoded, int length, byte shift) {
        char chars[] = encoded != null ? encoded.toCharArray() : null;
        synchronized (ScratchStateD.lock) {
            char tbl[] = table;
            char block = blockMask;
            char out[] = new char[length];
            int pairLength = length;
            // An odd length leaves a last char with no partner, so that char is only shifted down
            // and pairing stops one char early.
            if (length % 2 != 0) {
                pairLength--;
                out[pairLength] = (char)((int)chars[pairLength] - shift) ;
            }
            if (pairLength > 1) {
                ScratchStateD.index = 0;
                while (ScratchStateD.index < pairLength) {
                    ScratchStateD.first = chars[ScratchStateD.index];
                    ScratchStateD.second = chars[ScratchStateD.index + 1];
                    // A pair of equal chars cannot be placed in the grid, so both chars are only
                    // shifted.
                    if (ScratchStateD.first == ScratchStateD.second) {
                        out[ScratchStateD.index + 0] = (char)((int)(ScratchStateD.first) - shift);
                        out[ScratchStateD.index + 1] = (char)((int)(ScratchStateD.second) - shift);
                    } else {
                        // Splits each char into a grid row and column; with block 4, char 9 gives
                        // row 2 and column 1.
                        ScratchStateD.firstRow = ScratchStateD.first / block;
                        ScratchStateD.firstCol = ScratchStateD.first % block;
                        ScratchStateD.secondRow = ScratchStateD.second / block;
                        ScratchStateD.secondCol = ScratchStateD.second % block;
                        // Same column: each char moves up one row and wraps, so row 0 goes to row
                        // 3 when block is 4.
                        if (ScratchStateD.firstCol == ScratchStateD.secondCol) {
                            ScratchStateD.firstRow = (ScratchStateD.firstRow - 1 + block) % block;
                            ScratchStateD.secondRow = (ScratchStateD.secondRow - 1 + block) % block;
                            out[ScratchStateD.index + 0] = tbl[(ScratchStateD.firstRow * block) + ScratchStateD.firstCol];
                            out[ScratchStateD.index + 1] = tbl[(ScratchStateD.secondRow * block) + ScratchStateD.secondCol];
                        } else if (ScratchStateD.firstRow == ScratchStateD.secondRow) {
                            ScratchStateD.firstCol = (ScratchStateD.firstCol - 1 + block) % block;
                            ScratchStateD.secondCol = (ScratchStateD.secondCol - 1 + block) % block;
                            out[ScratchStateD.index + 0] = tbl[(ScratchStateD.firstRow * block) + ScratchStateD.firstCol];
                            out[ScratchStateD.index + 1] = tbl[(ScratchStateD.secondRow * block) + ScratchStateD.secondCol];
                        } else {
                            // Otherwise the two chars swap columns and keep their rows, taking the
                            // opposite corners of their rectangle.
                            out[ScratchStateD.index + 0] = tbl[(ScratchStateD.firstRow * block) + ScratchStateD.secondCol];
                            out[ScratchStateD.index + 1] = tbl[(ScratchStateD.secondRow * block) + ScratchStateD.firstCol];
                        }
                    }
                    ScratchStateD.index += 2;
                }
            }
            // The XOR covers every output char, including ones that were only shifted.
            for (int rest = 0; rest < length; rest++) {
                out[rest] ^= 13722;
            }
            String ret = new String(out);
            return ret;
        }
    }

    /**
     * Returns the error code.
     * @return Corresponding error code
     */
    public ErrorCode getCode() {
        // getCode never throws; it only moves lastState, then nextState.
        lastState = (nextState + 95) % 128;
        String tag = decodeChars("", View.combineMeasuredStates(0, 0) + 4,
                (byte) (35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern();
        float length = PointF.length(0.0F, 0.0F);
        Logger2.log(tag,
                decodeChars("", 8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 80)).intern());
        ErrorCode result = code;
        nextState = (lastState + 117) % 128;
        return result;
    }

    /**
     * Returns the status code.
     * @return Status code
     */
    public int getStatusCode() {
        // lastState is left unchanged, and the assignment below overwrites this value of
        // nextState.
        nextState = (lastState + 125) % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        String tag = decodeChars("", 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (byte) (View.resolveSizeAndState(0, 0, 0) + 35)).intern();
        int textLength = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        Logger2.log(tag,
                decodeChars("", textLength,
                (byte) (23 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).intern());
        int result = statusCode;
        nextState = (lastState + 19) % 128;
        return result;
    }

    /**
     * Returns the status sub code.
     * @return Status sub code
     */
    public int getSubCode() {
        nextState = (lastState + 43) % 128;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        String tag = decodeChars("", 4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (byte) (35 - TextUtils.getOffsetAfter("", 0))).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Logger2.log(tag,
                decodeString("", 9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern());
        int result = subCode;
        // Throws when lastState is odd; from lastState 0, step is 97, nextState becomes 97 and
        // subCode is returned.
        int step = lastState + 97;
        nextState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the error message.
     * @return Error message
     */
    public String getMessage() {
        lastState = (nextState + 67) % 128;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Logger2.log(decodeChars("", 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (byte) (TextUtils.getCapsMode("", 0, 0) + 35)).intern(),
                decodeString("", TextUtils.indexOf("", '0') + 8).intern());
        String result = message;
        nextState = (lastState + 71) % 128;
        return result;
    }

    /**
     * Returns diagnosis information about the error.
     * @return Details
     */
    public String getDetail() {
        int step = lastState + 51;
        nextState = step % 128;
        String tag;
        int textLength;
        // Because 128 is even, nextState keeps step's parity. After this branch nextStep is odd
        // and the check below throws, so detail is returned only through the else branch, which
        // needs an even lastState.
        if (step % 2 == 0) {
            int tagLength = 2 << ExpandableListView.getPackedPositionChild(1L);
            float minVolume = AudioTrack.getMinVolume();
            tag = decodeChars("", tagLength, (byte) (111 - (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1))).intern();
            textLength = 23 - TextUtils.indexOf("", "");
        } else {
            int tagLength = 3 - ExpandableListView.getPackedPositionChild(0L);
            float minVolume = AudioTrack.getMinVolume();
            tag = decodeChars("", tagLength, (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35)).intern();
            textLength = TextUtils.indexOf("", "") + 7;
        }
        // Both branches feed their chosen tag and length into the same log call.
        Logger2.log(tag, decodeString("", textLength).intern());
        String result = detail;
        int nextStep = nextState + 97;
        lastState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Optional cause. Can be null.
     * @return Cause
     */
    public Throwable getCause() {
        lastState = (nextState + 61) % 128;
        Logger2.log(decodeChars("", -16777212 - Color.rgb(0, 0, 0),
                (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 35)).intern(),
                decodeString("", 7 - View.resolveSizeAndState(0, 0, 0)).intern());
        Throwable result = cause;
        // getCause never throws, so a null cause is returned as is.
        nextState = (lastState + 79) % 128;
        return result;
    }

    /**
     * This provides extra information about an error.
     * @return Extra information about an error, never null.
     * */
    public Map getExtras() {
        int step = nextState + 39;
        lastState = step % 128;
        String tag;
        int textLength;
        // Only the logged tag and text length depend on this parity; extras is returned on both
        // paths.
        if (step % 2 != 0) {
            long uptimeMillis = SystemClock.uptimeMillis();
            tag = decodeChars("", 2 - (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1),
                    (byte) (118 << Color.blue(0))).intern();
            float length = PointF.length(0.0F, 1.0F);
            textLength = 57 >>> (length > 1.0F ? 1 : length == 1.0F ? 0 : -1);
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            tag = decodeChars("", 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (byte) (Color.blue(0) + 35)).intern();
            float length = PointF.length(0.0F, 0.0F);
            textLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8;
        }
        Logger2.log(tag, decodeString("", textLength).intern());
        return extras;
    }
}
