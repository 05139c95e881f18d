/*
 * Holds a client's id, secret, optional scopes and an ItemSize callback, and logs a decoded tag
 * and message through Logger2 when built and when either credential is read. decodeText builds
 * those strings by XORing each input char with a multiply-with-carry keystream and the static mix
 * fields. It holds CharStateC.lock because its loop index and current value are shared static
 * fields. The getters also advance the static lastState/nextState counters, which all instances
 * share, so each getter's outcome depends on the calls made before it.
 */
package wallet;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.util.codec.CharStateC;
import util.h.xy.wrap.Logger2;

/**
 * Client credentials with optional scopes and a callback.
 */

public class Credentials2 {

    public final ItemSize callback;
    public final String clientId;
    public final String clientSecret;
    /**
     * Stays null when the constructor gets null scopes; otherwise it holds a clone, so later
     * changes to the caller's array do not reach it.
     */
    public String[] scopes = null;

    public static long mixLong;
    public static int mixInt;
    public static char mixChar = '\u1709';
    /**
     * lastState and nextState start at 0 and 1, and the getters keep them in 0..127 through % 128.
     */
    public static int lastState;
    public static int nextState = 1;

    /**
     * Decodes a string with a multiply-with-carry keystream mixed with the static mix values.
     */
    public static String decodeText(int keyOffset, String input, char keyMask, String carryKey, String stateKey) {

        char params[], params0[], stateChars[] = stateKey != null ? stateKey.toCharArray():null;
        params = carryKey != null ? carryKey.toCharArray():null;
        params0 = input != null ? input.toCharArray():null;
        synchronized( CharStateC.lock ) {
            // The keystream needs at least four chars in both stateKey and carryKey, because
            // positions are taken modulo 4 and the first pass already reads index 3.
            char a0[] = (char[]) stateChars.clone(), a1[] = (char[]) params.clone();
            a0[0] ^= keyMask;
            a1[2] += (char) keyOffset;
            int lenA = params0.length;
            char chars[] = new char[lenA];
            CharStateC.index = 0;
            while ( CharStateC.index < lenA ) {
                // Starting at index 0, these are slots 2 and 3, so each step reads one slot of
                // each key array and overwrites another.
                int nIdx = (CharStateC.index + 2) % 4,
                        nIdx2 = (CharStateC.index + 3) % 4;
                // Multiply-with-carry step: the new value is (a0 times 32718 plus the carry in a1)
                // modulo 65535, and the next line stores the quotient as the next carry.
                CharStateC.current = (char) ((a0[CharStateC.index % 4] * 32718 + a1[nIdx]) % 65535);
                a1[nIdx2] = (char) ((a0[nIdx2] * 32718 + a1[nIdx]) / 65535);
                a0[nIdx2] = CharStateC.current;
                // mixLong widens the XOR to long, and the cast keeps only its low 16 bits.
                chars[CharStateC.index] = (char)(params0[CharStateC.index] ^ CharStateC.current ^ (mixLong) ^(mixInt) ^(mixChar));
                CharStateC.index++;
            }
            String ret = new String(chars);
            return ret;
        }
    }


    /**
     * Constructor as client credentials
     *
     * @param clientId client id
     * @param clientSecret client secret
     * @param scopes scopes, copied when not null
     * @param callback callback
     */
    public Credentials2(final String clientId, final String clientSecret, final String[] scopes, final ItemSize callback) {

        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume becomes -1, 0 or 1 and is passed as decodeText's key
        // offset.
        String tag = decodeText(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, "",
                (char) ((android.os.Process.myPid() >> 22) + 58081), "", "").intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Logger2.log(tag, decodeText(1812374281 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                "", (char) (Color.rgb(0, 0, 0) + 16779805), "", "").intern());

        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.scopes = (String[]) ((scopes != null) ?scopes.clone() :scopes);
        this.callback = callback;
    }


    /**
     * Returns the client ID.
     *
     * @return the client ID
     */
    public String getClientId() {

        // From the start values, lastState becomes (1 + 121) % 128 = 122, then step is 133 and
        // nextState becomes 5; 133 is odd, so clientId is returned.
        lastState = (nextState + 121) % 128;

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String tag = decodeText(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, "",
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58081), "", "").intern();
        int keyOffset = ExpandableListView.getPackedPositionChild(0L) + 519298782;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Logger2.log(tag,
                decodeText(keyOffset, "",
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), "", "").intern());

        String result = clientId;
        int step = lastState + 11;
        nextState = step % 128;
        // An even step throws instead of returning the id.
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the client secret.
     *
     * @return the client secret
     */
    public String getClientSecret() {

        // From the start values, nextState becomes 15, step is 42 and lastState becomes 42; 42 is
        // even, so the secret is returned and an odd step throws instead.
        nextState = (lastState + 15) % 128;

        String tag = decodeText(ViewConfiguration.getLongPressTimeout() >> 16, "",
                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58081), "", "").intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Logger2.log(tag,
                decodeText(-510901141 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                "", (char) ExpandableListView.getPackedPositionType(0L), "", "").intern());

        String result = clientSecret;
        int step = nextState + 27;
        lastState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }
}
