package util.apdu.core.commands;

import android.media.AudioTrack;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.PaymentSetup;
import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode;
import com.welrotec.mfs.mwsdk.payment.PaymentListener;

import java.util.Arrays;

import app.util.codec.LockStateD;
import util.apdu.commands.TransactionDispatcher;
import util.collect.RuntimeMethodMarker;
import util.apdu.core.bytes.ByteFormatter;
import util.h.xy.wrap.Logger2;

/**
 * Abstract host card emulation service that hands command APDUs to the {@link ApduRouter}
 * and leaves the integration setup methods to subclasses.
 */
public abstract class ActivationController extends HostApduService implements PaymentSetup {

    private static int opIndex;
    private static int stateCounter = 1;
    private static final String className;
    static {
        initKeys();
        className = ActivationController.class.getSimpleName();
        int i = opIndex + 105;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static String getClassName() {
        int i = opIndex;
        int i2 = i + 123;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        String name = className;
        i += 119;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return name;
    }

    public static void dispatchResponse(ActivationController activationController, byte[] bArr) {
        int i2 = stateCounter + 29;
        opIndex = i2 % 128;
        int parity = i2 % 2;
        activationController.sendResponseApdu(bArr);
        if (parity != 0) {
            throw null;
        }
        stateCounter = (opIndex + 27) % 128;
    }

    public static byte[] dispatchApdu(ActivationController activationController, byte[] bArr, Bundle bundle) {
        int i = opIndex + 15;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            activationController.handleApdu(bArr, bundle);
            throw null;
        }
        return activationController.handleApdu(bArr, bundle);
    }

    @RuntimeMethodMarker
    private byte[] handleApdu(byte[] bArr, Bundle bundle) {
        opIndex = (stateCounter + 23) % 128;
        Logger2.logMessage(decodeString("", 4 - View.MeasureSpec.getMode(0)).intern(),
                decodeString("", KeyEvent.getDeadChar(0, 0) + 7).intern());
        ByteFormatter.format(bArr);
        EventType.INSTANCE.setService(this);
        byte[] response = ApduRouter.INSTANCE.processApdu(bArr, bundle);
        if (response != null) {
            int i = stateCounter + 85;
            opIndex = i % 128;
            if (i % 2 != 0) {
                int length = response.length;
                int i1 = 14 / 0;
                if (length <= 0) {
                    Logger2.logDetail(decodeString("",
                            4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(),
                            decodeString("",
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5).intern());
                    return response;
                }
            } else if (response.length <= 0) {
                Logger2.logDetail(decodeString("",
                        4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(),
                        decodeString("",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5).intern());
                return response;
            }
            byte[] head = new byte[1];
            System.arraycopy(response, 0, head, 0, 1);
            if (Arrays.equals(head, new byte[]{112})) {
                // Responses starting with 0x70 only have their trailing two bytes logged
                byte[] statusWord = new byte[2];
                System.arraycopy(response, response.length - 2, statusWord, 0, 2);
                ByteFormatter.format(statusWord);
                Logger2.logDetail(decodeString("", TextUtils.indexOf("", '0', 0, 0) + 5).intern(),
                        decodeString("", TextUtils.indexOf("", "", 0) + 10)
                        .intern() + ByteFormatter.format(statusWord));
                return response;
            }
            ByteFormatter.format(response);
            float minVolume = AudioTrack.getMinVolume();
            Logger2.logDetail(decodeString("",
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4).intern(), ByteFormatter.format(response));
            return response;
        }
        Logger2.logDetail(decodeString("", 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                .intern(),
                decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5)
                .intern());
        return response;
    }

    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    public static void initKeys() {
        keyA = (char) 62434;
        keyB = (char) 4180;
        keyC = (char) 44151;
        keyD = (char) 14152;
    }

    /**
     * Decrypts an obfuscated string two chars at a time using the static keys.
     */
    private static String decodeString(String s, int i) {
        char[] charArray = s != null ? s.toCharArray() : null;
        synchronized (LockStateD.lockMd) {
            char[] cArr2 = new char[charArray.length];
            LockStateD.counterMd = 0;
            char[] cArr = new char[2];
            while (true) {
                int i2 = LockStateD.counterMd;
                if (i2 >= charArray.length) {
                    return new String(cArr2, 0, i);
                }
                cArr[0] = charArray[i2];
                cArr[1] = charArray[i2 + 1];
                int i3 = 58224;
                for (int i4 = 0; i4 < 16; i4++) {
                    char c1 = cArr[1];
                    char c2 = cArr[0];
                    char c3 = (char) (c1 - (((c2 + i3) ^ ((c2 << 4) + keyC)) ^ ((c2 >>> 5) + keyB)));
                    cArr[1] = c3;
                    int mixed = (c3 + i3) ^ ((c3 << 4) + keyA);
                    cArr[0] = (char) (c2 - (((c3 >>> 5) + keyD) ^ mixed));
                    i3 -= 40503;
                }
                int i5 = LockStateD.counterMd;
                cArr2[i5] = cArr[0];
                cArr2[i5 + 1] = cArr[1];
                LockStateD.counterMd = i5 + 2;
            }
        }
    }

    @Override
    @RuntimeMethodMarker
    public byte[] processCommandApdu(byte[] bArr, Bundle bundle) {
        stateCounter = (opIndex + 7) % 128;
        byte[] response = handleApdu(bArr, bundle);
        int i = opIndex + 9;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return response;
    }

    public boolean onApduResponse(byte[] bArr, Bundle bundle, byte[] bArr2) {
        int i = opIndex + 115;
        stateCounter = i % 128;
        return i % 2 == 0;
    }

    public byte[] processApduAsync(final byte[] bArr, final Bundle bundle) {
        stateCounter = (opIndex + 125) % 128;
        if (!ApduRouter.INSTANCE.getState().isReady()) {
            Thread thread = new Thread(new Runnable() {
                private static int runIndex = 1;
                private static int runCounter;

                @Override
                public void run() {
                    int i1 = runCounter;
                    int i2 = (i1 ^ 3) + ((i1 & 3) << 1);
                    runIndex = i2 % 128;
                    int i3 = i2 % 2;
                    responded: {
                        try {
                            byte[] response;
                            if (i3 == 0) {
                                response = dispatchApdu(ActivationController.this, bArr, bundle);
                                boolean handled = ActivationController.this.onApduResponse(bArr, bundle, response);
                                int i4 = 3 / 0;
                                if (handled) {
                                    break responded;
                                }
                            } else {
                                response = dispatchApdu(ActivationController.this, bArr, bundle);
                                if (ActivationController.this.onApduResponse(bArr, bundle, response)) {
                                    break responded;
                                }
                            }
                            dispatchResponse(ActivationController.this, response);
                            getClassName();
                        } catch (Throwable th) {
                            getClassName();
                            th.getMessage();
                            PaymentErrorCode errorCode = PaymentErrorCode.PAYMENT_WRONG_STATE;
                            TransactionDispatcher.notifyErrorWithText(EventType.INSTANCE.getListener(), errorCode, th.getMessage());
                            return;
                        }
                        int i4 = runIndex;
                        runCounter = (((i4 | 0x33) << 1) - (i4 ^ 0x33)) % 128;
                    }
                    runIndex = (runCounter + 51) % 128;
                }
            });
            thread.setPriority(10);
            thread.start();
            int i = opIndex + 15;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onDeactivated(int i) {
        int i1 = stateCounter + 93;
        opIndex = i1 % 128;
        String tag;
        int length;
        if (i1 % 2 != 0) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            tag = decodeString("", (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1) + 3)
                    .intern();
            length = ViewConfiguration.getMaximumFlingVelocity() - 27;
        } else {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            tag = decodeString("", 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                    .intern();
            length = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        }
        Logger2.logMessage(tag, decodeString("", length).intern());
        ApduRouter.INSTANCE.deactivate(i);
    }

    @Override
    public abstract boolean setupCardActivation();

    @Override
    public abstract PaymentListener setupListener();

    @Override
    public abstract void setupPluginRegistration();
}
