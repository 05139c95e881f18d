/*
 * Hands a server message and its credentials to the WalletAuthHelper listener, with the outcome
 * depending on the session and the current verification level. With an active session and a level
 * of device keyguard, biometrics, or wallet PIN with a PIN set, the message goes through
 * unchanged. With an active session and any other level, the helper state is reset and an empty
 * message is sent instead. With no active session the message goes through unchanged. Each branch
 * first logs a pair of decoded strings, and the listener is skipped when null.
 */
package util.comms.apdu;

import util.sdk.core.verification.AuthLevelProvider;
import util.wallet.pin.WalletPinVerifier;
import util.h.xy.wrap.Logger2;
import app.util.codec.LockStateB;

import wallet.Credentials2;

final class ServerMessageTask implements Runnable {

    final WalletAuthHelper owner;
    final String serverMessage;
    final Credentials2 credentials;

    public ServerMessageTask(WalletAuthHelper owner, String serverMessage, Credentials2 credentials) {
        this.owner = owner;
        this.serverMessage = serverMessage;
        this.credentials = credentials;
    }

    @Override
    public void run() {
        if (WalletAuthHelper.isSessionActive(owner)) {
            flowStep = (flowState + 21) % 128;
            com.welrotec.mfs.mwsdk.payment.VerificationMethod ac = AuthLevelProvider.instance.currentLevel();
            // && binds tighter than ||, so only WALLET_PIN also requires hasPin(), while
            // DEVICE_KEYGUARD and BIOMETRICS pass on the level alone.
            if ((ac == com.welrotec.mfs.mwsdk.payment.VerificationMethod.DEVICE_KEYGUARD ||
                    ac == com.welrotec.mfs.mwsdk.payment.VerificationMethod.WALLET_PIN && WalletPinVerifier.getInstance().hasPin()) ||
                    ac == com.welrotec.mfs.mwsdk.payment.VerificationMethod.BIOMETRICS) {

                Logger2.log(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", false).intern());
                // The listener is fetched through WalletAuthHelper at each use rather than kept in
                // a local variable.
                if (WalletAuthHelper.getListener(owner) != null) {
                    int next = flowStep + 67;
                    flowState = next % 128;
                    // Parity of the counter selects an obfuscation trap branch
                    if (next % 2 == 0) {
                        WalletAuthHelper.getListener(owner).onServerMessage(serverMessage, credentials);
                        throw null;
                    }
                    WalletAuthHelper.getListener(owner).onServerMessage(serverMessage, credentials);
                }
            } else {
                // The reset comes before logging and delivery, so the listener is called after the
                // helper state has been cleared.
                WalletAuthHelper.resetState();
                Logger2.log(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", false).intern());
                if (WalletAuthHelper.getListener(owner) != null) {
                    // An empty string is delivered here, while ServerMessageTaskWithVolume
                    // delivers null.
                    WalletAuthHelper.getListener(owner).onServerMessage("", credentials);
                    flowStep = (flowState + 91) % 128;
                }
            }
        } else {
            Logger2.log(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", false).intern());
            if (WalletAuthHelper.getListener(owner) != null) {
                int next = flowStep + 99;
                flowState = next % 128;
                if (next % 2 == 0) {
                    WalletAuthHelper.getListener(owner).onServerMessage(serverMessage, credentials);
                    int trap = 31 / 0;
                } else {
                    WalletAuthHelper.getListener(owner).onServerMessage(serverMessage, credentials);
                }
            }
        }
    }

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decodeString(int[] info, String s, boolean reverse) {
        try {
            // A checked exception from getBytes is caught by the Throwable handler below and
            // rethrown unchanged.
            final byte[] b = (byte[]) (s != null ? s.getBytes("") : s);
            synchronized (LockStateB.lockRb) {
                int offset = info[0];
                int len = info[1];
                int add = info[2];
                int skip = info[3];
                char[] out = new char[len];
                char[] buf = encodedChars;
                System.arraycopy(buf, offset, out, 0, len);

                // When bytes are present, each output char is twice the source char minus the
                // previous output char, plus one where the matching byte is 1. For example, source
                // 10 with byte 1 and previous 0 gives 21, then source 15 with byte 0 gives 30-21 =
                // 9.
                if (b != null) {
                    char[] arr1 = new char[len];
                    char v = 0;
                    int i = 0;
                    LockStateB.counterRb = 0;
                    while (LockStateB.counterRb < len) {
                        if (b[i] == 1) {
                            arr1[i] = (char) ((out[i] << 1) + 1 - v);
                        } else {
                            arr1[i] = (char) ((out[i] << 1) - v);
                        }
                        v = arr1[i];
                        i++;
                        LockStateB.counterRb = i;
                    }
                    out = arr1;
                }
                // This rotates left by skip. With "abcde" and skip 2, tmp[0..1] moves to out[3..4]
                // and tmp[2..4] moves to out[0..2], giving "cdeab".
                if (skip > 0) {
                    char[] tmp = new char[len];
                    System.arraycopy(out, 0, tmp, 0, len);
                    System.arraycopy(tmp, 0, out, len - skip, skip);
                    System.arraycopy(tmp, skip, out, 0, len - skip);
                }
                if (reverse) {
                    char[] arr2 = new char[len];
                    LockStateB.counterRb = 0;
                    while (LockStateB.counterRb < len) {
                        arr2[LockStateB.counterRb] = out[len - LockStateB.counterRb - 1];
                        LockStateB.counterRb++;
                    }
                    out = arr2;
                }
                // Finally, the amount in info[2] is subtracted from every char. These steps run in
                // a fixed order, and reordering them changes the output.
                if (add > 0) {
                    int i = 0;
                    LockStateB.counterRb = 0;
                    while (LockStateB.counterRb < len) {
                        out[i] = (char) (out[i] - info[2]);
                        i++;
                        LockStateB.counterRb = i;
                    }
                }
                return new String(out);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Control-flow counters used by the obfuscated branches.
    private static int flowStep;
    private static int flowState = 1;
    private static char[] encodedChars = {};
}
