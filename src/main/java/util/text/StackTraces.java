/*
 * Turns a Throwable into text. stackTraceToString captures the full printed stack trace, and
 * messageChain joins the messages of a throwable and its causes, each preceded by a separator from
 * decodeString. decodeString decrypts pairs of chars with key0 to key3 while holding LockStateD's
 * lock. touch, noteState and noteCheck change no state other than toggle and counter.
 */
package util.text;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.util.codec.LockStateD;

public final class StackTraces {
    private static char key0 = '\u63b0';
    private static char key1 = '\ueb82';
    private static int counter;
    private static char key2 = '\u2301';
    private static char key3 = '\u45dc';
    private static int toggle = 1;

    public static void touch(String obj, String obj2) {
        counter = (toggle + 53) % 128;
    }

    /**
     * A null throwable gives an empty string. If writing the trace throws, a decoded fallback
     * message is returned instead.
     */
    public static String stackTraceToString(Throwable th) {
        int i = (counter + 111) % 128;
        toggle = i;
        if (th != null) {
            try {
                StringWriter stringWriter = new StringWriter();
                th.printStackTrace(new PrintWriter(stringWriter));
                return stringWriter.toString();
            } catch (Exception unused) {
                return decodeString("", 25 - Drawable.resolveOpacity(0, 0)).intern();
            }
        }
        i += 93;
        counter = i % 128;
        return "";
    }

    /**
     * Reads the input two chars at a time, so an odd length throws ArrayIndexOutOfBoundsException,
     * and keeps only the first i decoded chars, so i must not exceed the input length. The round
     * value starts at 58224 and drops by 40503 each round; results are cut to 16 bits when stored
     * as chars.
     */
    private static String decodeString(String str, int i) {
        char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (LockStateD.lock) {
            char[] cArr2 = new char[cArr.length];
            LockStateD.index = 0;
            char[] cArr3 = new char[2];
            while (true) {
                int i2 = LockStateD.index;
                if (i2 >= cArr.length) {
                    return new String(cArr2, 0, i);
                }
                cArr3[0] = cArr[i2];
                i2++;
                cArr3[1] = cArr[i2];
                int i4 = 58224;
                // 16 rounds of TEA-style decryption on each pair of chars
                for (int i5 = 0; i5 < 16; i5++) {
                    char c = cArr3[1];
                    char c1 = cArr3[0];
                    char c2 = (char) (c - ((c1 + i4) ^ ((c1 << 4) + key3) ^ ((c1 >>> 5) + key2)));
                    cArr3[1] = c2;
                    int i6 = (c2 + i4) ^ ((c2 << 4) + key1);
                    cArr3[0] = (char) (c1 - (((c2 >>> 5) + key0) ^ i6));
                    i4 -= 40503;
                }
                // The decoded pair goes back to the same two positions it was read from, which
                // keeps the output in input order.
                int i3 = LockStateD.index;
                cArr2[i3] = cArr3[0];
                cArr2[i3 + 1] = cArr3[1];
                LockStateD.index = i3 + 2;
            }
        }
    }

    /**
     * Walks th and its getCause chain, appending a decoded separator and then each message;
     * StringBuffer writes a null message as "null". The cap also ends the walk when a cause chain
     * loops back on itself.
     */
    public static String messageChain(Throwable th) {
        StringBuffer stringBuffer = new StringBuffer("");
        int i2 = 0;
        while (th != null) {
            int i = toggle + 25;
            int i3 = i % 128;
            counter = i3;
            if (i % 2 != 0) {
                throw null;
            }
            // at most 50 causes are collected
            if (i2 >= 50) {
                break;
            }
            i3 += 91;
            toggle = i3 % 128;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The keep-count is the sign of the scroll friction plus one: 2 for a positive
            // friction, 1 for zero, 0 for a negative one.
            stringBuffer.append(decodeString("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1).intern());
            stringBuffer.append(th.getMessage());
            th = th.getCause();
            i2++;
        }
        return stringBuffer.toString();
    }

    public static void noteState(String str, String str2) {
        int i = toggle + 39;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static void noteCheck(String str, String str2) {
        int i = toggle + 7;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
