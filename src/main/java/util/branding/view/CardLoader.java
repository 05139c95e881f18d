/*
 * Starts loading a card list on a background thread when a caller asks for it through the
 * CardProvider interface. getCardList logs two strings built by the keyed decoder and rejects a
 * null callback. It then passes the callback to startFetch, which wraps it in a FetchTask and runs
 * that on a new thread, so the call returns before loading ends. The decoder mixes in the static
 * key fields that initKeys sets, and the static initializer runs initKeys before any decoding.
 */
package util.branding.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import callback.ResultCallback;
import provider.CardProvider;
import util.branding.core.logging.Logger;
import util.branding.internal.codec.StreamDecoderState;

class CardLoader implements CardProvider {
    private static char lastChar;
    // counters of the opaque checks that end some methods; they never throw in practice
    private static int guardSeed;
    private static int keyMask;
    private static long keyLong;
    private static int guardState = 1;

    static {
        initKeys();
        int i = guardSeed + 53;
        guardState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void initKeys() {
        keyLong = 0;
        keyMask = 50336096;
        lastChar = 0;
    }

    /**
     * Each output char is the input char XORed with a running value c and the three key fields. c
     * comes from state1 and state2, four-slot working copies of the seed and key texts. Both are
     * updated at every step, so each char depends on all the steps before it. The lock is held
     * because the loop index lives in StreamDecoderState, which is shared.
     */
    private static String decodeString(int keyShift, String stuff, char seed, String keyText, String seedText) {
        final char[] seedChars = seedText != null ? seedText.toCharArray() : null;
        final char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        final char[] stuffChars = stuff != null ? stuff.toCharArray() : null;
        synchronized (StreamDecoderState.lock) {
            final char[] state1 = seedChars.clone();
            final char[] state2 = keyChars.clone();
            state1[0] ^= seed;
            state2[2] += keyShift;
            final char[] b = new char[stuffChars.length];
            StreamDecoderState.index = 0;
            while (StreamDecoderState.index < b.length) {
                final int tx = (StreamDecoderState.index + 2) % 4;
                final int tx2 = (StreamDecoderState.index + 3) % 4;
                final int x1 = state1[StreamDecoderState.index % 4];
                final char x2 = state2[tx];
                // For example, x1 = 1 and x2 = 2 give c = 32718 + 2 = 32720.
                final int c = (x1 * 32718 + x2) % 65535;
                StreamDecoderState.lastChar = (char) c;
                // Slot tx2 of state2 gets the quotient of state1[tx2]·32718 + x2 over 65535, and
                // the same slot of state1 gets c, so the later steps read both changed values.
                state2[tx2] = (char) ((state1[tx2] * 32718 + x2) / 65535);
                state1[tx2] = (char) c;
                b[StreamDecoderState.index] = (char) (stuffChars[StreamDecoderState.index]
                                ^ c ^ keyLong ^ keyMask ^ lastChar);
                StreamDecoderState.index++;
            }
            return new String(b);
        }
    }

    public CardLoader() {}

    /**
     * The thread is started and never joined, so the outcome arrives later through the reporters
     * that FetchTask posts.
     */
    private void startFetch(final ResultCallback callback) {
        final Runnable r = new FetchTask(this, callback);
        new Thread(r).start();
        int i = guardSeed + 77;
        guardState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private static final String TAG = CardLoader.class.getSimpleName();

    public static String getTag() {
        int i = guardState + 47;
        guardSeed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return TAG;
    }

    public void getCardList(final ResultCallback callback) {
        guardState = (guardSeed + 79) % 128;
        Logger.log(decodeString(KeyEvent.normalizeMetaState(0), "", (char) (KeyEvent.getDeadChar(0, 0) + 28292), "\0\0\0\0", "").intern(),
                decodeString(TextUtils.getTrimmedLength("") + 727501666, "", (char) Color.argb(0, 0, 0, 0), "\0\0\0\0", "").intern());
        // A null callback is rejected here, before any thread is started.
        if (callback == null) {
            throw new IllegalArgumentException(decodeString(Color.red(0) + 1996001268, "", (char) TextUtils.getOffsetBefore("", 0), "\0\0\0\0", "").intern());
        }
        startFetch(callback);
        int i = guardSeed + 83;
        guardState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
