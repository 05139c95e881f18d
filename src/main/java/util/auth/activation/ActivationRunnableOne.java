/*
 * Runnable that reads the session's state, logs two strings decoded from the static table, and
 * then passes the session to the controller listener's onActivationRequired callback.
 * decryptString holds XorCipherState.lock because its loop counter is shared static state.
 */
package util.auth.activation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import util.auth.codec.crypto.XorCipherState;
import util.h.xy.wrap.Logger2;

final class ActivationRunnableOne implements Runnable {

    private static int stateB = 1;
    private static long key = 6469612993159272302L;
    private static int stateA;
    private static char[] table = {};

    final ActivationStarter starter;
    final SessionState session;

    public ActivationRunnableOne(ActivationStarter starter, SessionState session) {
        this.starter = starter;
        this.session = session;
    }

    /**
     * Decodes an obfuscated string constant from the lookup table.
     */
    private static String decryptString(int offset, char mask, int length) {
        synchronized (XorCipherState.lock) {
            char[] chars = new char[length];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= length) {
                    return new String(chars);
                }
                // Reads table[offset] through table[offset + length - 1], so offset + length must
                // not exceed the table size. At index 0 the key term is zero and the char is just
                // table[offset] ^ mask.
                chars[index] = (char) (table[offset + index] ^ index * key ^ mask);
                index++;
                XorCipherState.index = index;
            }
        }
    }

    @Override
    public void run() {
        stateB = (stateA + 1) % 128;
        String tag = ActivationController.TAG;
        session.getState();
        Logger2.log(decryptString(-1 - TextUtils.indexOf("", '0'), (char) (View.MeasureSpec.getMode(0) + 5124),
                4 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
                decryptString(ExpandableListView.getPackedPositionType(0L) + 4, (char) (Color.argb(0, 0, 0, 0) + 54670),
                11 - ExpandableListView.getPackedPositionChild(0L)).intern());
        // The session passed on is the one given to the constructor, and starter.controller
        // supplies the listener.
        ActivationController.getListener(starter.controller).onActivationRequired(session);
        stateA = (stateB + 71) % 128;
    }

}
