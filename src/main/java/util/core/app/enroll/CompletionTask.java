/*
 * Logs two fixed messages through Logger2 and then calls onComplete on the completion listener
 * held by the helper's handler. decode builds each message by mapping values through the keyChars
 * table under LockStateRd.lockRd. Its static flags choose which input the values come from.
 */
package util.core.app.enroll;

import android.view.KeyEvent;
import android.widget.ExpandableListView;

import util.h.xy.wrap.Logger2;
import app.util.codec.LockStateRd;

final class CompletionTask implements Runnable {
    final CompletionHelper helper;

    public CompletionTask(CompletionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        Logger2.log(decode(
                null,
                127 - KeyEvent.normalizeMetaState(0),
                null,
                ""
        ).intern(),
                decode(
                        null,
                        127 - ExpandableListView.getPackedPositionType(0L),
                        null,
                        ""
                ).intern());
        // onComplete runs after both log calls, on whichever thread runs this task.
        EnrollmentHandler.getCompletionListener(helper.handler).onComplete();
    }

    private static char[] keyChars = {};

    /**
     * With useRawBytes true, decode reads only the key string's bytes and ignores the indices and
     * encoded arguments. useCharKeys then chooses between the encoded chars and the indices.
     */
    private static boolean useRawBytes = true;
    private static boolean useCharKeys = true;
    /**
     * Subtracted from every char looked up in keyChars.
     */
    private static int shiftOffset = 13; // 0x0d

    // Decodes an obfuscated string constant.
    private static String decode(int[] indices, int start, String encoded, String keyString) {
        try {
            byte[] keyBytes = (byte[]) (keyString != null ? keyString.getBytes("") : keyString);
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            synchronized (LockStateRd.lockRd) {
                char[] keys = keyChars;
                int shift = shiftOffset;
                String result;
                // Each branch walks its input from last to first, so output[i] comes from
                // input[length-1-i]. The raw-bytes branch adds start to each value, while the
                // other two subtract it. For example, bytes {2,5} with start 1 and shift 13 give
                // keys[6]-13, then keys[3]-13.
                if (useRawBytes) {
                    char[] decoded = new char[LockStateRd.counterRd = keyBytes.length];
                    for (LockStateRd.indexRd = 0; LockStateRd.indexRd < LockStateRd.counterRd; LockStateRd.indexRd++) {
                        decoded[LockStateRd.indexRd] = (char) (keys[keyBytes[(LockStateRd.counterRd - 1) - LockStateRd.indexRd] + start] - shift);
                    }
                    result = new String(decoded);
                } else {
                    if (useCharKeys) {
                        char[] decoded = new char[LockStateRd.counterRd = encodedChars.length];
                        for (LockStateRd.indexRd = 0; LockStateRd.indexRd < LockStateRd.counterRd; LockStateRd.indexRd++) {
                            decoded[LockStateRd.indexRd] = (char) (keys[encodedChars[(LockStateRd.counterRd - 1) - LockStateRd.indexRd] - start] - shift);
                        }
                        result = new String(decoded);
                    } else {
                        char[] decoded = new char[LockStateRd.counterRd = indices.length];
                        for (LockStateRd.indexRd = 0; LockStateRd.indexRd < LockStateRd.counterRd; LockStateRd.indexRd++) {
                            decoded[LockStateRd.indexRd] = (char) (keys[indices[(LockStateRd.counterRd - 1) - LockStateRd.indexRd] - start] - shift);
                        }
                        result = new String(decoded);
                    }
                }
                return result;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
