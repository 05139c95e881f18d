/*
 * Builds the authentication handler that matches a VerificationMethod, taking the handler's
 * collaborators from the untyped params array by position. Biometrics, wallet PIN and device
 * keyguard each map to a different handler class, and any other method is rejected with an
 * IllegalArgumentException whose message comes from the static decrypt helper. stateA and stateB
 * are static counters, kept in 0..127 by % 128, that the static initializer and each call to
 * create update.
 */
package util.payment.auth;

import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.VerificationMethod;

import app.util.codec.LockStateR;
import util.security.keyguard.AuthCallback;
import util.security.keyguard.BiometricHandler;
import util.payment.core.keyguard.BiometricsHost;
import util.security.keyguard.ErrorHandler;
import util.cipher.keys.ByteWriter;
import util.cipher.stream.CardAuthenticator;

/**
 * Default Auth Handler factory that can create appropriate authentication mechanism for
 * the VerificationMethod.*/
public class DefaultHandlerFactory implements HandlerFactory {
    private static final String TAG = DefaultHandlerFactory.class.getSimpleName();
    private static int stateA = 0;
    private static int stateB = 1;

    private static String decrypt(final int beginIndex, final char KEY, final int LENGTH) {
        char plainText[] = null;
        final int MD_SIZE = LENGTH;
        // The loop index is the shared static LockStateR.counterR, so the lock keeps two
        // concurrent calls from advancing each other's index.
        synchronized ( LockStateR.lockR ) {
            plainText = new char[MD_SIZE];
            LockStateR.counterR = 0;
            while (LockStateR.counterR < MD_SIZE) {
                // Each output char is the table char at beginIndex plus the position, XORed with
                // (position times DELTA_2) XOR KEY; the cast to char keeps only the low 16 bits of
                // that long.
                long workingKey = LockStateR.counterR * DELTA_2;
                workingKey = workingKey ^ KEY;
                plainText[LockStateR.counterR] = (char) (table[(beginIndex + LockStateR.counterR)] ^ workingKey);
                LockStateR.counterR++;
            }
            return new String(plainText);
        }
    }

    private static long DELTA_2;

    private static char table[];

    public static void initConstants() {
        DELTA_2 = 0x3d3084fcb38b5b22L;
        table = new char[] {};
    }
    static {
        DefaultHandlerFactory.initConstants();
        stateB = (stateA + 79) % 128;
    }

    @Override
    public Object create(VerificationMethod type, Object... params) {
        stateB = (stateA + 49) % 128;
        // Expects params[0] to be a BiometricsCallback and params[1] an AuthCallback; fewer
        // elements throw ArrayIndexOutOfBoundsException and wrong types throw ClassCastException.
        if (type == VerificationMethod.BIOMETRICS) {
            final BiometricsHost.BiometricsCallback bioCallback = (BiometricsHost.BiometricsCallback)params[0];
            final AuthCallback authCallback = (AuthCallback)params[1];
            BiometricHandler biometricHandler = new BiometricHandler(bioCallback, authCallback);
            stateA = (stateB + 35) % 128;
            return biometricHandler;
        }
        if (type == VerificationMethod.WALLET_PIN) {
            // Expects params[0] to be a ByteWriter, which the returned CardAuthenticator wraps.
            final ByteWriter keyboardHandler = (ByteWriter)params[0];
            CardAuthenticator keyboardEntry = new CardAuthenticator(keyboardHandler);
            return keyboardEntry;
        }
        // A null type also reaches this throw, since every check above compares by identity; the
        // message ends with the class name of the params array itself, not of its elements.
        if (type != VerificationMethod.DEVICE_KEYGUARD) {
            throw new IllegalArgumentException(decrypt(ViewConfiguration.getJumpTapTimeout() >> 16,
                                                       (char) (android.os.Process.getGidForName("") + 51524),
                                                       (android.os.Process.myPid() >> 22) + 57).intern() + params.getClass()
                                                                                      .getName());
        }
        // For DEVICE_KEYGUARD, params[0] must be the AuthCallback handed to the ErrorHandler.
        final AuthCallback _authCallback = (AuthCallback)params[0];
        ErrorHandler errorHandler = new ErrorHandler(_authCallback);
        int state = stateA + 41;
        stateB = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return errorHandler;
    }
}
