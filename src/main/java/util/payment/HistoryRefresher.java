/*
 * Implements HistoryListener by logging one tag and message through Logger2, then passing the
 * transaction id, display amount, date and card unchanged to its own HistoryWriter. Both strings
 * come from decodeLiteral, which holds BitShuffle's lock while it drives that class's static index
 * and offset. refreshHistory writes only phase2, so phase stays at 1 and every call takes the same
 * path.
 */
package util.payment;

import android.view.ViewConfiguration;

import api.HistoryListener;

import util.branding.view.HistoryWriter;
import util.h.xy.wrap.Logger2;
import app.util.codec.BitShuffle;

/**
 * Forwards history refresh requests to the history writer.
 */
public final class HistoryRefresher implements HistoryListener {

    // Key mixed into every character by decodeLiteral.
    private static long key = 6729916696335515791L;

    // Rolling counters; their parity decides whether a call ends in a deliberate failure.
    private static int phase = 1;
    private static int phase2;

    private HistoryWriter historyWriter = new HistoryWriter();

    /**
     * Treats the first four chars returned by BitShuffle.permute as a header. Each later char is
     * XORed with header char position % 4 and with (position - 4) times key, and the char cast
     * keeps the low 16 bits. Only the chars after the header are returned.
     */
    private static String decodeLiteral(String stringToDecode, int length) {
        char[] data = stringToDecode != null ? stringToDecode.toCharArray() : null;
        synchronized (BitShuffle.lock) {
            char[] chunk = BitShuffle.permute(key, data, length);
            BitShuffle.index = 4;
            while (true) {
                int i = BitShuffle.index;
                if (i >= chunk.length) {
                    return new String(chunk, 4, chunk.length - 4);
                }
                i -= 4;
                BitShuffle.offset = i;
                int position = BitShuffle.index;
                chunk[position] = (char) (chunk[position] ^ chunk[position % 4] ^ BitShuffle.offset * key);
                BitShuffle.index++;
            }
        }
    }

    public void refreshHistory(String transactionId, String displayAmount, String transactionDate, callback.HistoryEntry card)
        throws IllegalArgumentException, IllegalStateException {
        // With phase fixed at 1, next is 94, which is even, so the else branch runs. The value
        // after below is 66, also even, so the call never reaches the division.
        int next = phase + 93;
        phase2 = next % 128;
        String tag;
        int length;
        if (next % 2 != 0) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            tag = decodeLiteral("",
                    globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern();
            length = (ViewConfiguration.getScrollDefaultDelay() >>> 76) + 1;
        } else {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            tag = decodeLiteral("",
                    globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern();
            length = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        }
        Logger2.log(tag, decodeLiteral("", length).intern());
        historyWriter.write(transactionId, displayAmount, transactionDate, card);
        int after = phase + 65;
        phase2 = after % 128;
        if (after % 2 != 0) {
            int trap = 93 / 0;
        }
    }
}
