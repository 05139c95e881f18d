/*
 * Runnable that, when run, logs two decoded strings through Logger2 and then tells the
 * controller's listener that activation finished, passing it the controller's result.
 * decryptString rebuilds a string from three char inputs with a seeded generator, and it holds
 * KeystreamCipherState.lock because its loop index and current value live in that shared static
 * state. The listener and result are both reached through static accessors on
 * ActivationController, using the starter's controller.
 */
package util.auth.activation;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import util.auth.codec.crypto.KeystreamCipherState;
import util.h.xy.wrap.Logger2;

/**
 * Signals that the activation flow completed.
 */
final class ActivationCompleteRunnable implements Runnable {

    private static int stateB = 1;
    /**
     * Mixed into every output char; the char cast keeps only the low 16 bits of the XOR.
     */
    private static long key = 1843904173910689377L;
    private static int keyOffset;
    private static char keyMask;
    private static int stateA;

    /**
     * Its controller field is the source of both the listener and the result that run passes on.
     */
    final ActivationStarter starter;

    public ActivationCompleteRunnable(ActivationStarter starter) {
        this.starter = starter;
    }

    /**
     * Decodes an obfuscated string constant with a generated key stream.
     */
    private static String decryptString(int increment, String data, char seedMask, String stateText, String seedText) {
        // A null seedText or stateText stays null and makes the clone below throw
        // NullPointerException; a null data fails when its length is read.
        char[] seedChars = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
        char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        synchronized (KeystreamCipherState.lock) {
            // These working copies are changed on every step as generator state, so seed and carry
            // each need at least four chars, because every index below is taken mod 4.
            char[] seed = seedChars.clone();
            char[] carry = stateChars.clone();
            // Only the first seed char is flipped by seedMask; carry[2] is offset by increment,
            // wrapping within the char range.
            seed[0] = (char) (seedMask ^ seed[0]);
            carry[2] += (char) increment;
            int length = dataChars.length;
            char[] result = new char[length];
            KeystreamCipherState.index = 0;
            while (true) {
                int index = KeystreamCipherState.index;
                if (index >= length) {
                    return new String(result);
                }
                // For index 0 the step reads seed[0] and carry[2], and writes carry[3] and
                // seed[3]; the slots rotate every four chars.
                int carryIndex = (index + 2) % 4;
                int nextIndex = (index + 3) % 4;
                int product = seed[index % 4] * 32718;
                char carryChar = carry[carryIndex];
                // Example: seed[0] = 2 and carry[2] = 5 give product 65436, so next = (65436 + 5)
                // % 65535 = 65441.
                char next = (char) ((product + carryChar) % 65535);
                KeystreamCipherState.current = next;
                carry[nextIndex] = (char) ((seed[nextIndex] * 32718 + carryChar) / 65535);
                seed[nextIndex] = next;
                int position = KeystreamCipherState.index;
                // Output char is the keystream value XOR the data char XOR key, keyOffset and
                // keyMask.
                result[position] = (char) (next ^ dataChars[position] ^ key ^ keyOffset ^ keyMask);
                KeystreamCipherState.index = position + 1;
            }
        }
    }

    @Override
    public void run() {
        // Both counters stay in 0..127 because of the % 128.
        stateA = (stateB + 97) % 128;
        String tag = ActivationController.TAG;
        String logTag = decryptString(ViewConfiguration.getTouchSlop() >> 8, "",
                (char) (40369 - View.getDefaultSize(0, 0)), "", "")
                .intern();
        int increment = 1192986104 - TextUtils.indexOf("", '0');
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Logger2.log(logTag,
                decryptString(increment, "",
                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                "", "").intern());
        // The listener is notified only after both log calls have returned.
        ActivationController.getListener(starter.controller).onComplete(ActivationController.getResult(starter.controller));
        int next = stateB + 77;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

}
