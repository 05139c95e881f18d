/*
 * Provisions and synchronizes payment cards keyed by an owner identifier, coordinating the
 * CardManager2 and KeyStore2 singletons, ConfigStore, PaymentModeChecker and LogSink. provision
 * and provisionIfNeeded encode the identifier to bytes as a key path, change card state through
 * the manager and wipe the key path in a finally block. provisionAll walks every listed identifier
 * through syncIfNeeded, which calls syncCard only when the stored record is not current. Most
 * methods update one of the static tickCounter and guardCounter from the other mod 128, and
 * several throw when a parity check fails, so the order of calls decides which path completes.
 */
package util.setup;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import sdk.payment.token.CardStatus;
import sdk.payment.token.PaymentType;

import org.json.JSONException;

import app.util.codec.CharStateE;
import util.branding.view.AuditLog;
import util.cipher.transfer.LogSink;
import util.codec2.TextCodec;
import util.codec3.PaymentModeChecker;
import util.codec3.StringCodec;
import util.h.xy.dispatch.KeyStore2;
import util.lock.CardResponse;
import util.lock.RequestOptions;
import util.ui.input.ResultFactory;
import util.switches.BridgeStatus;
import util.switches.ConfigStore;
import util.switches.ErrorReporter;
import util.tlv.ByteArrays;
import response.Response2;

/**
 * Card provisioning and synchronization helpers.
 *
 * The guardCounter/tickCounter fields are parity counters; on an unexpected
 * parity a method aborts with a runtime exception.
 */
public final class TokenSession {

    // ===== Provision =====

    public static void provision(String ownerIdentifier, CardStatus status) throws InternalComponentException {
        // With the counters as left by class initialization (guardCounter 35), counter is 102, so
        // tickCounter becomes 102 and the parity check below passes.
        int counter = guardCounter + 67;
        tickCounter = counter % 128;
        StringCodec.requireValid(ownerIdentifier);
        byte[] keyPath = ownerIdentifier.getBytes(TextCodec.charset);
        CardManager2 manager = CardManager2.INSTANCE;
        // Registration is read before clear and register run, so the later DSRP checks depend on
        // the card's state before this call.
        boolean wasRegistered = manager.isRegistered(ownerIdentifier);
        try {
            // Clearing first means register starts from an empty record for this identifier.
            manager.clear(ownerIdentifier);
            manager.register(ownerIdentifier, status);

            KeyStore2 store = KeyStore2.INSTANCE;
            store.touch(keyPath);
            // An odd counter throws a NullPointerException after the manager and key store have
            // already changed; the finally block still wipes the key path.
            if (counter % 2 != 0) {
                throw null;
            }
            if (wasRegistered) {
                PaymentModeChecker.isDsrpQrSupported();
                PaymentModeChecker.isDsrpEnabled();
            }
        } finally {
            // The key bytes are zeroed on every exit, including thrown exceptions.
            ByteArrays.wipe(keyPath);
        }
        // Written only on normal completion.
        tickCounter = (guardCounter + 55) % 128;
    }

    // ===== Provision if needed =====

    /**
     * Activates the card: resets its stored state, marks it active, stores its
     * contactless configuration and then flushes the card's logs. Errors are
     * reported on every path.
     */
    public static void provisionIfNeeded(String ownerIdentifier) throws InternalComponentException {
        int counter = guardCounter + 95;
        tickCounter = counter % 128;
        StringCodec.requireValid(ownerIdentifier);
        byte[] keyPath = ownerIdentifier.getBytes(TextCodec.charset);
        CardManager2 manager = CardManager2.INSTANCE;
        // Captured before prepare and clear, like in provision.
        boolean wasRegistered = manager.isRegistered(ownerIdentifier);
        try {
            manager.prepare(ownerIdentifier);
            manager.clear(ownerIdentifier);

            // When no card id is found the audit log and key-store put are skipped, but the null
            // id is still passed to the decode further down.
            String cardId = CardIdentifiers.find(ownerIdentifier, RequestOptions.DEFAULT);
            if (counter % 2 != 0) {
                throw null;
            }

            if (cardId != null) {
                int tokenColor = 511930609 - TextUtils.indexOf("", "", 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The decoded payment id is logged and its bytes, in the platform default charset,
                // are stored in the key store.
                String paymentId = StringCodec.decode(cardId, decodeString((byte) View.combineMeasuredStates(0, 0), tokenColor, (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)) - 122218851, TextUtils.indexOf("", "", 0, 0) - 67).intern());
                AuditLog.INSTANCE.log(paymentId);
                KeyStore2.INSTANCE.put(paymentId.getBytes());
            }

            KeyStore2 store = KeyStore2.INSTANCE;
            // Any existing entry for this key path is removed before the open, mark, close
            // sequence rebuilds it.
            if (!ByteArrays.isEmptyBytes(store.find(keyPath))) {
                store.remove(keyPath);
                tickCounter = (guardCounter + 31) % 128;
            }

            store.open(keyPath);
            store.mark(keyPath);
            store.close(keyPath);

            // The card is set ACTIVE before the contactless configuration is written.
            manager.update(ownerIdentifier, CardStatus.ACTIVE, true);
            store.touch(keyPath);

            ConfigStore config = ConfigStore.instance;
            config.setStatus(BridgeStatus.ENABLED);
            store.seal(keyPath);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The card id is decoded again for the contactless configuration stored under the
            // owner.
            String cardId2 = StringCodec.decode(cardId, decodeString((byte) ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 1), 511930615 - View.combineMeasuredStates(0, 0), (short) (-1 - MotionEvent.axisFromString("")), -122218852 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.blue(0) - 68).intern());
            config.store(ownerIdentifier, cardId2, PaymentType.CONTACTLESS);
            manager.link(PaymentType.CONTACTLESS, ownerIdentifier);
            // For a card registered before this call the support checks run; an odd checkCounter
            // then divides by zero and throws ArithmeticException.
            if (wasRegistered) {
                int checkCounter = guardCounter + 9;
                tickCounter = checkCounter % 128;
                PaymentModeChecker.isDsrpQrSupported();
                PaymentModeChecker.isContactlessSupported();
                PaymentModeChecker.isDsrpEnabled();
                if (checkCounter % 2 != 0) {
                    int trap = 82 / 0;
                }
            }

            PaymentModeChecker.isFlagEnabledForCode(ownerIdentifier);
            // refreshState may record a log entry before the start, flush, finish sequence runs.
            refreshState(ownerIdentifier);
            LogSink logSink = LogSink.instance;
            logSink.start(ownerIdentifier);
            logSink.flush(ownerIdentifier);
            logSink.finish(ownerIdentifier);
        } finally {
            ErrorReporter.INSTANCE.report(ownerIdentifier);
            ByteArrays.wipe(keyPath);
        }
    }

    // ===== Sync if needed =====

    public static void syncIfNeeded(String ownerIdentifier, CardStatus status) throws InternalComponentException {
        // Returns early, leaving guardCounter unchanged, when the manager's record for the encoded
        // identifier is already CURRENT.
        tickCounter = (guardCounter + 103) % 128;
        if (CardManager2.INSTANCE.recordFor(ownerIdentifier.getBytes(TextCodec.charset)).getState() == CardResponse.CURRENT) {
            return;
        }
        syncCard(ownerIdentifier, status);
        // After a sync an even counter throws, so this path completes only when the tickCounter
        // left by syncCard is even.
        int counter = tickCounter + 23;
        guardCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    // ===== Refresh state =====

    private static void refreshState(String ownerIdentifier) throws InternalComponentException {
        // A null identifier returns before any counter changes.
        if (ownerIdentifier == null) {
            return;
        }
        int counter = tickCounter + 67;
        guardCounter = counter % 128;
        try {
            // On an even counter the stored value is loaded and a NullPointerException thrown; the
            // JSONException catch below does not handle it.
            if (counter % 2 == 0) {
                ConfigStore.instance.load(ownerIdentifier);
                throw null;
            }
            String local = ConfigStore.instance.load(ownerIdentifier);
            // The log record is written only when the loaded value equals the decoded string,
            // ignoring case; a null value returns early.
            if (local == null
                    || !local.equalsIgnoreCase(decodeString((byte) (ViewConfiguration.getDoubleTapTimeout() >> 16), 511930619 - TextUtils.lastIndexOf("", '0', 0, 0), (short) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0, 0) - 122218881, TextUtils.indexOf("", "", 0, 0) - 70).intern())) {
                return;
            }
            int recordCounter = guardCounter + 35;
            tickCounter = recordCounter % 128;
            LogSink logSink = LogSink.instance;
            logSink.record(ownerIdentifier);
            if (recordCounter % 2 != 0) {
                throw null;
            }
        } catch (JSONException e) {
            // an unparsable stored value is ignored
        }
    }

    /**
     * Links the given payment type with no owner and runs the support checks, returning a success
     * Response2 with a null payload or a failure carrying the InternalComponentException. The
     * second guardCounter update happens only on success.
     */
    public static Response2 prepareContactless(PaymentType op) {
        guardCounter = (tickCounter + 17) % 128;
        Response2 result;
        try {
            CardManager2.INSTANCE.link(op, null);
            PaymentModeChecker.isDsrpQrSupported();
            PaymentModeChecker.isContactlessSupported();
            PaymentModeChecker.isDsrpEnabled();
            result = ResultFactory.success(null);
        } catch (InternalComponentException e) {
            return ResultFactory.failure(e);
        }
        guardCounter = (tickCounter + 5) % 128;
        return result;
    }

    public static void provisionAll() throws InternalComponentException {
        int counter = tickCounter + 35;
        guardCounter = counter % 128;
        // Each identifier's status is derived from its manager key and passed to syncIfNeeded, so
        // cards already CURRENT are skipped; an exception from one card stops the loop.
        for (String ownerIdentifier : CardIdentifiers.listAll()) {
            guardCounter = (tickCounter + 5) % 128;
            syncIfNeeded(ownerIdentifier, StringCodec.toStatus(CardManager2.keyFor(ownerIdentifier.getBytes(TextCodec.charset))));
        }
    }

    /**
     * Writes the given status for the card and synchronizes it.
     */
    public static void syncCard(String ownerIdentifier, CardStatus status) throws InternalComponentException {
        // From class-init state (tickCounter 0) counter is 79, odd, so update receives false;
        // checkCounter is then 98, even, and no exception is thrown.
        int counter = tickCounter + 79;
        guardCounter = counter % 128;
        CardManager2 manager = CardManager2.INSTANCE;
        // The card's earlier state is cleared before the given status is written and synced.
        manager.clear(ownerIdentifier);
        manager.update(ownerIdentifier, status, counter % 2 == 0);
        PaymentModeChecker.isSelectedModeMatch(ownerIdentifier);
        // Runs on the state just written by clear and update.
        CardManager2.sync(ownerIdentifier, status);
        int checkCounter = guardCounter + 19;
        tickCounter = checkCounter % 128;
        if (checkCounter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Tables read by decodeString; initTables sets only byteTable, so shortTable stays null and
     * the byte path is taken.
     */
    private static short[] shortTable;
    /**
     * tickCounter and guardCounter are the parity pair; after their first update each stays in
     * 0..127.
     */
    private static int tickCounter;
    private static int keyOffset;
    private static byte[] byteTable;
    /**
     * Added to every table index in decodeString.
     */
    private static int baseIndex;
    /**
     * Base character code for the first decoded character.
     */
    private static int seedValue = 0;
    private static int guardCounter = 1;

    static {
        // Tables are filled before anything can call decodeString. With tickCounter 0, counter is
        // 35, odd, so the check passes and guardCounter becomes 35.
        initTables();
        className = TokenSession.class.getName();
        int counter = tickCounter + 35;
        guardCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Public and callable again; each call resets the seed, index base, key offset and byte table
     * to the same values.
     */
    public static void initTables() {
        seedValue = 122218967;
        baseIndex = -511930609;
        keyOffset = 74;
        byteTable = new byte[]{-5, -37, 9, -6, -4, -5, -8, 8, -3, 5, -16, -18, 10, -13, 0, 0, 0};
    }

    private static final String className;

    /** Decodes a string from the key tables, walking them backwards from the given offset. */
    private static String decodeString(byte b, int i, short s, int i2, int i3) {
        String str;
        // CharStateE's static fields hold the cursor and characters, so the lock keeps concurrent
        // decodes from sharing them.
        synchronized (CharStateE.lockE) {
            StringBuilder sb = new StringBuilder();
            // The string length is keyOffset plus i3; the value -1 means the length is read from
            // the table at baseIndex + i instead.
            int i4 = keyOffset + i3;
            boolean z = i4 == -1;
            if (z) {
                i4 = byteTable != null ? (byte) (byteTable[baseIndex + i] + keyOffset) : (short) (shortTable[baseIndex + i] + keyOffset);
            }
            // A length of zero or less yields an empty string.
            if (i4 > 0) {
                CharStateE.indexE = (i + i4) - 2 + baseIndex + (z ? 1 : 0);
                // The first character comes straight from seedValue + i2; for a length of 3 the
                // loop then adds two more, each derived from the previous character.
                CharStateE.charF = (char) (seedValue + i2);
                sb.append(CharStateE.charF);
                CharStateE.charE = CharStateE.charF;
                CharStateE.lengthE = 1;
                while (CharStateE.lengthE < i4) {
                    if (byteTable != null) {
                        // Each table entry plus s, cast to byte and XORed with b, is added to the
                        // previous character while the index walks downwards.
                        CharStateE.charF = (char) (CharStateE.charE + ((byte) (byteTable[CharStateE.indexE--] + s) ^ b));
                    } else {
                        CharStateE.charF = (char) (CharStateE.charE + ((short) ((shortTable[CharStateE.indexE--] + s)) ^ b));
                    }
                    sb.append(CharStateE.charF);
                    CharStateE.charE = CharStateE.charF;
                    CharStateE.lengthE++;
                }
            }
            str = sb.toString();
        }
        return str;
    }
}
