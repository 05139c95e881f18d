/*
 * Runs one activation-code enrollment step. It reads the handler's result code and hands any code
 * other than -91 to handleStatus. On -91 it checks that the device passes SecureWalletCheck, then
 * stores the credential type and the ACTIVATION_CODE enrollment type on the handler. Finally it
 * asks the listener, on the main thread, for a code through a CardAuthenticator built from the
 * handler's session. A failed secure check or a caught InternalComponentException becomes a
 * WalletException passed to reportError. Every path clears the listener from the handler before
 * anything is reported or posted.
 */
package util.core.app.enroll;

import android.graphics.Color;
import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import callback.ActivationListener;
import util.cipher.stream.CardAuthenticator;
import util.h.xy.observable.AppContext;
import util.core.app.security.SecureWalletCheck;
import util.core.codec.state.KeyStreamState;

import wallet.WalletException;
import wallet.ErrorCode;
import wallet.CredentialType;
import wallet.EnrollmentType;

final class ActivationTask implements Runnable {
    final EnrollmentHandler handler;
    final ActivationListener listener;
    final CredentialType credentialType;

    public ActivationTask(EnrollmentHandler handler, ActivationListener listener, CredentialType credentialType) {
        this.handler = handler;
        this.listener = listener;
        this.credentialType = credentialType;
    }

    @Override
    public void run() {
        int resultCode;
        try {
            EnrollmentHandler.clearListener(handler, listener);
            resultCode = EnrollmentHandler.readResultCode(handler);
            // Only -91 lets activation go on; any other code is left to handleStatus, and the task
            // ends without using the listener.
            if ((resultCode != -91)) {
                EnrollmentHandler.handleStatus(handler, resultCode);
                return;
            }
        } catch (InternalComponentException e) {
            EnrollmentHandler.clearListener(handler, listener);
            WalletException error = new WalletException(ErrorCode.SDK_INTERNAL_COMPONENT_ERROR, 0, 0, EnrollmentHandler.getDetail(handler),
                    decode(
                            "",
                            Color.blue(0) + 1
                    ).intern() + e.getMessage(), null);
            EnrollmentHandler.reportError(handler, error);
            return;
        }

        try {
            EnrollmentHandler.logState();

            // When the secure-wallet check fails, the error carries sub-code -1 and no detail, and
            // no credential or enrollment type is stored.
            if (!SecureWalletCheck.isSecure(AppContext.getInstance().getAppContext())) {
                EnrollmentHandler.clearListener(handler, listener);
                EnrollmentHandler.logState();
                WalletException error = new WalletException(ErrorCode.ENROLLMENT_BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED, 0, -1, null,
                        decode(
                                "",
                                1 - TextUtils.getOffsetAfter("", 0)
                ).intern(), null);
                EnrollmentHandler.reportError(handler, error);
                return;
            }
            EnrollmentHandler.logState();
            // Both types are stored before the main-thread post, so they are already in place when
            // onCodeRequired runs.
            EnrollmentHandler.setCredentialType(handler, credentialType);
            EnrollmentHandler.setEnrollmentType(handler, EnrollmentType.ACTIVATION_CODE);
            EnrollmentHandler.clearListener(handler, listener);
            // The session is read from the handler when the posted runnable runs on the main
            // thread, not when it is posted.
            AppContext.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onCodeRequired(new CardAuthenticator(EnrollmentHandler.getSession(handler)));
                }
            });
        } catch (InternalComponentException e) {
            EnrollmentHandler.clearListener(handler, listener);
            WalletException error = new WalletException(ErrorCode.SDK_INTERNAL_COMPONENT_ERROR, 0, -1, null, e.getMessage(), null);
            EnrollmentHandler.reportError(handler, error);
        }
    }

    /**
     * Key used by decode both for KeyStreamState.decrypt and as the multiplier in the per-char
     * XOR.
     */
    private static long secretKey = -804606273351711075L;

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int shift) {
        char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // KeyStreamState.position and offset are static fields shared with other decoders such as
        // StatusListener's, so the whole pass runs under KeyStreamState.lock.
        synchronized (KeyStreamState.lock) {
            char[] decoded = KeyStreamState.decrypt(secretKey, encodedChars, shift);
            int BLOCK_SIZE = 4;
            KeyStreamState.position = BLOCK_SIZE;
            while (KeyStreamState.position < decoded.length) {
                KeyStreamState.offset = KeyStreamState.position - BLOCK_SIZE;
                int index = KeyStreamState.position;
                // Each char from index 4 on is XORed with one of the first four chars (index % 4)
                // and with the low 16 bits of offset times the key. The first four chars are then
                // dropped, so a 10-char array yields a 6-char string.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (KeyStreamState.offset * secretKey));
                KeyStreamState.position++;
            }
            return new String(decoded, BLOCK_SIZE, decoded.length - BLOCK_SIZE);
        }
    }
}
