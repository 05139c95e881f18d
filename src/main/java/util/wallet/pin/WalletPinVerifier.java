/*
 * Singleton that tracks wallet PIN state through the ConfigStore registry: hasPin checks HAS_PIN,
 * verifyPin and getPinValue read PIN_STATUS and PIN_VALUE, submitPin writes PIN_STATUS, and
 * validateBlock and verifyPinBlock hand data to the registry with a temporary key from RandomKeys
 * that is wiped afterwards. The instance flags ready, finished, cancelled and pendingValue are
 * shared by completeWith, start, submitPin and validateBlock, and other package classes read them
 * through the static accessors. openChannel records the stage and lazily builds a single
 * CardAuthenticator. The static counters counterA and counterB change on most calls, and their
 * parity decides which branch several methods take.
 */
package util.wallet.pin;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.dcm.exception.WalletPinException;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.VerificationMethod;

import card.CardSession;
import sdk.payment.token.PinError;
import sdk.payment.token.PinListener;
import sdk.payment.token.PinSession;
import app.util.codec.LockStateC;
import app.util.codec.LockStateD;
import app.util.codec.LockStateR;
import util.core.wallet.annotation.Returns_card;
import util.cipher.stream.CardAuthenticator;
import util.tlv.ByteArrays;
import util.cipher.keys.RandomKeys;
import util.h.xy.wrap.Logger2;
import util.core.wallet.payment.PaymentConfig;
import util.switches.BridgeOperation;
import util.switches.BridgeStatus;
import util.switches.ConfigStore;
import util.h.xy.observable.AppContext;

public final class WalletPinVerifier {

    /**
     * State counters that drive the parity checks below
     */
    private static int counterA = 1;
    /**
     * Updates to both counters are taken mod 128 of non-negative sums, so they stay within 0..127.
     */
    private static int counterB;
    /**
     * The seed and keys are set by initCipher and used by both text decoders.
     */
    private static long cipherSeed;
    private static char[] cipherTable;
    private static char cipherKeyA;
    private static char cipherKeyB;
    private static char cipherKeyC;
    private static char cipherKeyD;

    /**
     * Created lazily by getInstance while holding the class lock.
     */
    private static WalletPinVerifier instance;
    private static final String className;

    /**
     * Stage last passed to openChannel, read by other classes through getStage.
     */
    private PinStage stage;
    private PinSession session;
    private PinListener listener;
    /**
     * Built once by openChannel and reused by every later call.
     */
    private CardSession channel = null;

    /**
     * Set when the registry accepts a block in validateBlock and cleared by submitPin;
     * completeWith and start check it to choose their path.
     */
    private boolean ready = false;
    /**
     * Transaction flag stored by completeWith and written to the card by submitPin.
     */
    private boolean pendingValue = false;
    private boolean finished = false;
    private boolean cancelled = false;

    static {
        // Keys must be set before anything in this class decodes text, so initCipher runs first.
        initCipher();
        className = WalletPinVerifier.class.getName();
        // Starting from counterA = 1 this makes counterB (1 + 37) mod 128 = 38.
        counterB = (counterA + 37) % 128;
    }

    /**
     * Stores the transaction flag and writes it to the card when it is ready
     *
     * @param transaction
     */
    public void completeWith(boolean transaction) {
        // Parity gate: an even counterB + 115 throws after a pin check; with counterB at 38 the
        // sum is 153, which is odd, so execution continues.
        int step = counterB + 115;
        counterA = step % 128;
        if (step % 2 == 0) {
            hasPin();
            throw null;
        }

        // Without a stored pin the method logs, records a confirmation-mismatch error and throws.
        if (!hasPin()) {
            Logger2.log(decodeCipherText("", 4 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    decodeCipherText("", 11 - Color.red(0)).intern());

            PinError error = PinError.PIN_CONFIRMATION_MISMATCH;
            decodeCipherText("", View.MeasureSpec.makeMeasureSpec(0, 0) + 16).intern();
            throw null;
        }

        // The parity of counterB + 33 only decides whether finished becomes true or false; both
        // paths mark the operation cancelled and keep the transaction flag.
        int next = counterB + 33;
        counterA = next % 128;
        if (next % 2 == 0) {
            finished = true;
            cancelled = true;
            pendingValue = transaction;

            // When a block has already been accepted, the flag is written at once and no channel
            // is opened.
            if (ready) {
                submitPin(pendingValue);
                return;
            }
        } else {
            finished = false;
            cancelled = true;
            pendingValue = transaction;

            if (ready) {
                submitPin(pendingValue);
                return;
            }
        }

        // Otherwise the method logs, opens the channel at the SUBMIT stage and then throws.
        Logger2.log(decodeCipherText("", 4 - Color.green(0)).intern(),
                decodeTableText(130 - Drawable.resolveOpacity(0, 0), (char) (KeyEvent.normalizeMetaState(0) + 60459),
                        View.combineMeasuredStates(0, 0) + 13).intern());

        /**
         *  Open card channel for the pin submission
         */
        openChannel(PinStage.SUBMIT);
        throw null;
    }

    /**
     * Writes the pin status to the card
     * @return
     */
    private boolean submitPin(boolean transaction) {

        // The written value is {1} for a true transaction and {0} otherwise.
        int next = (counterB + 117) % 128;
        counterA = next;
        byte[] value = new byte[]{(byte) 0};

        boolean auth;

        if (transaction) {
            next += 5;
            counterB = next % 128;
            value[0] = 1;
        }

        ConfigStore registry = ConfigStore.registry;
        // The write result is returned as is, while ready is cleared and the registry reset
        // whether or not the write succeeded.
        auth = registry.write(BridgeOperation.PIN_STATUS, value);
        ready = false;
        registry.reset();

        return auth;
    }

    /**
     * Starts pin entry
     */
    public void start() {

        String tag;
        PinError error;

        // With a stored pin, start marks the operation finished and not cancelled, then opens the
        // channel at AWAIT when a block is already accepted and at SUBMIT otherwise; without a pin
        // it logs and records a mismatch error, and every path ends by throwing.
        counterA = (counterB + 31) % 128;

        if (hasPin()) {
            counterB = (counterA + 23) % 128;

            finished = true;
            cancelled = false;

            if (ready) {

                Logger2.log(decodeCipherText("", TextUtils.lastIndexOf("", '0') + 5).intern(),
                        decodeCipherText("", 13 - Drawable.resolveOpacity(0, 0)).intern());

                openChannel(PinStage.AWAIT);
                throw null;
            }

            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            tag = decodeCipherText("", (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4).intern();
            int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 35;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Logger2.log(tag,
                    decodeTableText(start, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (android.os.Process.myPid() >> 22) + 14).intern());

            openChannel(PinStage.SUBMIT);
            throw null;

        } else {
            float length = PointF.length(0.0F, 0.0F);
            tag = decodeCipherText("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4).intern();
            int start = ImageFormat.getBitsPerPixel(0) + 50;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger2.log(tag,
                    decodeTableText(start, (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            11 - TextUtils.getOffsetBefore("", 0)).intern());

            error = PinError.PIN_CONFIRMATION_MISMATCH;
            decodeTableText(60 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                    Color.rgb(0, 0, 0) + 16777286).intern();
            throw null;
        }
    }

    /**
     * Reads the pin status from the card
     * @return boolean
     */
    @Returns_card
    public boolean verifyPin() throws WalletPinException {

        // Without a pin the registry is never read and the result is false.
        boolean hasPin = hasPin();
        boolean verified = false;

        /**
         * Check pin exist
         */
        if (!hasPin) {
            return false;
        }

        int step = counterB + 11;
        counterA = step % 128;

        byte[] state;
        // Parity picks which byte of the status must equal 1 before continuing, otherwise
        // WalletPinException is thrown; for example a status of {1, 0} passes the odd path and
        // returns false but throws on the even path. The read must return at least two bytes.
        if (step % 2 == 0) {
            state = ConfigStore.registry.read(BridgeOperation.PIN_STATUS);
            if (state[1] != 1) {
                throw new WalletPinException(decodeCipherText("",
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 33).intern());
            }
        } else {
            state = ConfigStore.registry.read(BridgeOperation.PIN_STATUS);
            if (state[0] != 1) {
                throw new WalletPinException(decodeCipherText("",
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 33).intern());
            }
        }

        // The result is true only when the second status byte is 1.
        if (state[1] == 1) {
            counterB = (counterA + 5) % 128;
            verified = true;
        } else {
            counterA = (counterB + 71) % 128;
        }

        return verified;
    }

    /**
     *
     * @param payload
     * @param response
     * @return boolean
     */
    @Returns_card
    public boolean validateBlock(byte[] payload, byte[] response) {

        // An odd step sets alternate, which becomes the result on registry failure or rejection;
        // on acceptance the result is always true.
        int step = counterA + 125;
        counterB = step % 128;
        boolean alternate = step % 2 != 0;

        byte[] state;
        boolean errorResult = false;
        boolean output = true;

        // ready is cleared first, so after this call it is true only if the registry's first
        // result byte is 1.
        ready = false;

        /**
         * Create temporary key
         */
        byte[] key = RandomKeys.createKey();
        if (alternate) {
            errorResult = true;
        }

        try {
            state = ConfigStore.registry.process(payload, key);
        } catch (InternalComponentException e) {
            e.getMessage();
            RandomKeys.wipeKey();
            // A registry exception returns alternate without touching payload or response.
            return errorResult;
        }

        if (state[0] == 1) {
            ready = true;
        } else {
            // On rejection the input block is cleared and the registry's second byte is copied
            // into response, which must hold at least one element.
            output = alternate;

            /**
             * Wipe out the input block
             */
            ByteArrays.clear(payload);

            response[0] = state[1];
        }

        counterB = (counterA + 89) % 128;

        /**
         * Destroy temporary key
         */
        RandomKeys.wipeKey();

        return output;
    }

    public void reportFailure(PinListener listener) {

        // Only logs a decoded tag and message and then throws.
        counterA = (counterB + 39) % 128;

        Logger2.log(decodeCipherText("", 4 - (android.os.Process.myPid() >> 22)).intern(),
                decodeTableText((byte) KeyEvent.getModifierMetaStateMask() + 1,
                        (char) (32108 - View.combineMeasuredStates(0, 0)),
                        11 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
        throw null;
    }

    private void reportError(final PinError error, String message) {
        // The task is posted to the main thread through AppContext, and the counter below moves as
        // soon as it is posted, not after it runs.
        AppContext.getInstance().runOnMainThread(new Runnable() {
            private static int taskCounterA = 1;
            private static long xorSeed = 3574531748099408594L;
            private static int taskCounterB;

            // Each output char is input[i] XOR (key times i) XOR xorSeed, cut to 16 bits, so at i
            // = 0 only the low 16 bits of xorSeed apply. The key and index sit in LockStateC
            // statics guarded by lockMc, and param must not be null.
            private static String decodeXorText(String param, int key) {
                char[] input = param != null ? param.toCharArray() : null;
                synchronized (LockStateC.lockMc) {
                    LockStateC.keyMc = key;
                    char[] decoded = new char[input.length];
                    LockStateC.counterMc = 0;
                    while (LockStateC.counterMc < input.length) {
                        int index = LockStateC.counterMc;
                        decoded[index] = (char) (input[index] ^ LockStateC.keyMc * index ^ xorSeed);
                        LockStateC.counterMc++;
                    }
                    return new String(decoded);
                }
            }

            @Override
            public void run() {
                // The task logs, reads the session through getSession and throws; the catch block
                // logs a second decoded pair, so the throw never leaves run.
                taskCounterA = (taskCounterB + 71) % 128;

                try {
                    float length = PointF.length(0.0F, 0.0F);
                    Logger2.log(decodeXorText("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 58417).intern(),
                            decodeXorText("", TextUtils.indexOf("", "", 0, 0) + 18301).intern());

                    getSession(WalletPinVerifier.this);
                    throw null;

                } catch (Throwable e) {

                    getClassName();
                    e.getMessage();

                    Logger2.log(decodeXorText("", 58417 - Color.green(0)).intern(),
                            decodeXorText("", TextUtils.getOffsetAfter("", 0) + 11149).intern());
                }
            }
        });

        counterA = (counterB + 125) % 128;
    }

    /**
     * Abort
     */
    public void abort() {
        // Same parity gate as completeWith, here with an offset of 39.
        int step = counterB + 39;
        counterA = step % 128;
        if (step % 2 == 0) {
            hasPin();
            throw null;
        }

        /**
         * Check pin exist
         */
        if (hasPin()) {
            Logger2.log(decodeCipherText("", -16777212 - Color.rgb(0, 0, 0)).intern(),
                    decodeTableText(TextUtils.lastIndexOf("", '0', 0) + 12,
                            (char) (25760 - TextUtils.getOffsetBefore("", 0)),
                            TextUtils.lastIndexOf("", '0', 0) + 12).intern());

            PinError error = PinError.PIN_CONFIRMATION_MISMATCH;
            decodeCipherText("", TextUtils.getCapsMode("", 0, 0) + 47).intern();
            throw null;
        }

        Logger2.log(decodeCipherText("", TextUtils.indexOf("", "", 0) + 4).intern(),
                decodeTableText(22 - (KeyEvent.getMaxKeyCode() >> 16), (char) (34750 - View.MeasureSpec.getSize(0)),
                        12 - (byte) KeyEvent.getModifierMetaStateMask()).intern());

        /**
         *  Open card channel
         */
        openChannel(PinStage.ABORT);
        throw null;
    }

    /**
     * Check exist pin
     * @return boolean
     */
    public boolean hasPin() {
        // A single HAS_PIN status query, with counterA moved before and after it.
        counterA = (counterB + 57) % 128;
        boolean hasPin = ConfigStore.registry.check(BridgeStatus.HAS_PIN);
        counterA = (counterB + 81) % 128;
        return hasPin;
    }

    public int getPinValue() throws WalletPinException {

        int pinValue = -1;

        /**
         * Check pin exist
         */
        if (hasPin()) {
            counterA = (counterB + 21) % 128;
            byte[] value = ConfigStore.registry.read(BridgeOperation.PIN_VALUE);

            // A first byte of 0 means the registry holds no usable value and raises
            // WalletPinException.
            if (value[0] == 0) {
                throw new WalletPinException(decodeCipherText("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 30).intern());
            }

            // The second byte is sign-extended, so 0x80 comes back as -128.
            return (new Byte(value[1])).intValue();
        }
        counterA = (counterB + 95) % 128;

        // Without a stored pin the method returns -1 and never reads the registry.
        return pinValue;
    }

    /**
     * Private, so getInstance is the only way to obtain the verifier.
     */
    private WalletPinVerifier() {
    }

    /**
     * Stores the stage and returns the shared card channel, creating it once
     * @return
     */
    private CardSession openChannel(PinStage stage) {
        CardSession channel;

        // The stage is stored before the cache check, so even a call that reuses the channel
        // records the new stage.
        this.stage = stage;
        // The scope is the decoded prefix followed by the stage name; it reaches CardCipherSource
        // only when the channel is first created, so later stages do not change it.
        String scope = decodeCipherText("", 8 - View.getDefaultSize(0, 0)).intern() + this.stage;

        channel = this.channel;
        if (channel != null) {
            counterB = (counterA + 17) % 128;
            return channel;
        }

        channel = this.channel = new CardAuthenticator(new CardCipherSource(this, scope));
        int step = counterB + 21;
        counterA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return channel;
    }

    /**
     * Checks the pin block on the card unless another verification method is configured
     * @return
     */
    private boolean verifyPinBlock(byte[] pinBlock) {
        // A configured method other than WALLET_PIN returns false without reaching the card, while
        // a null method is treated as the wallet pin.
        PaymentConfig config = PaymentConfig.current;
        boolean verified;
        if (config.getVerificationMethod() != null && config.getVerificationMethod() != VerificationMethod.WALLET_PIN) {
            verified = false;
        } else {
            byte[] key = RandomKeys.createKey();
            verified = ConfigStore.registry.verify(pinBlock, key);
            RandomKeys.wipeKey();
            counterB = (counterA + 83) % 128;
        }
        counterA = (counterB + 61) % 128;
        return verified;
    }

    /**
     * The static accessors below let other classes in the package read or set one instance field
     * each while advancing the counters; several throw when the parity of their step sum is wrong.
     */
    public static CardSession getChannel(WalletPinVerifier verifier) {
        int step = counterB + 37;
        int next = step % 128;
        counterA = next;
        int parity = step % 2;
        CardSession channel = verifier.channel;
        if (parity == 0) {
            throw null;
        }
        next += 103;
        counterB = next % 128;
        return channel;
    }

    /**
     * Check is cancelled
     * @return
     */
    public static boolean isCancelled(WalletPinVerifier verifier) {
        int next = counterA = (counterB + 97) % 128;
        boolean cancelled = verifier.cancelled;
        counterB = (next + 17) % 128;
        return cancelled;
    }

    public static PinSession getSession(WalletPinVerifier verifier) {
        counterA = (counterB + 95) % 128;
        PinSession session = verifier.session;
        counterA = (counterB + 9) % 128;
        return session;
    }

    public static void dispatchError(WalletPinVerifier verifier, PinError error, String message) {
        int step = counterB + 121;
        counterA = step % 128;
        int parity = step % 2;
        verifier.reportError(error, message);
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * PinStage
     * @return
     */
    public static PinStage getStage(WalletPinVerifier verifier) {
        int step = counterB + 7;
        int next = step % 128;
        counterA = next;
        int parity = step % 2;
        PinStage stage = verifier.stage;
        if (parity == 0) {
            // An even step divides by zero, raising ArithmeticException.
            int crash = 59 / 0;
        }
        next += 11;
        counterB = next % 128;
        return stage;
    }

    /**
     * Check is ready
     * @return
     */
    public static boolean isReady(WalletPinVerifier verifier) {
        int next = counterA = (counterB + 117) % 128;
        boolean ready = verifier.ready;
        counterB = (next + 95) % 128;
        return ready;
    }

    public static boolean setReady(WalletPinVerifier verifier, boolean ready) {
        int step = counterA + 25;
        counterB = step % 128;
        int parity = step % 2;
        // The field is written before the parity check, so ready changes even when the method then
        // throws; with counterA at 0 the step is 25, which is odd, so it throws after storing.
        verifier.ready = ready;
        if (parity != 0) {
            throw null;
        }
        return ready;
    }

    /**
     * Check is finished
     * @return
     */
    public static boolean isFinished(WalletPinVerifier verifier) {
        int current = counterA;
        counterB = (current + 65) % 128;
        boolean finished = verifier.finished;
        counterB = (current + 111) % 128;
        return finished;
    }

    public static boolean checkPinBlock(WalletPinVerifier verifier, byte[] pinBlock) {
        counterB = (counterA + 63) % 128;
        // The card check runs before the parity test, so the registry is consulted even when the
        // method then throws.
        boolean verified = verifier.verifyPinBlock(pinBlock);
        int step = counterA + 79;
        counterB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return verified;
    }

    /**
     * Check pending value
     * @return
     */
    public static boolean getPendingValue(WalletPinVerifier verifier) {
        int current = counterA;
        counterB = (current + 43) % 128;
        boolean pending = verifier.pendingValue;
        counterB = (current + 97) % 128;
        return pending;
    }

    /**
     * Get instance
     * @return
     */
    public static synchronized WalletPinVerifier getInstance() {
        // The parity gate runs before the null check, so an even counterB + 101 throws without
        // creating the instance.
        int step = counterB + 101;
        counterA = step % 128;

        if (step % 2 == 0) {
            throw null;
        }

        if (instance == null) {
            instance = new WalletPinVerifier();
            counterA = (counterB + 53) % 128;
        }

        return instance;
    }

    /**
     * Same decoder as in CardCipherTaskB: table entry XOR (index times the low 32 bits of
     * cipherSeed) XOR mask, with the index held in LockStateR.counterR under its lock.
     */
    private static String decodeTableText(int start, char mask, int length) {
        synchronized (LockStateR.lockR) {
            char[] decoded = new char[length];
            LockStateR.counterR = 0;

            while (LockStateR.counterR < length) {
                decoded[LockStateR.counterR] = (char) (cipherTable[start + LockStateR.counterR] ^ (char) (LockStateR.counterR * (int) cipherSeed ^ mask));
                LockStateR.counterR++;
            }

            return new String(decoded);
        }
    }

    /**
     * Decodes pairs of characters with a 16-round TEA-like cipher
     */
    private static String decodeCipherText(String param, int length) {
        // param must not be null and must have even length, because each step reads two chars.
        char[] input = param != null ? param.toCharArray() : null;
        synchronized (LockStateD.lockMd) {
            char[] decoded = new char[input.length];

            LockStateD.counterMd = 0;

            char[] pair = new char[2];
            while (LockStateD.counterMd < input.length) {
                pair[0] = input[LockStateD.counterMd];
                pair[1] = input[LockStateD.counterMd + 1];
                int sum = 58224;

                // Because + binds tighter than ^, each half is reduced by (other + sum) XOR
                // ((other << 4) + key) XOR ((other >>> 5) + key), wrapping at 16 bits; sum starts
                // at 58224 and falls by 40503 per round, so the second round uses 17721.
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + cipherKeyA ^ (pair[0] >>> 5) + cipherKeyD;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + cipherKeyB ^ (pair[1] >>> 5) + cipherKeyC;
                    sum -= 40503;
                }

                decoded[LockStateD.counterMd] = pair[0];
                decoded[LockStateD.counterMd + 1] = pair[1];
                LockStateD.counterMd += 2;
            }

            // Only the first length chars are returned, so length must not exceed the input
            // length.
            return new String(decoded, 0, length);
        }
    }

    public static void initCipher() {
        // Resets the four 16-bit keys, the seed and the table to the same fixed values each time
        // it is called.
        cipherKeyB = '\u4609';
        cipherKeyD = '\u2690';
        cipherKeyC = '\u6abc';
        cipherKeyA = '\u49e3';
        cipherSeed = 5022474148132706421L;
        cipherTable = new char[]{};
    }

    public static String getClassName() {
        // Parity gate: an odd counterA + 113 throws, otherwise the fully qualified class name
        // stored at class load is returned.
        int step = counterA + 113;
        int next = step % 128;
        counterB = next;
        if (step % 2 != 0) {
            throw null;
        }
        String name = className;
        next += 37;
        counterA = next % 128;
        return name;
    }
}
