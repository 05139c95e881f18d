/*
 * Closes streams without propagating IOException and zeroes byte arrays; HttpResponse uses both
 * after reading a body. Both methods advance this class's own static counters.
 */
package util.h.xy.retry;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private static int cursor = 1;
    private static int marker;

    public static void closeQuietly(Closeable closeable) {
        int value = marker;
        // Equals marker + 37, taken modulo 128.
        cursor = (((value | 0x25) << 1) - (value ^ 0x25)) % 128;
        // A null closeable is skipped; an IOException from close is swallowed.
        if (closeable != null) {
            value += 79;
            cursor = value % 128;

            try {

                if (value % 2 != 0) {
                    closeable.close();
                } else {
                    closeable.close();
                    throw null;
                }
            } catch (IOException e) {
                // ignore
            }
        }
        int last = marker;
        cursor = ((last ^ 0x47) + ((last & 0x47) << 1)) % 128;
    }

    public static void wipe(byte[] array) {
        int value = cursor;
        int next = ((value | 0x69) << 1) - (value ^ 0x69);
        int state = next % 128;
        marker = state;
        if (next % 2 != 0) {
            throw null;
        }
        // A null array returns without changes.
        if (array == null) {
            cursor = ((state ^ 0x33) + ((state & 0x33) << 1)) % 128;
            return;
        }
        // (state & 5) + (state | 5) equals state + 5.
        cursor = ((state & 5) + (state | 5)) % 128;

        // The step ((i & 1) << 1) + (i ^ 1) equals i + 1: i = 1 gives 2 + 0 = 2, and i = 2 gives 0
        // + 3 = 3.
        for (int i = 0; i < array.length; i = ((i & 1) << 1) + (i ^ 1)) {
            int current = cursor;
            marker = ((current & 0x2b) + (current | 0x2b)) % 128;
            array[i] = 0;
        }

        int tail = cursor + 23;
        marker = tail % 128;
        if (tail % 2 != 0) {
            int trap = 10 / 0;
        }
    }
}
