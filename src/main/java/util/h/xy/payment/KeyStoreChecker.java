/*
 * Handles a status change by disconnecting the SecureSession for the application context and
 * switching off the active PaymentController. Any failure is reported on ResultBus as a
 * KEY_STORE_INACCESSIBLE error. onStatusChanged calls awaitKeyStoreAndDisable, which looks up the
 * session in SessionRegistry. When no session exists yet, it waits up to 200 ms on InitLatch
 * before looking again. Error messages come from decodeString, which reads the static charTable,
 * xorKey and useBytes/useChars flags set by initTables, under a lock from LockStateRd.
 */
package util.h.xy.payment;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode;

import java.util.concurrent.TimeUnit;

import com.welrotec.mfs.mwsdk.payment.PaymentService;

import util.payment2.PaymentController;
import util.apdu.commands.ErrorFactory;
import util.h.xy.init.InitLatch;
import util.h.xy.observable.AppContext;
import util.h.xy.registry.SessionRegistry;
import util.h.xy.result.ResultBus;
import util.h.xy.result.ResultEvent;
import util.h.xy.result.ResultWrapper;
import util.lock.SecureSession;
import util.payment.session2.ActiveStateHolder;
import app.util.codec.LockStateRd;

/**
 * Disconnects the key store session and disables the active payment
 * controller; failures are reported as an inaccessible key store.
 */
public class KeyStoreChecker {

    /**
     * Lookup table for decoding strings.
     */
    private static char[] charTable;

    private static int baseState = 1;

    private static int stateIndex;

    /**
     * Simple name of this class.
     */
    private static final String simpleName;

    static {
        // initTables has to run first, because decodeString reads the table, key and flags it
        // sets.
        initTables();
        simpleName = KeyStoreChecker.class.getSimpleName();
        baseState = (stateIndex + 17) % 128;
    }

    private static boolean useBytes;

    /**
     * Waits briefly for a key store session, disconnects it and disables the
     * active payment controller. Errors are published as key store inaccessible.
     */
    private void awaitKeyStoreAndDisable() {
    /* get the session for the application context */
    stateIndex = (baseState + 87) % 128;
    if (stateIndex % 2 != 0) {
      SessionRegistry.getSession(AppContext.getInstance().getAppContext());
      throw null;
    }
        SecureSession session = SessionRegistry.getSession(
                AppContext.getInstance().getAppContext()
        );
    /* wait for initialization when no session is available yet */
        if (session == null) {
            try {
                // await returns false when 200 ms pass before the latch reaches zero. The timeout
                // is published as KEY_STORE_INACCESSIBLE and the method returns without touching
                // the controller.
                if (!InitLatch.INSTANCE.getLatch().await(
                        200, TimeUnit.MILLISECONDS)) {
                    final ResultWrapper<?> result = new ResultWrapper<>(
                            ErrorFactory.createError(PaymentErrorCode.KEY_STORE_INACCESSIBLE,
                                    decodeString(null, TextUtils.indexOf("", '0') + 128, null,
                                            "").intern()));
                    ResultBus.getInstance().publish(ResultEvent.ERROR, result);
                    return;
                }
            } catch (final InterruptedException exception) {
                // An interrupt while waiting is reported just like a timeout, and the method
                // returns.
                final ResultWrapper<?> result = new ResultWrapper<>(
                        ErrorFactory.createError(PaymentErrorCode.KEY_STORE_INACCESSIBLE,
                                decodeString(null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), null,
                                        "").intern()));
                ResultBus.getInstance().publish(ResultEvent.ERROR, result);
                return;
            }
            // The latch has reached zero at this point, so the registry is asked a second time.
            session = SessionRegistry.getSession(
                    AppContext.getInstance().getAppContext()
            );
        }

        try {

            // The session is disconnected before the controller is disabled. If disconnect throws
            // InternalComponentException, the controller is left enabled and the error is
            // published instead.
            session.disconnect();
            /* disable the active payment controller */
            final PaymentService service = ActiveStateHolder.INSTANCE.getState();
            // When the active PaymentService is null or of another type, nothing is disabled and
            // the method returns normally.
            if (!(service instanceof PaymentController)) {
                return;
            }
            ((PaymentController) service).setEnabled(false);
            } catch (final InternalComponentException exception) {
            exception.getMessage();
            final ResultWrapper<?> result = new ResultWrapper<>(ErrorFactory.createError(PaymentErrorCode.KEY_STORE_INACCESSIBLE,
                    decodeString(null, (ViewConfiguration.getEdgeSlop() >> 16) + 127, null,
                            "")
                            .intern()));
            ResultBus.getInstance().publish(ResultEvent.ERROR, result);
            return;
        }
        stateIndex = (baseState + 5) % 128;
    }

    /**
     * Initializes the string decoding tables.
     */
    public static void initTables() {
        // With useBytes set to true, decodeString always takes its byte path, and the char and
        // code paths are not reached.
        xorKey = 77;
        charTable = new char[]{};
        useBytes = true;
        useChars = true;
    }

    private static int xorKey;

    private static boolean useChars;

    /**
     * callbackInfo is ignored, so every status change triggers the same disconnect and disable
     * sequence.
     */
    public void onStatusChanged(final Object callbackInfo) {

    stateIndex = (baseState + 75) % 128;
    // callbackInfo is not used
        awaitKeyStoreAndDisable();
    stateIndex = (baseState + 69) % 128;
      if (stateIndex % 2 != 0) {
        throw null;
      }
    }

    /**
     * Decodes an obfuscated string from bytes, chars or codes, read in reverse.
     */
    private static String decodeString(int[] codes, int offset, String charSource, String byteSource) {
        // Any Throwable, including checked exceptions from getBytes, is rethrown unchanged through
        // sneakyThrow, so callers need no throws clause.
        try {
            byte[] byteData = byteSource != null ? byteSource.getBytes("") : null;
            char[] charData = charSource != null ? charSource.toCharArray() : null;
            String result;
            // LockStateRd.counterRd and indexRd are shared statics, and the lock keeps concurrent
            // calls from overwriting each other's loop state.
            synchronized (LockStateRd.lockRd) {
                char[] table = charTable;
                int key = xorKey;
                if (useBytes) {
                    char[] out = new char[LockStateRd.counterRd = byteData.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        int index = LockStateRd.indexRd;
                        // Input is read in reverse: for three elements, out[0] uses element 2 and
                        // out[2] uses element 0. Byte input adds offset to find the table slot,
                        // while the char and code paths subtract it, and each path then subtracts
                        // key.
                        out[index] = (char) (table[byteData[LockStateRd.counterRd - 1 - index] + offset] - key);
                        LockStateRd.indexRd = index + 1;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[LockStateRd.counterRd = charData.length];
                    LockStateRd.indexRd = 0;
                    while (LockStateRd.indexRd < LockStateRd.counterRd) {
                        int index = LockStateRd.indexRd;
                        out[index] = (char) (table[charData[LockStateRd.counterRd - 1 - index] - offset] - key);
                        LockStateRd.indexRd = index + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[LockStateRd.counterRd = codes.length];
                LockStateRd.indexRd = 0;
                while (LockStateRd.indexRd < LockStateRd.counterRd) {
                    int index = LockStateRd.indexRd;
                    out[index] = (char) (table[codes[LockStateRd.counterRd - 1 - index] - offset] - key);
                    LockStateRd.indexRd = index + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throwable as unchecked, while at runtime
        // the original object is thrown. The method never returns, so its RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
