/*
 * Logs two fixed messages and then calls onComplete on the handler's completion callback. Its
 * decode steps a state over two four-char key arrays under CharStateC.lockRc and XORs that state
 * into each input char.
 */
package util.core.app.enroll;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import util.h.xy.wrap.Logger2;
import app.util.codec.CharStateC;

final class NotifyTask implements Runnable {
    final EnrollmentHandler handler;

    public NotifyTask(EnrollmentHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Logger2.log(decode(
                View.resolveSizeAndState(0, 0, 0),
                "",
                (char) (60874 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)),
                "\0\0\0\0",
                ""
        ).intern(),
                decode(
                        1302740809 - View.MeasureSpec.getSize(0),
                        "",
                        (char) Color.blue(0),
                        "\0\0\0\0",
                        ""
                ).intern());
        // onComplete runs only after both messages are built and logged.
        EnrollmentHandler.getCompletionCallback(handler).onComplete();
    }

    private static char keyChar = 1395;

    private static long startTime = 0;

    private static int keyOffset = 0;

    // Decodes an obfuscated string constant.
    private static String decode(int increment, String encoded, char mask, String keyB, String keyA) {
        char[] keyAChars = (char[]) (keyA != null ? keyA.toCharArray() : keyA);
        char[] keyBChars = (char[]) (keyB != null ? keyB.toCharArray() : keyB);
        char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (CharStateC.lockRc) {
            // Both key arrays are cloned so the state updates do not write into the arrays built
            // from the arguments. Each must have at least four chars, since indexes 0 to 3 are
            // used.
            char[] stateA = keyAChars.clone();
            char[] stateB = keyBChars.clone();
            // mask is XORed into the first A char and increment added to the third B char before
            // the loop. The same keys therefore give different streams for different mask or
            // increment values.
            stateA[0] = (char) (mask ^ stateA[0]);
            stateB[2] += (char) increment;
            int length = encodedChars.length;
            char[] results = new char[length];
            CharStateC.indexRc = 0;
            while (CharStateC.indexRc < length) {
                int index = CharStateC.indexRc;
                int aPos = (index + 2) % 4;
                int bPos = (index + 3) % 4;
                // At position i the new value is (A[i%4]*32718 + B[(i+2)%4]) mod 65535. B[(i+3)%4]
                // takes the quotient of (A[(i+3)%4]*32718 + B[(i+2)%4]) by 65535, and A[(i+3)%4]
                // is replaced by the new value.
                int stateValue = (stateA[index % 4] * 32718) + stateB[aPos];
                char stateNAValue = (char) (stateValue % 65535);
                CharStateC.charC = stateNAValue;
                stateB[bPos] = (char) (((stateA[bPos] * 32718) + stateB[aPos]) / 65535);
                stateA[bPos] = stateNAValue;
                // startTime, keyOffset and keyChar are fixed fields, so they XOR every output char
                // by the same constant.
                results[index] = (char) (stateNAValue ^ encodedChars[index] ^ startTime ^ keyOffset ^ keyChar);
                CharStateC.indexRc = index + 1;
            }
            return new String(results);
        }
    }
}
