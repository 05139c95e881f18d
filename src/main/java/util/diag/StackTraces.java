/*
 * Turns a Throwable into the text printStackTrace writes, captured through a StringWriter, and
 * otherwise builds fallback text with decodeString. decodeString runs a four-slot character
 * generator seeded from its arguments and XORs each generated char with the input char and the
 * sTime, sMask and sKey fields. It holds CharStateC.LOCK because it keeps its loop index and
 * current char in CharStateC's shared static fields.
 */
package util.diag;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.util.codec.CharStateC;

/**
 * @brief This class has the purpose of managing the stack traces within the
 *        application.
 *
 */
public final class StackTraces {

    private static int  sIndex;
    private static long sTime;
    private static int  sCounter = 1;
    private static char sKey = 2762;
    private static int  sMask;

    /**
     * @param throwable should be used to help in the creation of the stack
     *            trace.
     * @return the formatted stack trace.
     */
    public static String getStackTrace(final Throwable throwable) {
        int counter = sCounter;
        int value = counter + 115;
        sIndex = value % 128;
        if (value % 2 == 0) {
            if (throwable == null) {
                counter += 17;
                sIndex = counter % 128;
                if (counter % 2 != 0) {
                    int fail = 36 / 0;
                }

                return "";
            }
            try {
                final StringWriter sw = new StringWriter();
                final PrintWriter pw = new PrintWriter(sw);
                // The PrintWriter writes into the StringWriter, so sw.toString then holds the
                // whole printed trace.
                throwable.printStackTrace(pw);
                return sw.toString();
            } catch (final Exception e) {
                // falls through to the fallback text below
            }
        } else {
            try {
                throw null;
            } catch (final Exception e) {
                // falls through to the fallback text below
            }
        }

        // Fallback text when the trace cannot be produced.
        int offset = TextUtils.lastIndexOf("", '0', 0) + 1305966547;
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        return decodeString(offset,
                "",
                (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)), "\0\0\0\0",
                "").intern();
    }

    /**
     * Works on clones of the key and state chars, so its inputs are left unchanged. Both must hold
     * at least four chars. Before the loop, mask is XORed into the first state char and offset is
     * added to the third key char.
     */
    private static String decodeString(int offset, String data, char mask, String keyChars, String stateChars) {
        char[] state = stateChars != null ? stateChars.toCharArray() : null;
        char[] key = keyChars != null ? keyChars.toCharArray() : null;
        char[] input = data != null ? data.toCharArray() : null;
        synchronized (CharStateC.LOCK) {
            char[] stateCopy = state.clone();
            char[] keyCopy = key.clone();
            stateCopy[0] = (char) (mask ^ stateCopy[0]);
            keyCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            CharStateC.index = 0;
            while (true) {
                int position = CharStateC.index;
                if (position >= length) {
                    return new String(output);
                }
                int next = (position + 2) % 4;
                int last = (position + 3) % 4;
                // The new char is (state[position % 4] * 32718 + key[(position + 2) % 4]) % 65535.
                // Slot (position + 3) % 4 then takes that new char as its state, and as its key
                // the quotient by 65535 of its old state times 32718 plus the same carry. At
                // position 0 this reads state[0] and key[2] and rewrites slot 3.
                int product = stateCopy[position % 4] * 32718;
                char carry = keyCopy[next];
                char current = (char) ((product + carry) % 65535);
                CharStateC.current = current;
                keyCopy[last] = (char) ((stateCopy[last] * 32718 + carry) / 65535);
                stateCopy[last] = current;
                int at = CharStateC.index;
                output[at] = (char) (int) (current ^ input[at] ^ sTime ^ sMask ^ sKey);
                CharStateC.index = at + 1;
            }
        }
    }
}
