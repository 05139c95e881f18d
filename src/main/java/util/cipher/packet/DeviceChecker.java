package util.cipher.packet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.security.SecureRandom;

import util.collect.RuntimeMethodMarker;
import util.codec5.ByteEncoder;
import util.codec5.StringDecoder;
import util.h.xy.codes.StatusCodes;
import util.h.xy.loader.ActionSet;
import util.h.xy.loader.CodedException;
import util.h.xy.loader.ResourceLoader;
import util.h.xy.observable.AppContext;
import util.text.HexCodec;
import util.tlv.ByteArrays;
import app.util.codec.CharStateC;

public final class DeviceChecker {
    public static int seedValue = (char) 0;
    public static byte[] tableBytes = null;
    // Counters stepped on every call
    private static int stateIndex = 1;
    private static int stateB;
    private static char xorChar;
    private static long xorLong;
    private static int xorInt;
    private static final String selfName;

    static {
        resetKeys();
        initTable();
        selfName = DeviceChecker.class.getName();
        int next = stateIndex + 69;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string from the byte table
    private static String decodeString(int intKey, short shortKey, int keyBytes) {
        byte[] table = tableBytes;
        int initialValue = 'j' - shortKey;
        int tableIndex = intKey + 4;
        byte[] decoded = new byte[keyBytes + 16];
        int endIndex = keyBytes + 15;
        int step;
        int i;

        if (table == null) {
            stateIndex = (stateB + 113) % 128;
            step = endIndex;
            i = 0;
        } else {
            i = 0;
            tableIndex++;
            decoded[i] = (byte) initialValue;
            if (i == endIndex) {
                return new String(decoded, 0);
            }
            step = table[tableIndex];
            i++;
        }
        while (true) {
            initialValue = initialValue - step - 3;
            stateIndex = (stateB + 55) % 128;
            tableIndex++;
            decoded[i] = (byte) initialValue;
            if (i == endIndex) {
                return new String(decoded, 0);
            }
            step = table[tableIndex];
            i++;
        }
    }

    @RuntimeMethodMarker
    public static byte computeRiskFlags() throws InternalComponentException {
        try {
            byte flags;
            if (isSupported()) {
                flags = ByteArrays.setFlag((byte) 0, 7);
            } else {
                flags = 0;
            }
            byte[] decodedData = HexCodec.fromHex(StringDecoder.firstLabel);
            byte[] rawData = new byte[131];
            SecureRandom rng;
            try {
                byte[] table = tableBytes;
                rng = (SecureRandom) Class.forName(decodeString((byte) -table[49], (byte) table[7], (byte) table[40]))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            rng.nextBytes(rawData);

            byte[] cipher = new byte[128];
            byte[] verifyBytes = new byte[3];
            byte[] encoded = ByteEncoder.instance.encode(rawData);

            if (StatusCodes.getInstance().mapStatus(encoded[0]) == -91) {
                stateIndex = (stateB + 95) % 128;
                byte[] processed = new byte[131];
                int idx = 0;
                while (idx < 131) {
                    int next = stateIndex + 97;
                    stateB = next % 128;
                    if (next % 2 != 0) {
                        processed[idx] = encoded[idx];
                        idx += 77;
                        continue;
                    }
                    int following = idx + 1;
                    processed[idx] = encoded[following];
                    idx = following;
                }
                for (idx = 0; idx < 131; idx++) {
                    byte xored = (byte) (processed[idx] ^ decodedData[idx]);
                    processed[idx] = xored;
                    processed[idx] = (byte) (xored ^ rawData[idx]);
                }
                idx = 0;
                while (idx < 128) {
                    int next = stateB + 37;
                    stateIndex = next % 128;
                    if (next % 2 == 0) {
                        cipher[idx] = processed[idx];
                        idx += 15;
                        continue;
                    }
                    cipher[idx] = processed[idx];
                    idx++;
                }
                for (idx = 0; idx < 3; idx++) {
                    verifyBytes[idx] = processed[idx + 128];
                }
            } else {
                flags = ByteArrays.setFlag(flags, 6);
            }

            int counter = (stateIndex + 95) % 128;
            stateB = counter;
            byte first = verifyBytes[0];
            if ((first != 0 || verifyBytes[1] != 0 || verifyBytes[2] != 0) && first >= 0) {
                byte second = verifyBytes[1];
                if (second >= 0) {
                    byte third = verifyBytes[2];
                    if (third >= 0 && first != second) {
                        counter += 115;
                        int reduced = counter % 128;
                        stateIndex = reduced;
                        if ((counter % 2 == 0 ? first != third : second != third) && first != third) {
                            byte firstValue = cipher[first];
                            byte secondValue = cipher[second];
                            byte thirdValue = cipher[third];
                            if (firstValue < secondValue) {
                                reduced += 47;
                                int reduced2 = reduced % 128;
                                stateB = reduced2;
                                if (reduced % 2 != 0) {
                                    throw null;
                                }
                                if (firstValue >= 0 && firstValue <= 100 && secondValue >= 0) {
                                    reduced2 += 11;
                                    int reduced3 = reduced2 % 128;
                                    stateIndex = reduced3;
                                    if ((reduced2 % 2 == 0 ? secondValue <= 83 : secondValue <= 100) && thirdValue >= 0) {
                                        reduced3 += 25;
                                        stateB = reduced3 % 128;
                                        if ((reduced3 % 2 != 0 ? thirdValue <= 88 : thirdValue <= 100) && thirdValue < firstValue) {
                                            flags = ByteArrays.setFlag(flags, 6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (isRooted()) {
                flags = ByteArrays.setFlag(flags, 5);
            }
            if (!isNetworkConnected()) {
                stateB = (stateIndex + 59) % 128;
                flags = ByteArrays.setFlag(flags, 3);
            }
            if (isHardwareBacked()) {
                stateIndex = (stateB + 15) % 128;
                flags = ByteArrays.setFlag(flags, 2);
            }
            return flags;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private DeviceChecker() {
    }

    private static Context getContext() {
        stateIndex = (stateB + 99) % 128;
        Context context = AppContext.getInstance().getAppContext();
        int next = stateB + 27;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return context;
    }

    public static void resetKeys() {
        char state = '\u0000';
        xorLong = 4423351468589071359L;
        xorInt = state;
        xorChar = state;
    }

    @RuntimeMethodMarker
    private static boolean isSupported() {
        try {
            stateIndex = (stateB + 59) % 128;
            byte labelKey = (byte) 42;
            boolean result;
            try {
                byte seedKey = (byte) (seedValue & '?');
                byte[] table = tableBytes;
                Class<?> cls = Class.forName(decodeString(labelKey, seedKey, (byte) table[7]));
                byte methodKey = (byte) table[11];
                result = (Boolean) cls.getMethod(decodeString(methodKey, (byte) -methodKey, (byte) table[51]), null).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (!result) {
                stateIndex = (stateB + 13) % 128;
                return false;
            }
            return true;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @RuntimeMethodMarker
    private static boolean isRooted() {
        stateB = (stateIndex + 123) % 128;
        int next = stateB + 59;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }

    @RuntimeMethodMarker
    public static String generateToken() throws InternalComponentException {
        try {
            byte[] decodedData = HexCodec.fromHex(StringDecoder.firstLabel);
            byte[] rawData = new byte[131];
            SecureRandom rng;
            try {
                byte[] table = tableBytes;
                rng = (SecureRandom) Class.forName(decodeString((byte) -table[49], (byte) table[7], (byte) table[40]))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            rng.nextBytes(rawData);

            byte[] cipher = new byte[128];
            byte[] verifyBytes = new byte[3];
            byte[] encoded = ByteEncoder.instance.encode(rawData);
            byte statusFlags;

            if (StatusCodes.getInstance().mapStatus(encoded[0]) == -91) {
                byte[] processed = new byte[131];
                int idx;
                int following;
                for (idx = 0; idx < 131; idx = following) {
                    following = idx + 1;
                    processed[idx] = encoded[following];
                }
                for (idx = 0; idx < 131; idx++) {
                    stateB = (stateIndex + 15) % 128;
                    byte xored = (byte) (processed[idx] ^ decodedData[idx]);
                    processed[idx] = xored;
                    processed[idx] = (byte) (xored ^ rawData[idx]);
                }
                for (int i = 0; i < 128; i++) {
                    cipher[i] = processed[i];
                }
                for (idx = 0; idx < 3; idx++) {
                    verifyBytes[idx] = processed[idx + 128];
                }
                statusFlags = 0;
            } else {
                statusFlags = (byte) 1;
            }

            int counter = (stateB + 77) % 128;
            stateIndex = counter;
            checks: {
                if (verifyBytes[0] == 0) {
                    counter += 79;
                    stateB = counter % 128;
                    if (verifyBytes[1] == 0 && verifyBytes[2] == 0) {
                        break checks;
                    }
                }
                int current = stateB;
                stateIndex = (current + 9) % 128;
                byte first = verifyBytes[0];
                if (first >= 0) {
                    current += 99;
                    int reduced = current % 128;
                    stateIndex = reduced;
                    byte second = verifyBytes[1];
                    if (second >= 0) {
                        byte third = verifyBytes[2];
                        if (third >= 0 && first != second && second != third) {
                            int next = reduced + 17;
                            stateB = next % 128;
                            if (next % 2 != 0 ? first != verifyBytes[4] : first != third) {
                                byte firstValue = cipher[first];
                                byte secondValue = cipher[second];
                                byte thirdValue = cipher[third];
                                if (firstValue < secondValue && firstValue >= 0) {
                                    reduced += 89;
                                    int reduced2 = reduced % 128;
                                    stateB = reduced2;
                                    if ((reduced % 2 != 0 ? firstValue <= 56 : firstValue <= 100) && secondValue >= 0 && secondValue <= 100) {
                                        int next2 = reduced2 + 17;
                                        stateIndex = next2 % 128;
                                        if (next2 % 2 == 0) {
                                            int trap = 52 / 0;
                                            if (thirdValue < 0) {
                                                break checks;
                                            }
                                        } else if (thirdValue < 0) {
                                            break checks;
                                        }
                                        if (thirdValue <= 100 && thirdValue < firstValue) {
                                            reduced2 += 11;
                                            stateIndex = reduced2 % 128;
                                            statusFlags = (byte) 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (ByteEncoder.instance.probe(new byte[]{0})[0] == 1) {
                statusFlags |= 2;
            }
            byte checkFlags;
            if (isSupported()) {
                checkFlags = (byte) 2;
            } else {
                checkFlags = 0;
            }
            if (isHardwareBacked()) {
                stateB = (stateIndex + 125) % 128;
                checkFlags = (byte) (4 | checkFlags);
            }
            return HexCodec.toHex(new byte[]{statusFlags, checkFlags});
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static boolean isNetworkConnected() {
        Context context = getContext();
        boolean connected = false;
        int mode = View.MeasureSpec.getMode(0);
        String prefix = "";
        int maxCache = ViewConfiguration.getMaximumDrawingCacheSize();
        char shifted = (char) (maxCache >> 24);
        String suffix = "";
        String key = "";

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decryptString(
            mode,
            prefix,
            shifted,
            suffix,
            key
        ).intern());
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            stateB = (stateIndex + 95) % 128;
            connected = true;
        }

        int next = stateIndex + 47;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return connected;
    }

    @RuntimeMethodMarker
    public static boolean isHardwareBacked() {
        ResourceLoader resourceLoader = new ResourceLoader();
        int securityLevel;
        try {
            Context context = getContext();
            securityLevel = ((ActionSet) resourceLoader.loadDefault(context, 1048704)).flags;
        } catch (CodedException ex) {
            ex.getDetail();
            return false;
        }
        if (securityLevel == 128) {
            int next = stateB + 13;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                return false;
            }
        } else {
            if (securityLevel != 64) {
                return false;
            }
            int next = stateB + 117;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                return false;
            }
        }
        return true;
    }

    public static void initTable() {
        int init = stateIndex;
        byte[] table = new byte[0];
        tableBytes = table;
        seedValue = 201;
        int next = init + 81;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string with the shared character-state cipher
    private static String decryptString(int keyLen, String xorBase1, char xorBase2, String xorBase3, String xorKey) {
        char[] xorKeyChars = (xorKey != null) ? xorKey.toCharArray() : null;
        char[] xorBase3Chars = (xorBase3 != null) ? xorBase3.toCharArray() : null;
        char[] xorBase1Chars = (xorBase1 != null) ? xorBase1.toCharArray() : null;
        synchronized (CharStateC.lock) {
            char[] axorKeys = xorKeyChars.clone();
            char[] carry = xorBase3Chars.clone();
            axorKeys[0] = (char) (xorBase2 ^ axorKeys[0]);
            carry[2] += (char) keyLen;
            int length = xorBase1Chars.length;
            char[] result = new char[length];
            CharStateC.index = 0;
            while (true) {
                int resultIndex = CharStateC.index;
                if (resultIndex >= length) {
                    return new String(result);
                }
                int sum = (resultIndex + 2) % 4;
                int sum2 = (resultIndex + 3) % 4;
                int p = axorKeys[resultIndex % 4] * 32718;
                char axorS2 = carry[sum];
                char mixed = (char) ((p + axorS2) % 65535);
                CharStateC.charC = mixed;
                carry[sum2] = (char) ((axorKeys[sum2] * 32718 + axorS2) / 65535);
                axorKeys[sum2] = mixed;
                int current = CharStateC.index;
                result[current] = (char) (int) (mixed ^ xorBase1Chars[current] ^ xorLong ^ xorInt ^ xorChar);
                CharStateC.index = current + 1;
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
