/*
 * In-memory store from string keys to byte arrays with get, put and getKeys, each of which logs a
 * pair of strings from decryptString before it touches the map. decryptString turns pairs of
 * 32-bit words into four chars each through a 16-round Feistel loop keyed by cipherKeys, holding
 * XteaRounds' lock because its state lives in that class's static fields. The counters are static
 * and shared by every instance, while each instance has its own map.
 */
package sdk.payment.token;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.util.codec.XteaRounds;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import util.h.xy.wrap.Logger2;

public class ResourceCache {
    public static int sequenceState;
    public static int arrayInitFlag = 1;
    /**
     * Cloned on each decode, so reverseWords works on a copy and this array stays as it is.
     */
    public static int[] cipherKeys = {};
    /**
     * get and getKeys cast values to byte[] and keys to String, so anything else put straight into
     * this public map would fail those casts.
     */
    public final Map entries = new HashMap<>();

    /**
     * Decodes a string packed as pairs of 32-bit words with a 16-round block cipher.
     */
    public static String decryptString(int[] data, int length) {
        synchronized (XteaRounds.lockB) {
            char[] temp = new char[4];
            // Each input int gives two chars; length then trims the result, so two ints give four
            // chars and a length of 3 keeps the first three.
            char[] buffer = new char[data.length << 1];
            int[] keys = (int[]) cipherKeys.clone();
            XteaRounds.counterB = 0;
            while (true) {
                int index = XteaRounds.counterB;
                // Blocks are two words long and data[index + 1] is read, so data must have an even
                // length.
                if (index >= data.length) {
                    return new String(buffer, 0, length);
                }
                int word = data[index];
                char c0 = temp[0] = (char) (word >> 16);
                char c1 = temp[1] = (char) word;
                char c2 = temp[2] = (char) (data[index + 1] >> 16);
                char c3 = temp[3] = (char) data[index + 1];
                XteaRounds.lengthB = (c0 << 16) + c1;
                XteaRounds.indexB = (c2 << 16) + c3;
                XteaRounds.reverseWords(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round xors the left half with its round key, mixes that into the right
                    // half through roundFunction, and then swaps the halves.
                    XteaRounds.indexB = XteaRounds.roundFunction(XteaRounds.lengthB ^= keys[round]) ^ XteaRounds.indexB;
                    int swap = XteaRounds.lengthB;
                    XteaRounds.lengthB = XteaRounds.indexB;
                    XteaRounds.indexB = swap;
                }
                // Undoes the last round's swap, then xors in keys[16] and keys[17] as a final
                // whitening step.
                int swap = XteaRounds.lengthB;
                XteaRounds.lengthB = XteaRounds.indexB;
                XteaRounds.indexB = swap;
                XteaRounds.indexB = swap ^ keys[16];
                XteaRounds.lengthB ^= keys[17];
                int left = XteaRounds.lengthB;
                temp[0] = (char) (left >>> 16);
                temp[1] = (char) left;
                int right = XteaRounds.indexB;
                temp[2] = (char) (right >>> 16);
                temp[3] = (char) right;
                XteaRounds.reverseWords(keys);
                int position = XteaRounds.counterB;
                buffer[position << 1] = temp[0];
                buffer[(position << 1) + 1] = temp[1];
                buffer[(position << 1) + 2] = temp[2];
                buffer[(position << 1) + 3] = temp[3];
                // Advances by one block of two words, which is four chars of output.
                XteaRounds.counterB = position + 2;
            }
        }
    }


    /**
     * Get all the keys in the cache.
     * 
     * @return the keys in an array of strings
     */
    public String[] getKeys() {
        arrayInitFlag = (sequenceState + 111) % 128;
        String tag = decryptString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 4).intern();
        int[] dataB = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Logger2.log(tag, decryptString(dataB, 8 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern());
        Set set = entries.keySet();
        // The array is a snapshot taken now; later puts don't change it, and an empty map gives an
        // empty array.
        String[] keys = (String[]) set.toArray(new String[set.size()]);
        sequenceState = (arrayInitFlag + 95) % 128;
        return keys;
    }

    /**
     * Extract a resource from the cache.
     * 
     * @param key
     *            resource key identifier
     * @return resource associated content, if exists.
     */
    public byte[] get(String key) {
        arrayInitFlag = (sequenceState + 91) % 128;
        int[] dataB = {-999525440, 209158594};
        long threadTime = SystemClock.currentThreadTimeMillis();
        Logger2.log(decryptString(dataB, 5 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(),
                decryptString(new int[]{}, 8 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
        // A missing key gives null, as does a key stored with a null value, so callers can't tell
        // the two apart.
        byte[] value = (byte[]) entries.get(key);
        int next = sequenceState + 43;
        arrayInitFlag = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Save a resource into the cache.
     * 
     * @param key
     *            resource key identifier
     * @param value
     *            resource data to store
     */
    public void put(String key, byte[] value) {
        arrayInitFlag = (sequenceState + 121) % 128;
        Logger2.log(decryptString(new int[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4).intern(),
                decryptString(new int[]{}, View.resolveSize(0, 0) + 7).intern());
        // A null key is ignored without any error, so a null key never reaches the map.
        if (key != null) {
            sequenceState = (arrayInitFlag + 75) % 128;
            entries.put(key, value);
        }
    }
}
