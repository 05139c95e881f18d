/*
 * Stores one tap-mode setting as hex text in a private SharedPreferences file and reads it back as
 * a TapMode value. save writes the value under the single key built from prefKey and then calls
 * detectMode. loadMode and detectMode both turn the stored bytes into a String and match it
 * against strings built by decode. clear empties the whole file. The static initializer must run
 * initChars before it calls decode, and the two static counters are changed by most methods
 * without locking.
 */
package util.payment.strings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import input.TapMode;
import app.util.codec.LockStateD;
import util.text.HexCodec;
import util.h.xy.wrap.Logger2;

public class TapModeStore {

    // Counters that only steer control flow.
    private static int branchState = 1;
    private static int branchCounter = 0;

    /**
     * The four masks are the round keys that decode reads; initChars sets them.
     */
    private static char MASK_A;
    private static char MASK_B;
    private static char MASK_C;
    private static char MASK_D;

    private final static String className;

    /**
     * This is the preferences file name used by save, loadMode, detectMode and clear; because it
     * is public and not final, assigning it moves all four to another file.
     */
    public static String prefsName;

    private final static byte[] prefKey;

    static {
        // initChars runs first because decode at the next step reads the masks; before it runs
        // they are all zero.
        initChars();
        className = TapModeStore.class.getName();
        prefsName = decode("",
                23 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
        prefKey = new byte[]{};
        // branchState starts at 1, so i is 16 and branchCounter becomes 16 % 128 = 16.
        int i = branchState + 15;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 68 / 0;
        }
    }

    public static void initChars(){
        MASK_A = (char) 0x5EC1;
        MASK_C = (char) 0x87FE;
        MASK_B = (char) 0x4650;
        MASK_D = (char) 0xE095;
    }

    /**
     * The value goes into the file as hex text under the hex form of prefKey.
     */
    public static void save(Context context, byte[] tapModeOrdinal) {
        int i = branchCounter + 113;
        branchState = i % 128;
        HexCodec.toHex(tapModeOrdinal);
        SharedPreferences.Editor editor =
                context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();

        editor.putString(HexCodec.toHex(prefKey), HexCodec.toHex(tapModeOrdinal));
        // commit writes before it returns, so the detectMode call below reads the stored value.
        // clear uses apply, which writes asynchronously.
        editor.commit();

        Logger2.log(decode("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3).intern(),
                HexCodec.toHex(tapModeOrdinal));
        detectMode(context);
        int i2 = branchCounter + 111;
        int i3 = i2 % 128;
        branchState = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    // Decrypts char pairs with a 16-round TEA-style cipher and returns the first n chars.
    private static String decode(String chars, int n) {
        char[] charsArr = null;
        if (chars != null) {
            charsArr = chars.toCharArray();
        }
        // counterMd is a shared static loop index, so the lock keeps two concurrent decodes from
        // moving each other's position.
        synchronized (LockStateD.lockMd) {
            // Input is taken two chars at a time, so its length must be even and n must not exceed
            // that length.
            char[] decoded = new char[charsArr.length];
            LockStateD.counterMd = 0;
            while (LockStateD.counterMd < charsArr.length) {
                char[] block = new char[] {charsArr[LockStateD.counterMd], charsArr[LockStateD.counterMd + 1]};
                // sum is an int and falls by 0x9E37 in each of the 16 rounds. Each compound
                // assignment to a char keeps only the low 16 bits.
                int sum = 0xE370;
                for (int i = 0; i < 0x10; ++i) {
                    // Each round first updates the second char from the first using MASK_D and
                    // MASK_C, then updates the first from the new second using MASK_A and MASK_B.
                    block[1] -= ((block[0] + sum) ^ ((block[0] << 4) + MASK_D) ^ ((block[0] >>> 0x5) + MASK_C));
                    block[0] -= ((block[1] + sum) ^ ((block[1] << 4) + MASK_A) ^ ((block[1] >>> 0x5) + MASK_B));
                    sum -= 0x9E37;
                }
                decoded[LockStateD.counterMd] = block[0];
                decoded[LockStateD.counterMd + 1] = block[1];
                LockStateD.counterMd += 2;
            }
            return new String(decoded, 0, n);
        }
    }

    /**
     * The result is null only when fromHex gives null. A stored value that matches none of the
     * three strings gives the fallback.
     */
    public static TapMode loadMode(Context context, boolean fallbackToTwoTap) {
        branchState = (branchCounter + 95) % 128;
        final SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        byte[] tapModeOrdinal = HexCodec.fromHex(prefs.getString(HexCodec.toHex(prefKey), ""));
        TapMode result = null;
        if (tapModeOrdinal != null) {
            String mode = new String(tapModeOrdinal);
            int index = -1;
            // The hashCode switch only narrows the choice; equals confirms the match, because
            // different strings can share a hash.
            switch (mode.hashCode()) {
                case 1057236460:
                    if (mode.equals(decode("",
                            (android.os.Process.myPid() >> 22) + 15).intern())) {
                        index = 0;
                    }
                    break;
                case 612864574:
                    if (mode.equals(decode("",
                            14 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        index = 1;
                    }
                    break;
                case -8923117:
                    if (mode.equals(decode("",
                            32 - View.MeasureSpec.getMode(0)).intern())) {
                        index = 2;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    result = TapMode.ONE_TAP_ENABLED;
                    branchCounter = (branchState + 103) % 128;
                    break;
                case 1:
                    result = TapMode.TWO_TAP_ALWAYS;
                    break;
                case 2:
                    result = TapMode.ONE_TAP_REQUIRES_SDK_INITIALIZED;
                    break;
                default:
                    // With true the result is TWO_TAP_ALWAYS, and with false it is
                    // ONE_TAP_REQUIRES_SDK_INITIALIZED.
                    result = fallbackToTwoTap ? TapMode.TWO_TAP_ALWAYS : TapMode.ONE_TAP_REQUIRES_SDK_INITIALIZED;
                    break;
            }
        }
        return result;
    }

    /**
     * Only two stored strings are checked here. Any other value gives
     * ONE_TAP_REQUIRES_SDK_INITIALIZED, and there is no fallback flag.
     */
    public static TapMode detectMode(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        byte[] tapModeOrdinal = HexCodec.fromHex(prefs.getString(HexCodec.toHex(prefKey), ""));
        TapMode result = null;
        if (tapModeOrdinal != null) {
            String mode = new String(tapModeOrdinal);
            int index = -1;
            switch (mode.hashCode()) {
                case 1057236460:
                    if (mode.equals(decode("",
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 15).intern())) {
                        index = 0;
                        branchCounter = (branchState + 1) % 128;
                    }
                    break;
                case 612864574:
                    if (mode.equals(decode("",
                            14 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        // The result depends on the parity of the counter. With branchCounter 16,
                        // next is 137, which is odd, so index is 1 (TWO_TAP_ALWAYS) and
                        // branchState becomes 9. An odd counter would give index 0.
                        int next = branchCounter + 121;
                        branchState = next % 128;
                        index = next % 2 != 0 ? 1 : 0;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    result = TapMode.ONE_TAP_ENABLED;
                    break;
                case 1:
                    result = TapMode.TWO_TAP_ALWAYS;
                    break;
                default:
                    result = TapMode.ONE_TAP_REQUIRES_SDK_INITIALIZED;
                    break;
            }
        }
        return result;
    }

    /**
     * Every entry in the file is removed, not just the tap-mode key.
     */
    public static void clear(Context context) {
        branchCounter = (branchState + 41) % 128;
        final SharedPreferences.Editor editor
                = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        branchCounter = (branchState + 47) % 128;
    }
}
