/*
 * Runnable that tells the callback activation is required for the captured target session, logs
 * two decoded strings, then completes with the owning session's key. Its decoder derives a
 * keystream from a four-slot multiply-with-carry generator and XORs it with the input and three
 * static keys, serialized on MixDecoderState's lock.
 */
package util.auth.activation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import callbacks.ProvisioningCallback;

import util.h.xy.wrap.Logger2;
import util.sdk.internal.codec.MixDecoderState;

final class SessionState$5 implements Runnable {
    private static char charKey = 0;
    private static int intKey = 0;
    private static long longKey = -3164475332506728870L;
    private static int state = 1;
    private static int step = 0;
    final SessionState this$0;
    final ProvisioningCallback val$callback;
    final SessionState val$session;

    public SessionState$5(SessionState session, ProvisioningCallback callback, SessionState target) {
        this.this$0 = session;
        this.val$callback = callback;
        this.val$session = target;
    }

    // Decodes a string with a rolling multiply-and-carry keystream.
    private static String decode(int increment, String input, char seed, String keyText, String ivText) {
        char[] ivChars = (char[]) (ivText != null ? ivText.toCharArray() : ivText);
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        synchronized (MixDecoderState.lock) {
            // Clones keep the caller's key and iv arrays unchanged while the generator mutates its
            // own state.
            char[] mix = (char[]) ivChars.clone();
            char[] carry = (char[]) keyChars.clone();
            mix[0] = (char) (seed ^ mix[0]);
            carry[2] += (char) increment;
            int length = inputChars.length;
            char[] result = new char[length];
            MixDecoderState.index = 0;
            while (true) {
                int index = MixDecoderState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Slots are used cyclically: at index 0 the output reads mix[0] and carry[2] and
                // overwrites slot 3, at index 1 it reads mix[1] and carry[3] and overwrites slot
                // 0.
                int nextSlot = (index + 2) % 4;
                int lastSlot = (index + 3) % 4;
                int product = mix[index % 4] * 32718;
                char carried = carry[nextSlot];
                // Multiply-with-carry step: value is (mix times 32718 plus carry) mod 65535, and
                // the carry stored next is the quotient by 65535 of a similar sum using
                // mix[lastSlot] before it is overwritten.
                char value = (char) ((product + carried) % 65535);
                MixDecoderState.current = value;
                carry[lastSlot] = (char) ((mix[lastSlot] * 32718 + carried) / 65535);
                mix[lastSlot] = value;
                int position = MixDecoderState.index;
                result[position] = (char) (int) (value ^ inputChars[position] ^ longKey ^ intKey ^ charKey);
                MixDecoderState.index = position + 1;
            }
        }
    }

    @Override
    public void run() {
        state = (step + 5) % 128;
        // onActivationRequired receives the captured target session, while onComplete below
        // receives the key of the outer session.
        this.val$callback.onActivationRequired(this.val$session);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Logger2.log(decode(1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), "", (char) (9744 - TextUtils.indexOf("", '0', 0)), "", "").intern(), decode(-1 - TextUtils.lastIndexOf("", '0', 0), "", (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 5991), "", "").intern());
        this.val$callback.onComplete(SessionState.getKey(this.this$0));
        int next = step + 95;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
