/*
 * Picks and builds the user-verification handler for a payment. resolveResult reads the configured
 * type from AuthRegistry and, when verification is required, takes the method from
 * AuthLevelProvider; process turns that method into a PIN entry session, a biometric handler or a
 * device keyguard handler, and keeps it in a field. Before a biometric or keyguard handler is
 * built, the payment type is taken from the activated PaymentService or else from the card mode
 * code, and AuthPolicy is asked; a LOCKED outcome reinitializes the wallet and yields null. The
 * handlers' callbacks abort the stored biometric handler when they fire. The PIN writer hands a
 * one-byte status to dispatch, which aborts the PIN session. requiresPin checks the same method
 * against policy or the registry.
 */
package util.payment.auth;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.VerificationMethod;
import com.welrotec.mfs.mwsdk.payment.h_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import mode.CardMode;
import sdk.payment.token.PaymentType;
import pinentry.CardSession;
import result.PaymentResult;
import com.welrotec.mfs.mwsdk.payment.PaymentService;

import util.wallet.core.card.WrInterceptor;
import util.security.keyguard.AuthCallback;
import util.security.keyguard.AuthOutcome;
import util.security.keyguard.BiometricHandler;
import util.wallet.core.handler.BiometricsAuthenticator;
import util.security.keyguard.ErrorHandler;
import util.cipher.keys.ByteWriter;
import util.wallet.core.level.AuthLevelProvider;
import util.h.xy.wrap.Logger2;
import util.wallet.core.pin.PinEntrySession;
import util.codec3.AuthPolicy;
import util.codec3.AuthType;
import util.switches.AuthRegistry;
import util.wallet.core.setup.WalletInitializer;
import util.wallet.core.validation.InputValidator;
import util.wallet.pin.WalletPinVerifier;
import app.util.codec.CharStateC;
import app.util.codec.LockStateB;
import app.util.codec.LockStateD;
import app.util.codec.LockStateRd;

/**
 * Manages authentication flow for biometric and device keyguard.
 * Encapsulates auth type resolution, handler creation, result handling and initialization.
 */
public class AuthManager {
    // Control-flow counters; they only steer the branches below.
    private static int flowStep;
    /**
     * Source characters for decode; the static initializer fills it through initCharTable before
     * any decode can run.
     */
    private static char[] charTable;
    /**
     * Fully qualified class name, cached once in the static initializer and handed out by
     * getClassName.
     */
    private static final String classObfuscationValue;
    private static int flowSeed;
    /**
     * Keyguard handler from createDevice, set by process for DEVICE_KEYGUARD and for any
     * unrecognised method; null when policy reports LOCKED.
     */
    private ErrorHandler service;
    /**
     * PIN session set by process for WALLET_PIN. The anonymous ByteWriter reads it through
     * getCardSession, and complete aborts it, so process must run before a PIN block is written.
     */
    private CardSession cardSession;
    /**
     * Biometric handler set by process for BIOMETRICS. Every callback built here reads it through
     * getBiometricHandler and skips the abort while it is null.
     */
    private BiometricHandler biometricHandler;

    static {
        flowSeed = 1;
        // Must come before any decode call, since decode copies from charTable.
        initCharTable();
        classObfuscationValue = AuthManager.class.getName();
        int next = flowStep + 51;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Static accessor that lets the ByteWriter built in createCardAuth reach the private
     * cardSession field of its enclosing manager.
     */
    public static CardSession getCardSession(AuthManager authManager) {
        int seed = flowSeed;
        int next = seed + 51;
        flowStep = next % 128;
        int branch = next % 2;
        CardSession session = authManager.cardSession;
        if (branch != 0) {
            int crash = 24 / 0;
        }
        seed += 73;
        flowStep = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
        return session;
    }

    /**
     * Clears the shared AuthRegistry singleton; the next resolveResult reads the type from the
     * registry again, so it sees the state left by this reset.
     */
    public static void resetRegistry() {
        int next = flowStep + 13;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            AuthRegistry.INSTANCE.reset();
            throw null;
        }
        AuthRegistry.INSTANCE.reset();
    }

    /**
     * Gives the anonymous callbacks the current biometric handler. The result is null until
     * process has stored one, and also when createHandler returned null because policy reported
     * LOCKED.
     */
    public static BiometricHandler getBiometricHandler(AuthManager authManager) {
        int next = flowStep + 43;
        flowSeed = next % 128;
        int branch = next % 2;
        BiometricHandler handler = authManager.biometricHandler;
        if (branch == 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Public entry to resolveResult: the result's payload is the VerificationMethod to use, or a
     * failure carrying a message when the configured type is not recognised.
     */
    public PaymentResult getVerificationResult() {
        int next = flowSeed + 1;
        flowStep = next % 128;
        PaymentResult outcome;
        if (next % 2 != 0) {
            outcome = resolveResult();
            int crash = 96 / 0;
        } else {
            outcome = resolveResult();
        }
        return outcome;
    }

    // Rebuilds a string from the shared character table.
    private static String decode(int[] spec, String flagText, boolean reverse) {
        try {
            // getBytes with a charset name can throw UnsupportedEncodingException; the outer catch
            // rethrows it unchecked through sneakyThrow, so callers need no throws clause.
            byte[] flags = (byte[]) (flagText != null ? flagText.getBytes("") : flagText);
            String decoded;
            synchronized (LockStateB.lock) {
                int offset = spec[0];
                int count = spec[1];
                int delta = spec[2];
                int rotation = spec[3];
                char[] table = charTable;
                char[] chars = new char[count];
                // offset + count must lie within charTable, or System.arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, count);
                if (flags != null) {
                    char[] unpacked = new char[count];
                    LockStateB.index = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = LockStateB.index;
                        if (pos >= count) {
                            break;
                        }
                        // Each output is twice the source character, plus 1 where the flag byte is
                        // 1, minus the previous output. Example: source 5, flag 1, previous 3
                        // gives 10 + 1 - 3 = 8, and 8 becomes the previous value for the next
                        // position. The flag text must therefore be at least count bytes long.
                        if (flags[pos] == 1) {
                            unpacked[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        } else {
                            unpacked[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = unpacked[pos];
                        pos++;
                        LockStateB.index = pos;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    // Left rotation. With count 3, rotation 1 and [a,b,c], copy[0] moves to index
                    // 2 and copy[1..2] to indexes 0..1, giving [b,c,a]. A rotation larger than
                    // count makes tail negative, and arraycopy then throws.
                    int tail = count - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    LockStateB.index = 0;
                    while (true) {
                        int pos = LockStateB.index;
                        if (pos >= count) {
                            break;
                        }
                        reversed[pos] = chars[count - pos - 1];
                        pos++;
                        LockStateB.index = pos;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    LockStateB.index = 0;
                    while (true) {
                        int pos = LockStateB.index;
                        if (pos >= count) {
                            break;
                        }
                        // Subtracts spec[2], the same value as delta, from every character; the
                        // char arithmetic wraps below zero.
                        chars[pos] -= spec[2];
                        pos++;
                        LockStateB.index = pos;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the cached class name. The callbacks and the PIN writer call it before each branch
     * and discard the result.
     */
    public static String getClassName() {
        int step = flowStep;
        int next = step + 51;
        flowSeed = next % 128;
        String name;
        if (next % 2 == 0) {
            name = classObfuscationValue;
            int crash = 79 / 0;
        } else {
            name = classObfuscationValue;
        }
        step += 15;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return name;
    }

    /**
     * status[0] is the byte WalletPinVerifier wrote into the completion flag, so the array must
     * hold at least one element. A zero or negative code first reinitializes the wallet and then
     * aborts the PIN session; a positive code goes straight to complete.
     */
    private void dispatch(byte[] status) {
        Byte statusCode = new Byte(status[0]);
        if (statusCode.intValue() <= 0) {
            int next = flowStep + 81;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                initializeApp();
                complete(1);
            } else {
                initializeApp();
                complete(0);
            }
        } else {
            complete(statusCode.intValue());
            flowStep = (flowSeed + 117) % 128;
        }
        flowSeed = (flowStep + 67) % 128;
    }

    /**
     * Maps the registry type to a result. NOT_REQUIRED succeeds with VerificationMethod.NONE.
     * REQUIRED and REQUIRED_STRICT succeed with AuthLevelProvider's method. Any other type,
     * including UNSET, fails with a decoded message and a NONE payload.
     */
    private PaymentResult resolveResult() {
        flowSeed = (flowStep + 11) % 128;
        VerificationMethod outcomeResult = VerificationMethod.NONE;
        AuthType authType = AuthRegistry.INSTANCE.getType();
        // A registry that holds no type is treated as UNSET, which falls into the failure branch
        // below.
        if (authType == null) {
            flowSeed = (flowStep + 109) % 128;
            authType = AuthType.UNSET;
        }
        AuthType notRequired = AuthType.NOT_REQUIRED;
        boolean successful = true;
        String errorMsg = null;
        if (authType != notRequired) {
            if (authType != AuthType.REQUIRED && authType != AuthType.REQUIRED_STRICT) {
                successful = false;
                errorMsg = decode(new int[]{},
                        "",
                        false).intern();
            } else {
                outcomeResult = AuthLevelProvider.INSTANCE.getVerificationMethod();
            }
        }
        return new OperationResult<>(successful, outcomeResult, errorMsg);
    }

    /**
     * Static bridge used by the PIN writer in createCardAuth to reach the private dispatch on its
     * enclosing manager.
     */
    public static void dispatchTo(AuthManager authManager, byte[] status) {
        flowStep = (flowSeed + 125) % 128;
        authManager.dispatch(status);
        flowStep = (flowSeed + 99) % 128;
    }

    /**
     * Returns early with a failure carrying resolveResult's message. Otherwise it resolves a
     * second time to get the method and builds the matching handler, storing it in the field that
     * the callbacks and accessors read.
     */
    public PaymentResult process(ByteWriter byteWriter, HandlerFactory commandProcessor) {
        int next = flowStep + 53;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            resolveResult().isSuccessful();
            throw null;
        }
        PaymentResult outcome = resolveResult();
        if (!outcome.isSuccessful()) {
            return new OperationResult<>(false, null, outcome.getErrorMessage());
        }
        // A fresh resolveResult call, so the registry and AuthLevelProvider are read again here
        // rather than reusing outcome's payload.
        VerificationMethod authType = (VerificationMethod) resolveResult().getResult();
        OperationResult handlerResult;
        switch (authType) {
            case WALLET_PIN:
                // The built-in session from createCardAuth is used only when both byteWriter and
                // commandProcessor are null. In every other case the factory builds the session,
                // so a non-null writer needs a non-null factory, or create throws
                // NullPointerException.
                if (byteWriter == null) {
                    int step = (flowStep + 53) % 128;
                    flowSeed = step;
                    if (commandProcessor == null) {
                        step += 99;
                        flowStep = step % 128;
                        if (step % 2 != 0) {
                            cardSession = (PinEntrySession) createCardAuth();
                            throw null;
                        }
                        cardSession = (PinEntrySession) createCardAuth();
                    } else {
                        cardSession = (PinEntrySession) commandProcessor.create(authType, byteWriter);
                        flowSeed = (flowStep + 43) % 128;
                    }
                } else {
                    cardSession = (PinEntrySession) commandProcessor.create(authType, byteWriter);
                    flowSeed = (flowStep + 43) % 128;
                }
                // Reports success with the stored session as payload; a session built by the
                // factory must be a PinEntrySession, or the cast above throws ClassCastException.
                handlerResult = new OperationResult<>(true, cardSession, null);
                break;
            case BIOMETRICS:
                // createHandler returns null when policy reports LOCKED, so this case can report
                // success with a null handler; callers should check the payload.
                biometricHandler = (BiometricHandler) createHandler();
                handlerResult = new OperationResult<>(true, biometricHandler, null);
                break;
            case DEVICE_KEYGUARD:
                // As with biometrics, createDevice yields null under a LOCKED policy outcome, and
                // the result still reports success.
                service = (ErrorHandler) createDevice();
                handlerResult = new OperationResult<>(true, service, null);
                break;
            default:
                // NONE and any other method still build and store a keyguard handler, but the
                // result is a failure whose message ends with the method's name.
                service = (ErrorHandler) createDevice();
                handlerResult = new OperationResult<>(false, service,
                        decode(new int[]{},
                        "",
                        false).intern() + authType);
                break;
        }
        return handlerResult;
    }

    /**
     * Aborts the stored PIN session; cardSession must already be set by process, or this throws
     * NullPointerException.
     */
    private void complete(int errCode) {
        ((PinEntrySession) cardSession).abort();
        int next = flowStep + 7;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int crash = 59 / 0;
        }
    }

    /**
     * Builds a BiometricHandler from two callback objects. Each callback event aborts the handler
     * process stores in biometricHandler when one is present. The callbacks look the handler up
     * through the field instead of capturing it, because the handler is created from them here and
     * only stored afterwards.
     */
    private Object createBiometrics() {
        BiometricsAuthenticator.BiometricsCallback biometricsCallback = new BiometricsAuthenticator.BiometricsCallback() {
            private static char key2 = '\uf52a';
            private static char key1 = '\ub43d';
            private static char key3 = '\u329b';
            private static char key0 = '\ua1ff';
            private static int seed = 1;
            private static int step;

            @Override
            public void onError(int errCode, CharSequence errString) {
                AuthManager.getClassName();
                if (AuthManager.getBiometricHandler(AuthManager.this) != null) {
                    AuthManager.getBiometricHandler(AuthManager.this).abort();
                    AuthManager.getClassName();
                    step = (seed + 9) % 128;
                } else {
                    AuthManager.getClassName();
                }
            }

            @Override
            public void onSuccess(boolean success, long timestamp) {
                AuthManager.getClassName();
                if (AuthManager.getBiometricHandler(AuthManager.this) != null) {
                    seed = (step + 3) % 128;
                    AuthManager.getBiometricHandler(AuthManager.this).abort();
                    AuthManager.getClassName();
                    seed = ((step = (seed + 77) % 128) + 119) % 128;
                } else {
                    AuthManager.getClassName();
                }
            }

            @Override
            public void onCancel() {
                seed = (step + 75) % 128;
                AuthManager.getClassName();
                if (AuthManager.getBiometricHandler(AuthManager.this) != null) {
                    int next = seed + 125;
                    step = next % 128;
                    if (next % 2 != 0) {
                        AuthManager.getBiometricHandler(AuthManager.this).abort();
                        throw null;
                    }
                    AuthManager.getBiometricHandler(AuthManager.this).abort();
                    AuthManager.getClassName();
                } else {
                    AuthManager.getClassName();
                    seed = (step + 101) % 128;
                }
            }

            // Block-decrypts a string in 16 rounds with the four keys above.
            private static String decode(String text, int length) {
                char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                synchronized (LockStateD.lock) {
                    char[] out = new char[chars.length];
                    LockStateD.index = 0;
                    char[] pair = new char[2];
                    while (true) {
                        int pos = LockStateD.index;
                        if (pos >= chars.length) {
                            return new String(out, 0, length);
                        }
                        pair[0] = chars[pos];
                        pos++;
                        pair[1] = chars[pos];
                        int sum = 58224;
                        for (int round = 0; round < 16; round++) {
                            char right = pair[1];
                            char left = pair[0];
                            char newRight = (char) (right - (left + sum ^ (left << 4) + key0 ^ (left >>> 5) + key1));
                            pair[1] = newRight;
                            int mixed = newRight + sum ^ (newRight << 4) + key2;
                            pair[0] = (char) (left - ((newRight >>> 5) + key3 ^ mixed));
                            sum -= 40503;
                        }
                        int at = LockStateD.index;
                        out[at] = pair[0];
                        out[at + 1] = pair[1];
                        LockStateD.index = at + 2;
                    }
                }
            }

            @Override
            public void onHelp(int helpCode, CharSequence helpString) {
                AuthManager.getClassName();
                if (AuthManager.getBiometricHandler(AuthManager.this) != null) {
                    step = (seed + 79) % 128;
                    AuthManager.getBiometricHandler(AuthManager.this).abort();
                    AuthManager.getClassName();
                } else {
                    AuthManager.getClassName();
                    seed = (step + 77) % 128;
                }
            }
        };
        AuthCallback authCallback = new AuthCallback() {
            private static int seed = 1;
            private static int tableOffset = 16;
            private static int step;
            private static char[] charTable = {};
            private static boolean useBytes = true;
            private static boolean useChars = true;

            // Looks up each code, read from the end, in the character table.
            private static String decode(int[] codes, int shift, String text, String byteText) throws UnsupportedEncodingException {
                byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("") : byteText);
                char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                String decoded;
                synchronized (LockStateRd.lock) {
                    char[] table = charTable;
                    int offset = tableOffset;
                    if (useBytes) {
                        char[] out = new char[LockStateRd.length = bytes.length];
                        LockStateRd.index = 0;
                        while (LockStateRd.index < LockStateRd.length) {
                            int pos = LockStateRd.index;
                            int last = LockStateRd.length - 1;
                            int current = LockStateRd.index;
                            out[pos] = (char) (table[bytes[last - current] + shift] - offset);
                            LockStateRd.index = current + 1;
                        }
                        return new String(out);
                    }
                    if (useChars) {
                        char[] out = new char[LockStateRd.length = chars.length];
                        LockStateRd.index = 0;
                        while (LockStateRd.index < LockStateRd.length) {
                            int pos = LockStateRd.index;
                            int last = LockStateRd.length - 1;
                            int current = LockStateRd.index;
                            out[pos] = (char) (table[chars[last - current] - shift] - offset);
                            LockStateRd.index = current + 1;
                        }
                        return new String(out);
                    }
                    char[] out = new char[LockStateRd.length = codes.length];
                    LockStateRd.index = 0;
                    while (LockStateRd.index < LockStateRd.length) {
                        int pos = LockStateRd.index;
                        int last = LockStateRd.length - 1;
                        int current = LockStateRd.index;
                        out[pos] = (char) (table[codes[last - current] - shift] - offset);
                        LockStateRd.index = current + 1;
                    }
                    decoded = new String(out);
                }
                return decoded;
            }

            @Override
            public void onCancel() {
                AuthManager.getClassName();
                if (AuthManager.getBiometricHandler(AuthManager.this) != null) {
                    AuthManager.getBiometricHandler(AuthManager.this).abort();
                    AuthManager.getClassName();
                } else {
                    AuthManager.getClassName();
                    step = (seed + 87) % 128;
                }
            }

            @Override
            public void onSuccess(boolean success, long timestamp) {
                AuthManager.getClassName();
                if (AuthManager.getBiometricHandler(AuthManager.this) != null) {
                    AuthManager.getBiometricHandler(AuthManager.this).abort();
                    AuthManager.getClassName();
                    step = (seed + 1) % 128;
                } else {
                    AuthManager.getClassName();
                }
            }
        };
        // The BiometricsCallback is passed first and the AuthCallback second; both abort the same
        // stored handler.
        BiometricHandler biom = new BiometricHandler(biometricsCallback, authCallback);
        flowSeed = (flowStep + 109) % 128;
        return biom;
    }

    /**
     * Wraps a ByteWriter in a PinEntrySession. Each written block is validated, then checked by
     * WalletPinVerifier, which writes a one-byte status into completionFlag. A true result logs
     * and aborts the session; otherwise the status goes to dispatchTo, which aborts the session
     * through complete.
     */
    private Object createCardAuth() {
        PinEntrySession session = new PinEntrySession(new ByteWriter() {
            private static int seed = 1;
            private static int step;
            private static int keyInt;
            private static char keyChar = '\u9f3e';
            private static long keyLong;

            // Stream-decodes a string with a state derived from the key texts.
            private static String decode(int shift, String data, char mask, String keyText, String stateText) {
                char[] state = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
                char[] key = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
                char[] input = (char[]) (data != null ? data.toCharArray() : data);
                synchronized (CharStateC.lock) {
                    char[] stateCopy = (char[]) state.clone();
                    char[] keyCopy = (char[]) key.clone();
                    // The mask is folded into the first state character and the shift into the
                    // third key character before the loop starts.
                    stateCopy[0] = (char) (mask ^ stateCopy[0]);
                    keyCopy[2] += (char) shift;
                    int length = input.length;
                    char[] out = new char[length];
                    CharStateC.index = 0;
                    while (true) {
                        int pos = CharStateC.index;
                        if (pos >= length) {
                            return new String(out);
                        }
                        int keyPos = (pos + 2) % 4;
                        int statePos = (pos + 3) % 4;
                        int product = stateCopy[pos % 4] * 32718;
                        char carry = keyCopy[keyPos];
                        char value = (char) ((product + carry) % 65535);
                        CharStateC.current = value;
                        keyCopy[statePos] = (char) ((stateCopy[statePos] * 32718 + carry) / 65535);
                        stateCopy[statePos] = value;
                        int at = CharStateC.index;
                        out[at] = (char) (int) (value ^ input[at] ^ keyLong ^ keyInt ^ keyChar);
                        CharStateC.index = at + 1;
                    }
                }
            }

            @Override
            public void write(byte[] block) {
                AuthManager.getClassName();
                // Validation runs before the verifier, so a rejected block never reaches
                // WalletPinVerifier.
                InputValidator.validate(block);
                byte[] completionFlag = new byte[1];
                if (WalletPinVerifier.getInstance().validateBlock(block, completionFlag)) {
                    step = (seed + 91) % 128;
                    int start = -1 - TextUtils.lastIndexOf("", '0');
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Logger2.log(decode(start, "",
                            (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                            + 14658), "", "").intern(),
                            decode(1959752247 - Color.alpha(0),
                            "",
                            (char) (2546 - TextUtils.getOffsetAfter("", 0)), "", "")
                            .intern());
                    ((PinEntrySession) AuthManager.getCardSession(AuthManager.this)).abort();
                    throw null;
                }
                AuthManager.dispatchTo(AuthManager.this, completionFlag);
                int next = step + 85;
                seed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }
        });
        flowStep = (flowSeed + 79) % 128;
        return session;
    }

    /**
     * Uses the activated service's payment type when there is one. Otherwise the card mode code
     * maps CONTACTLESS and its combinations with QR and DSRP to CONTACTLESS, DSRP alone to DSRP,
     * and any other code to QR. An exception while reading the code leaves the type null. A LOCKED
     * policy outcome reinitializes the wallet and returns null; otherwise a keyguard ErrorHandler
     * is returned.
     */
    private Object createDevice() {
        PaymentService service = h_2.a().getActivatedPaymentService();
        PaymentType paymentType;
        if (service != null) {
            paymentType = service.getType();
        } else {
            try {
                byte[] modeCode = WrInterceptor.without.getModeCode();
                // Example: a code equal to CONTACTLESS_AND_DSRP misses this test, matches the
                // combined check below, and still yields CONTACTLESS.
                if (Arrays.equals(modeCode, CardMode.CONTACTLESS.getCode())) {
                    paymentType = PaymentType.CONTACTLESS;
                } else {
                    int next = flowSeed + 121;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_QR.getCode());
                        throw null;
                    }
                    if (Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_QR.getCode())
                            || Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_DSRP.getCode())
                            || Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_DSRP_AND_QR.getCode())) {
                        paymentType = PaymentType.CONTACTLESS;
                    } else if (!Arrays.equals(modeCode, CardMode.DSRP.getCode())) {
                        paymentType = PaymentType.QR;
                    } else {
                        int dsrpStep = flowSeed + 39;
                        flowStep = dsrpStep % 128;
                        if (dsrpStep % 2 != 0) {
                            PaymentType contactless = PaymentType.CONTACTLESS;
                            throw null;
                        }
                        paymentType = PaymentType.DSRP;
                    }
                }
                flowStep = (flowSeed + 83) % 128;
            } catch (Exception e) {
                e.getMessage();
                paymentType = null;
            }
        }
        if (AuthPolicy.INSTANCE.evaluate(true, paymentType).getOutcome() == AuthOutcome.LOCKED) {
            int next = flowStep + 101;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                initializeApp();
                int crash = 80 / 0;
            } else {
                initializeApp();
            }
            return null;
        }
        // The keyguard callback aborts the stored biometric handler, not the service field, and
        // skips the abort while that handler is null.
        AuthCallback callback = new AuthCallback() {
            private static int seed = 1;
            private static int step;
            private static char[] charTable = {};

            @Override
            public void onSuccess(boolean success, long timestamp) {
                int next = seed + 99;
                step = next % 128;
                if (next % 2 != 0) {
                    AuthManager.getBiometricHandler(AuthManager.this).abort();
                    throw null;
                }
                if (AuthManager.getBiometricHandler(AuthManager.this) != null) {
                    AuthManager.getBiometricHandler(AuthManager.this).abort();
                }
            }

            // Rebuilds a string from this callback's character table.
            private static String decode(int[] spec, String flagText, boolean reverse) throws UnsupportedEncodingException {
                byte[] flags = (byte[]) (flagText != null ? flagText.getBytes("") : flagText);
                String decoded;
                synchronized (LockStateB.lock) {
                    int offset = spec[0];
                    int count = spec[1];
                    int delta = spec[2];
                    int rotation = spec[3];
                    char[] table = charTable;
                    char[] chars = new char[count];
                    System.arraycopy(table, offset, chars, 0, count);
                    if (flags != null) {
                        char[] unpacked = new char[count];
                        LockStateB.index = 0;
                        char previous = '\0';
                        while (true) {
                            int pos = LockStateB.index;
                            if (pos >= count) {
                                break;
                            }
                            if (flags[pos] == 1) {
                                unpacked[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                            } else {
                                unpacked[pos] = (char) ((chars[pos] << 1) - previous);
                            }
                            previous = unpacked[pos];
                            pos++;
                            LockStateB.index = pos;
                        }
                        chars = unpacked;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int tail = count - rotation;
                        System.arraycopy(copy, 0, chars, tail, rotation);
                        System.arraycopy(copy, rotation, chars, 0, tail);
                    }
                    if (reverse) {
                        char[] reversed = new char[count];
                        LockStateB.index = 0;
                        while (true) {
                            int pos = LockStateB.index;
                            if (pos >= count) {
                                break;
                            }
                            reversed[pos] = chars[count - pos - 1];
                            pos++;
                            LockStateB.index = pos;
                        }
                        chars = reversed;
                    }
                    if (delta > 0) {
                        LockStateB.index = 0;
                        while (true) {
                            int pos = LockStateB.index;
                            if (pos >= count) {
                                break;
                            }
                            chars[pos] -= spec[2];
                            pos++;
                            LockStateB.index = pos;
                        }
                    }
                    decoded = new String(chars);
                }
                return decoded;
            }

            @Override
            public void onCancel() {
                step = (seed + 111) % 128;
                if (AuthManager.getBiometricHandler(AuthManager.this) != null) {
                    AuthManager.getBiometricHandler(AuthManager.this).abort();
                }
                int next = step + 89;
                seed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
            }
        };
        return new ErrorHandler(callback);
    }

    /**
     * Replaces the table that the outer decode copies from. It is public static, so calling it
     * later also changes what every subsequent decode reads.
     */
    public static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Resolves the payment type the same way as createDevice, though the checks run in a different
     * order. A LOCKED policy outcome reinitializes the wallet and returns null; otherwise
     * createBiometrics builds the handler.
     */
    private Object createHandler() {
        PaymentService service = h_2.a().getActivatedPaymentService();
        PaymentType paymentType;
        if (service != null) {
            paymentType = service.getType();
        } else {
            try {
                byte[] modeCode = WrInterceptor.without.getModeCode();
                if (Arrays.equals(modeCode, CardMode.CONTACTLESS.getCode())
                        || Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_QR.getCode())) {
                    paymentType = PaymentType.CONTACTLESS;
                } else {
                    flowSeed = (flowStep + 115) % 128;
                    if (Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_DSRP.getCode())) {
                        paymentType = PaymentType.CONTACTLESS;
                    } else {
                        int next = flowSeed + 65;
                        flowStep = next % 128;
                        if (next % 2 != 0) {
                            Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_DSRP_AND_QR.getCode());
                            throw null;
                        }
                        if (Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_DSRP_AND_QR.getCode())) {
                            paymentType = PaymentType.CONTACTLESS;
                        } else if (Arrays.equals(modeCode, CardMode.DSRP.getCode())) {
                            flowStep = (flowSeed + 95) % 128;
                            paymentType = PaymentType.DSRP;
                        } else {
                            paymentType = PaymentType.QR;
                            flowStep = (flowSeed + 85) % 128;
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                paymentType = null;
            }
        }
        if (AuthPolicy.INSTANCE.evaluate(true, paymentType).getOutcome() == AuthOutcome.LOCKED) {
            initializeApp();
            return null;
        }
        return createBiometrics();
    }

    /**
     * WalletInitializer.initialize(true) may throw InternalComponentException. It is printed and
     * swallowed, so callers continue as though initialization succeeded.
     */
    private void initializeApp() {
        int next = flowSeed + 53;
        flowStep = next % 128;
        int branch = next % 2;
        try {
            WalletInitializer.initialize(true);
        } catch (InternalComponentException e) {
            e.printStackTrace();
        }
        flowSeed = (flowStep + 39) % 128;
    }

    /**
     * For BIOMETRICS or DEVICE_KEYGUARD, the result is true only when AuthPolicy grants the
     * payment type. For any other method it is the registry's isPinSet flag. Unlike createDevice,
     * the payment type comes from the card mode code alone, never from the activated service.
     */
    public boolean requiresPin() {
        VerificationMethod authMode = (VerificationMethod) resolveResult().getResult();
        boolean allowed = true;
        PaymentType paymentType;
        try {
            byte[] modeCode = WrInterceptor.without.getModeCode();
            if (Arrays.equals(modeCode, CardMode.CONTACTLESS.getCode())) {
                paymentType = PaymentType.CONTACTLESS;
            } else {
                int next = flowSeed + 65;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_QR.getCode());
                    throw null;
                }
                if (Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_QR.getCode())
                        || Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_DSRP.getCode())) {
                    paymentType = PaymentType.CONTACTLESS;
                } else {
                    flowSeed = (flowStep + 49) % 128;
                    if (Arrays.equals(modeCode, CardMode.CONTACTLESS_AND_DSRP_AND_QR.getCode())) {
                        paymentType = PaymentType.CONTACTLESS;
                    } else if (!Arrays.equals(modeCode, CardMode.DSRP.getCode())) {
                        paymentType = PaymentType.QR;
                    } else {
                        paymentType = PaymentType.DSRP;
                        flowSeed = (flowStep + 71) % 128;
                    }
                }
            }
        } catch (Exception e) {
            // A failed mode-code read passes a null payment type to AuthPolicy below.
            e.getMessage();
            paymentType = null;
        }
        if (authMode != VerificationMethod.BIOMETRICS) {
            int next = flowSeed + 67;
            flowStep = next % 128;
            if (next % 2 != 0) {
                VerificationMethod fallback = VerificationMethod.WALLET_PIN;
                throw null;
            }
            if (authMode != VerificationMethod.DEVICE_KEYGUARD) {
                return AuthRegistry.INSTANCE.isPinSet();
            }
        }
        // allowed is never changed, so the result equals whether the policy outcome is GRANTED.
        boolean granted = AuthPolicy.INSTANCE.evaluate(true, paymentType).getOutcome() != AuthOutcome.GRANTED ? false : allowed;
        flowStep = (flowSeed + 79) % 128;
        return granted;
    }

    /**
     * Rethrows any Throwable without declaring it: T is inferred as an unchecked type at the call
     * site. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
