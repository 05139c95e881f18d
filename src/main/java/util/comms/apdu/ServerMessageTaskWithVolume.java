/*
 * Logs a pair of decoded strings and then hands null as the message, together with its
 * credentials, to the WalletAuthHelper listener if one is set. Unlike ServerMessageTask, it checks
 * no session or verification level first.
 */
package util.comms.apdu;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import util.h.xy.wrap.Logger2;
import app.util.codec.LockStateR;

import wallet.Credentials2;

final class ServerMessageTaskWithVolume implements Runnable {

    final WalletAuthHelper owner;
    final Credentials2 credentials;

    public ServerMessageTaskWithVolume(WalletAuthHelper owner, Credentials2 credentials) {
        this.owner = owner;
        this.credentials = credentials;
    }

    @Override
    public void run() {
        String first = decodeString(ViewConfiguration.getScrollBarSize() >> 8, (char) (android.os.Process.getGidForName("") + 1), (ViewConfiguration.getTouchSlop() >> 8) + 4).intern();
        int offset = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The key argument is the sign of AudioTrack.getMinVolume as -1, 0 or 1. The length is 11
        // plus the sign of the uptime, so it ranges from 10 to 12.
        Logger2.log(first, decodeString(offset, (char) (minVolume > 0f ? 1 : (minVolume == 0f ? 0 : -1)), 1 + (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) + 10).intern());

        if (WalletAuthHelper.getListener(owner) != null) {
            flowStep = (flowState + 67) % 128;
            WalletAuthHelper.getListener(owner).onServerMessage(null, credentials);
            flowStep = (flowState + 17) % 128;
        }
    }

    // Control-flow counters used by the obfuscated branches.
    private static int flowStep;
    private static long xorKey = 1168738863131002956L;
    private static int flowState = 1;
    private static char[] encodedChars = {};

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decodeString(int offset, char key, int len) {
        synchronized (LockStateR.lockR) {
            char[] data = new char[len];
            LockStateR.counterR = 0;
            while (LockStateR.counterR < len) {
                int i = LockStateR.counterR;
                data[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ key);
                LockStateR.counterR++;
            }
            return new String(data);
        }
    }
}
