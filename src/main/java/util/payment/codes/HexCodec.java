/*
 * Converts hexadecimal text to bytes through a 128-entry lookup table filled once in the static
 * initializer. Before pairing digits, fromHex strips two substrings that decodeChars builds from
 * the key and character table set by initTables, and uppercases the rest.
 */
package util.payment.codes;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.util.codec.LockStateR;

/**
 * Decodes hexadecimal strings into byte arrays.
 */
public final class HexCodec {
    // Maps ASCII hex digits to their values.
    static final byte[] hexValues;
    private static final char[] hexDigits;

    private static int stateB = 1, stateA;

    static {
        // Must come first because decodeChars reads scratch and mask, which only initTables sets.
        initTables();
        int from = 2 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char offset = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        float minVolume = AudioTrack.getMinVolume();
        hexDigits = decodeChars(from, offset,
                16 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern().toCharArray();
        hexValues = new byte[128];
        stateA = (stateB + 41) % 128;
        // For i from 0 to 9, maps '0'..'9' to 0..9 and ten letters each from 'A' and 'a' to
        // 10..19; every other entry stays 0.
        for (int i = 0; i < 10; i++) {
            stateA = (stateB + 59) % 128;
            hexValues[48 + i] = (byte) i;
            hexValues[65 + i] = (byte) (10 + i);
            hexValues[97 + i] = (byte) (10 + i);
        }
        stateB = (stateA + 91) % 128;
    }


    /**
     * Parses a string of hexadecimal characters and converts it back to an array of bytes.
     */
    public static byte[] fromHex(String hex) {
        stateA = (stateB + 99) % 128;
        char[] hexChars = hex
                .replace(decodeChars(ViewConfiguration.getScrollBarSize()
                        >> 8, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                        -ExpandableListView.getPackedPositionChild(0L)).intern(),
                        "")
                .replace(decodeChars(1 - Color.green(0),
                        (char) (53544 - TextUtils.indexOf("", '0')),
                        1 - Color.alpha(0)).intern(),
                        "")
                .toUpperCase()
                .toCharArray();
        // An odd-length string drops its last char: "ABC" gives one byte.
        byte[] bytes = new byte[hexChars.length / 2];
        for (int i = 0, j = 0; i < bytes.length; i++) {
            stateB = (stateA + 11) % 128;
            // The sum of 1<<0 through 1<<6 is 127, and + binds tighter than &, so each char is
            // masked into the table's 0..127 range; "1F" gives (1 << 4) + 15 = 31.
            bytes[i] = (byte) ((hexValues[hexChars[j++] & (1 << 6) + (1 << 5) + (1 << 4) + (1 << 3) + (1 << 2) + (1 << 1) + (1 << 0)] << 4)
                    + hexValues[hexChars[j++]
                    & (1 << 6) + (1 << 5) + (1 << 4) + (1 << 3) + (1 << 2) + (1 << 1) + (1 << 0)]);
        }

        return bytes;
    }
    private static char[] scratch;

    /**
     * Decodes packetSize chars from scratch starting at from, XORing each with index times mask
     * and with offset; from + packetSize must not exceed scratch's length.
     */
    private static String decodeChars(int from, char offset, int packetSize) {

        synchronized (LockStateR.lockR) {
            char[] receiver = new char[packetSize];
            for (LockStateR.counterR = 0; LockStateR.counterR < packetSize; LockStateR.counterR++) {
                receiver[LockStateR.counterR] = (char) (((((int) scratch[from + LockStateR.counterR]) ^ ((LockStateR.counterR) * mask)) ^ offset));
            }

            return new String(receiver);
        }
    }


    /**
     * Declared after the static block without an initializer, so the value set by initTables
     * during static initialization is kept.
     */
    private static long mask;

    // Sets the decoder key and character table.
    public static void initTables() {
        mask = 7382253576608180938L;
        scratch = new char[]{};
    }
}
