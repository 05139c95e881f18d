package util.payment.session;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode;

import java.security.SecureRandom;
import java.util.Arrays;

import org.json.JSONException;

import sp.PaymentCallback;

import util.apdu.commands.EventType;
import util.payment.core.events.PaymentState;
import util.apdu.commands.TransactionDispatcher;
import util.codec4.ByteSegment;
import util.storage2.ChannelSession;
import util.storage2.ConfigSource;
import util.tlv.ByteArrays;
import app.util.codec.CharStateC;
import app.util.codec.LockStateD;

public class PaymentChannel extends ChannelBase {
    private static char A;
    private static char B;
    private static char C;
    private static char D;
    public static byte[] KEY_TABLE;
    public static int LIMIT;
    private ChannelSession session;

    static {
        initKeys();
        initTables();
    }

    public static void initKeys() {
        A = '\u5e34';
        D = '\ue794';
        B = '\u289a';
        C = '\ud992';
    }

    public static void initTables() {
        KEY_TABLE = new byte[]{};
        LIMIT = 175;
    }

    public PaymentChannel(ConfigSource config, PaymentState state) {
        super(config, state);
        if (config != null && config instanceof ChannelSession) {
            session = (ChannelSession) config;
        }
    }

    // Builds a text from the running sum over the key table entries.
    private static String decodeText(byte lengthCode, short startCode, byte seed) {
        int value = 106 - seed * 3;
        int index = 4 - startCode * 4;
        byte[] key = KEY_TABLE;
        int offset = lengthCode * 2;
        byte[] result = new byte[26 - offset];
        int last = 25 - offset;
        int pos;
        if (key == null) {
            int next = index;
            next++;
            pos = 0;
            value = value + index - 3;
            index = next;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                return new String(result, 0);
            }
            byte keyItem = key[index];
            index++;
            pos = next;
            value = value + keyItem - 3;
        }
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public PaymentCallback createSession(byte[] request, byte[] packet) {
        boolean sameSession = session.getSessionId()
                .equalsIgnoreCase(decryptString(new String(), (ViewConfiguration.getEdgeSlop() >> 16) + 3).intern());
        return SessionFactory.INSTANCE.createSession(request, packet, sameSession);
    }

    @Override
    public byte[] encodeOutput(byte[] request) {
        if (channelState == null) {
            return fallback;
        }

        channelState.reset();
        channelState.advance();
        channelState.buildRequest();

        byte[] output = ByteArrays.fromHex(channelState.buildRequest()
                + decryptString(new String(), 4 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        return output;
    }

    @Override
    public byte[] sendMessage(byte[] packet) {
        if (channelState == null) {
            return fallback;
        }
        byte statusFlags = packet[2];
        byte[] result;
        try {
            byte[] sessionKey = session.getSessionKey();
            byte[] nonce = this.channelState.getNonce();
            byte[] header = ByteArrays.concat(new byte[]{}, new byte[]{},
                    ByteArrays.concat(new byte[]{}, new byte[]{}, new byte[]{}));
            ByteArrays.toHex(header);
            byte[] prefix = ByteArrays.concat(new byte[]{}, new byte[]{}, new byte[]{});
            byte[] nonceSize = {8};
            byte[] randomNonce = new byte[8];

            SecureRandom random;
            try {
                byte typeBuilder = KEY_TABLE[12];
                byte typeBuilder2 = typeBuilder;
                random = (SecureRandom) Class.forName(decodeText(typeBuilder, typeBuilder2, typeBuilder2))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable genError) {
                Throwable cause = genError.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(genError);
            }
            random.nextBytes(randomNonce);
            byte[] nonceBlock = ByteArrays.concat(new byte[]{}, nonceSize, randomNonce);

            byte[] packetType = {18};
            byte[] packetData = buildPacket(packet, sessionKey, nonce);
            byte[] packetBlock = ByteArrays.concat(new byte[]{}, packetType, packetData);
            ByteArrays.toHex(packetBlock);
            byte[] body = ByteArrays.concat(prefix, nonceBlock, packetBlock);
            ByteArrays.toHex(body);
            byte[] trailer = ByteArrays.concat(new byte[]{}, new byte[]{}, new byte[]{});
            ByteArrays.toHex(trailer);
            result = ByteArrays.concat(header, body, trailer, padding);
            ByteArrays.toHex(result);
            paymentState.setServiceBound(true);
            paymentState.notifyFinished();
            TransactionDispatcher.notifyFirstTap(EventType.TAP_ACCEPTED.getCode());
            (new Thread(new Runnable() {
                private static int intKey;
                private static char charKey = '\u825f';
                private static long longKey;

                // Decodes a message with a keyed linear congruential stream.
                private static String decodeMessage(int shift, String source, char seed, String stateText,
                        String keyText) {
                    char[] keyChars = keyText != null ? keyText.toCharArray() : null;
                    char[] stateChars = stateText != null ? stateText.toCharArray() : null;
                    char[] sourceChars = source != null ? source.toCharArray() : null;
                    synchronized (CharStateC.lock) {
                        char[] key = keyChars.clone();
                        char[] state = stateChars.clone();
                        key[0] = (char) (seed ^ key[0]);
                        state[2] += (char) shift;
                        int length = sourceChars.length;
                        char[] output = new char[length];
                        CharStateC.index = 0;
                        while (CharStateC.index < length) {
                            int pos = CharStateC.index;
                            int next = (pos + 2) % 4;
                            int prev = (pos + 3) % 4;
                            int product = key[pos % 4] * 32718;
                            char carry = state[next];
                            char value = (char) ((product + carry) % 65535);
                            CharStateC.value = value;
                            state[prev] = (char) ((key[prev] * 32718 + carry) / 65535);
                            key[prev] = value;
                            output[pos] = (char) (int) (value ^ sourceChars[pos] ^ longKey ^ intKey ^ charKey);
                            CharStateC.index = pos + 1;
                        }
                        return new String(output);
                    }
                }

                @Override
                public void run() {
                    try {
                        PaymentChannel.this.runTransaction(packet);
                    } catch (Throwable error1) {
                        PaymentChannel.getTag();
                        error1.getMessage();
                        TransactionDispatcher.notifyErrorWithText(EventType.TAP_ACCEPTED.getCode(),
                                PaymentErrorCode.PAYMENT_WRONG_STATE,
                                decodeMessage(ViewConfiguration.getKeyRepeatTimeout() >> 16, "",
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 29684), "", "").intern());
                    }
                }
            })).start();
        } catch (Exception error) {
            result = errorResult;
        }
        return result;
    }

    @Override
    public byte[] parseResponse(byte[] content) {
        if (channelState == null) {
            return fallback;
        }
        byte[] item = null;
        byte[] result;

        try {
            byte p1 = content[2];
            byte p2 = content[3];

            p1 = content[2];
            p2 = content[3];

            if ((p2 & 0x07) != 4) {
                return invalidTag;
            }

            byte tagIndex = (byte) (p2 >> 3);
            boolean matched = false;
            boolean found = false;

            for (ByteSegment segment : session.getSegments()) {
                segment.readHeaderTag();
                segment.getPrefixByte();
                if (segment.readHeaderTag() == tagIndex) {
                    if (segment.getPrefixByte() == p1) {
                        item = ByteArrays.fromHex(ByteArrays.toHex(segment.getData())
                                + decryptString(new String(),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4).intern());
                        matched = true;
                        found = true;
                        break;
                    }
                    found = true;
                }
            }

            if (!found || matched) {
                result = found ? item : notFound;
            } else {
                result = recordNotFound;
            }
        } catch (Exception error) {
            result = errorResult;
        }
        return result;
    }

    // Decodes pairs of chars with 16 rounds of a TEA-style cipher.
    private static String decryptString(String input, int inputLimit) {
        char[] data = input != null ? input.toCharArray() : null;
        synchronized (LockStateD.lock) {
            char[] result = new char[data.length];
            LockStateD.index = 0;
            while (LockStateD.index < data.length) {
                int k = LockStateD.index;
                char y = data[k];
                char z = data[(k + 1)];
                char delta = (char) 0x9E37;
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    z -= (((y << 4) + C) ^ (y + sum) ^ ((y >>> 5) + D));
                    y -= (((z << 4) + A) ^ (z + sum) ^ ((z >>> 5) + B));
                    sum -= delta;
                }
                result[k] = y;
                result[k + 1] = z;
                LockStateD.index = k + 2;
            }
            return new String(result, 0, inputLimit);
        }
    }

    private byte[] buildPacket(byte[] requestPacket, byte[] sessionKey, byte[] nc) throws InternalComponentException, JSONException {
        byte[] packetValues = {sessionKey[0], sessionKey[1]};
        ByteArrays.toHex(packetValues);
        byte[] mask = buildMask(sessionKey, nc);
        ByteArrays.toHex(mask);

        byte[] result = new byte[2];
        String sessionId = session.getSessionId();

        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        boolean isTrue = sessionId.equalsIgnoreCase(decryptString(new String(), (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1)) + 2).intern());
        if (isTrue) {
            System.arraycopy(sessionKey, 8, result, 0, 2);
        } else {
            result = extractPayload(requestPacket, sessionKey);
        }

        ByteArrays.toHex(result);
        byte[] flags = {sessionKey[10]};

        byte[] randomBytes = new byte[5];
        SecureRandom sr;
        try {
            byte typeBuilder = KEY_TABLE[12];
            byte typeBuilder2 = typeBuilder;
            sr = (SecureRandom) Class.forName(decodeText(typeBuilder, typeBuilder2, typeBuilder2))
                    .getDeclaredConstructor().newInstance();
        } catch (Throwable genError) {
            Throwable cause = genError.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(genError);
        }

        sr.nextBytes(randomBytes);
        ByteArrays.toHex(randomBytes);

        byte[] trailer = {sessionKey[16], sessionKey[17]};
        ByteArrays.toHex(trailer);

        return ByteArrays.assemble(packetValues, mask, result, flags, randomBytes, trailer);
    }

    private byte[] buildMask(byte[] data, byte[] nc) {
        ByteArrays.toHex(data);
        ByteArrays.toHex(nc);

        byte[] maskBytes = new byte[6];
        System.arraycopy(data, 2, maskBytes, 0, 6);
        maskBytes[0] = (byte) 0x80;
        maskBytes[3] = 0x20;

        for (int i = 0; i < nc.length; i++) {
            maskBytes[i] = (byte) (maskBytes[i] & nc[i]);
        }

        return maskBytes;
    }

    private byte[] extractPayload(byte[] packet, byte[] key) {
        byte[] data = readLengthPrefixed(packet);
        byte[] block = new byte[8];
        System.arraycopy(data, 32, block, 0, 8);
        byte[] first = new byte[2];
        System.arraycopy(data, 30, first, 0, 2);
        byte[] second = new byte[2];
        System.arraycopy(data, 32, second, 0, 2);

        byte[] result = second;
        byte[] emptyBlock = {0, 0, 0, 0, 0, 0, 0, 0};
        if (Arrays.equals(block, emptyBlock)) {
            result = first;
        }

        return result;
    }

    public static String getTag() {
        return TAG;
    }

    // The length is at offset 4 and the data follows it.
    private byte[] readLengthPrefixed(byte[] packet) {
        byte length = packet[4];
        byte[] result = new byte[length];
        System.arraycopy(packet, 5, result, 0, length);
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String TAG = PaymentChannel.class.getSimpleName();
}
