/*
 * Provides one shared SDK entry point that reports the stored initialization state and tears
 * session state down. getState reads the state from SettingsStore, and shutdown clears
 * SettingsStore and then resets SessionData; each logs through Logger2 first, with tag and message
 * text built at run time by decode. decode needs xorKeys, which the static initializer fills via
 * initKeys at class load, and uses static working fields in XteaRounds under that class's lock.
 */
package sdk.setup;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import util.sdk.core.store.SessionData;
import util.codec5.SettingsStore;
import util.h.xy.wrap.Logger2;
import app.util.codec.XteaRounds;

public final class SdkInitializer {

    public static final String CLASS_NAME = SdkInitializer.class.getName();

    /**
     * Set lazily by getInstance, which is synchronized on the class so two threads cannot both see
     * null and create separate objects.
     */
    public static SdkInitializer instance = null;

    public static synchronized SdkInitializer getInstance() {
        int i = offset + 121;
        flags = i % 128;
        if (i % 2 == 0) {
            Logger2.log(decode(new int[]{-207046394, 293258590}, 2 - TextUtils.lastIndexOf("", '\0', 0, 1)).intern(),
                    decode(new int[]{-1719242521, 810609671, 644678694, -1846535319}, 119 % ((android.os.Process.getThreadPriority(0) - 106) * 16)).intern());
            if (instance == null) {
                instance = new SdkInitializer();
            }
        } else {
            Logger2.log(decode(new int[]{-207046394, 293258590}, 3 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                    decode(new int[]{-1719242521, 810609671, 644678694, -1846535319}, 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
            if (instance == null) {
                instance = new SdkInitializer();
            }
        }
        SdkInitializer result = instance;
        int i1 = flags + 93;
        offset = i1 % 128;
        if (i1 % 2 == 0) {
            return result;
        }
        throw null;
    }

    public InitState getState() {
        offset = (flags + 117) % 128;
        Logger2.log(decode(new int[]{-207046394, 293258590}, 4 - View.MeasureSpec.getSize(0)).intern(),
                decode(new int[]{-1719242521, 810609671, -207283466, 1457093712, -429348950, -1453855810}, (KeyEvent.getMaxKeyCode() >> 16) + 9).intern());
        InitState state = SettingsStore.getInstance().getState();
        offset = (flags + 5) % 128;
        return state;
    }

    public void shutdown() {
        int i = flags + 27;
        offset = i % 128;
        String tag;
        String message;
        if (i % 2 != 0) {
            tag = decode(new int[]{-207046394, 293258590}, 4 >> ExpandableListView.getPackedPositionChild(1L)).intern();
            message = decode(new int[]{-1719242521, 810609671, -1088751633, 1243056900}, 3 / (ViewConfiguration.getLongPressTimeout() + 28));
        } else {
            tag = decode(new int[]{-207046394, 293258590}, ExpandableListView.getPackedPositionChild(0L) + 5).intern();
            message = decode(new int[]{-1719242521, 810609671, -1088751633, 1243056900}, (ViewConfiguration.getLongPressTimeout() >> 16) + 7);
        }
        Logger2.log(tag, message.intern());
        // The log line is written first, then the store is cleared, then SessionData is reset, in
        // that order.
        SettingsStore.getInstance().clear();
        SessionData.reset();
    }

    public static void initKeys() {
        // decode uses K[0] to K[15] as one key per round and K[16], K[17] for the final XORs, so
        // this array must hold at least 18 entries.
        xorKeys = new int[]{
                -1371586526, 32526100, -1887195455, 1458197840, -1860388974, 711513960,
                -387458716, 186815763, -983317762, 1652196353, 1503734411, -915212806,
                -1506231566, -269355278, -714857377, 725593288, 843132320, -55587067
        };
    }

    // Decodes an encrypted string literal; the cipher state is shared through XteaRounds.
    public static String decode(int[] in, int len) {
        synchronized (XteaRounds.lockB) {
            int i;
            int idx;
            char[] input = new char[4];
            char[] output = new char[in.length << 1];

            // A copy, so the reverseWords calls made on K for each block leave the shared xorKeys
            // array untouched.
            final int[] K = xorKeys.clone();
            // counterB is a static field in XteaRounds, which is why the whole routine runs under
            // XteaRounds.lockB; it steps through in two ints at a time, so in.length must be even
            // or in[counterB + 1] is out of bounds.
            XteaRounds.counterB = 0;

            while (XteaRounds.counterB < in.length) {
                // Each int is split into its high and low 16-bit halves and rejoined below, so
                // lengthB and indexB hold in[counterB] and in[counterB + 1].
                input[0] = (char) (in[XteaRounds.counterB] >> 16);
                input[1] = (char) in[XteaRounds.counterB];
                input[2] = (char) (in[XteaRounds.counterB + 1] >> 16);
                input[3] = (char) in[XteaRounds.counterB + 1];

                XteaRounds.lengthB = (input[0] << 16) + input[1];
                XteaRounds.indexB = (input[2] << 16) + input[3];

                XteaRounds.reverseWords(K);

                // Sixteen rounds: XOR the left word with the round key, XOR the right word with
                // roundFunction of the left, then swap; the swap after the loop undoes the last
                // one.
                for (i = 0; i < 16; i++) {
                    XteaRounds.lengthB ^= K[i];
                    XteaRounds.indexB ^= XteaRounds.roundFunction(XteaRounds.lengthB);

                    idx = XteaRounds.lengthB;
                    XteaRounds.lengthB = XteaRounds.indexB;
                    XteaRounds.indexB = idx;
                }
                idx = XteaRounds.lengthB;
                XteaRounds.lengthB = XteaRounds.indexB;
                XteaRounds.indexB = idx;

                XteaRounds.indexB ^= K[16];
                XteaRounds.lengthB ^= K[17];

                input[0] = (char) (XteaRounds.lengthB >>> 16);
                input[1] = (char) XteaRounds.lengthB;
                input[2] = (char) (XteaRounds.indexB >>> 16);
                input[3] = (char) XteaRounds.indexB;

                XteaRounds.reverseWords(K);

                // Block n of two ints fills output chars 2n to 2n+3; for in of length 4, counterB
                // is 0 then 2, filling chars 0..3 then 4..7.
                output[XteaRounds.counterB << 1] = input[0];
                output[(XteaRounds.counterB << 1) + 1] = input[1];

                output[(XteaRounds.counterB << 1) + 2] = input[2];
                output[(XteaRounds.counterB << 1) + 3] = input[3];

                XteaRounds.counterB += 2;

            }

            // Keeps the first len chars; len must lie between 0 and 2 * in.length, or the String
            // constructor throws StringIndexOutOfBoundsException.
            return new String(output, 0, len);
        }
    }

    public static int[] xorKeys;
    public static int flags = 1;
    public static int offset;

    static {
        // Runs at class load, so xorKeys is set before any decode call; offset is still 0 here,
        // giving i = 85 and flags = 85, an odd value that skips the branch.
        initKeys();
        int i = offset + 85;
        flags = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
