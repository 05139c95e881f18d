package util.h.xy.entropy;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import util.text.HexCodec;
import util.platform.text.cipher.PairDecodeState;
import util.platform.text.cipher.ReverseDecodeState;

@TargetApi(23)
public final class SecureStore {
    private static int keyOffset;
    private static char keyModulus;
    private static char[] keyAlphabet;
    private static boolean useBytes;
    private static int counter = 1;
    public static byte[] keyBytes = null;
    public static int offset;
    private static boolean useChars;
    private static char[] alphabet;
    private static SecureStore instance;
    private static int lastCounter;
    private byte[] cached = null;
    private Context context;

    static {
        offset = 0;
        initAlphabets();
        initKeyTable();
        instance = null;
        lastCounter = (counter + 47) % 128;
    }

    /**
     * Makes sure the key store holds the secret key, generating it when it is missing.
     */
    private synchronized void initialize() throws InternalComponentException {
        try {
            lastCounter = (counter + 97) % 128;
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                String keyStoreType = decodePairs("",
                        16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 28))
                        .intern();
                byte[] table = keyBytes;
                short keyStoreStart = (short) 211;
                Object keyStore;
                try {
                    keyStore = Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[50], table[35], table[13]), String.class)
                            .invoke(null, new Object[]{keyStoreType});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[13], (short) (table[13] | 0x18), table[15]),
                                    KeyStore.LoadStoreParameter.class)
                            .invoke(keyStore, new Object[]{null});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    String alias = decodeReversed(null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126,
                            null, "").intern();
                    boolean containsAlias;
                    try {
                        containsAlias = (Boolean) Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                                .getMethod(decodeFromTable(table[67], (short) (table[67] | 0xcf), table[59]),
                                        String.class)
                                .invoke(keyStore, new Object[]{alias});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    if (containsAlias) {
                        String keyAlias = decodeReversed(null, 127 - (KeyEvent.getMaxKeyCode() >> 16), null, "")
                                .intern();
                        Object key;
                        try {
                            key = Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                                    .getMethod(decodeFromTable(table[50], (short) 283, table[10]), String.class,
                                            char[].class)
                                    .invoke(keyStore, new Object[]{keyAlias, null});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        if (key != null) {
                            return;
                        }
                    }
                } catch (Exception ignored) {
                    // a key that cannot be looked up is generated anew below
                }

                String keyAlgorithm = decodeReversed(null, 127 - (ViewConfiguration.getTouchSlop() >> 8), null, "")
                        .intern();
                String provider = decodePairs("",
                        15 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (byte) (MotionEvent.axisFromString("") + 29)).intern();
                lastCounter = (counter + 117) % 128;
                table = keyBytes;
                short keyGeneratorStart = (short) 172;
                Object keyGenerator;
                try {
                    keyGenerator = Class.forName(decodeFromTable(table[59], keyGeneratorStart, (byte) -table[22]))
                            .getMethod(decodeFromTable(table[50], table[35], table[13]), String.class, String.class)
                            .invoke(null, new Object[]{keyAlgorithm, provider});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String specAlias = decodeReversed(null, 127 - TextUtils.getCapsMode("", 0, 0), null, "").intern();
                counter = (lastCounter + 73) % 128;
                Object builder;
                try {
                    builder = Class.forName(decodeFromTable(table[78], (short) (table[78] | 0x101), (byte) (table[303] - 1)))
                            .getDeclaredConstructor(String.class, int.class)
                            .newInstance(new Object[]{specAlias, 3});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String[] blockModes = {decodePairs("", 2 - MotionEvent.axisFromString(""),
                        (byte) (81 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern()};
                lastCounter = (counter + 123) % 128;
                Object builderWithBlockModes;
                try {
                    builderWithBlockModes = Class.forName(decodeFromTable(table[78], (short) (table[78] | 0x101), (byte) (table[303] - 1)))
                            .getMethod(decodeFromTable(table[15], (short) -table[2], table[59]), String[].class)
                            .invoke(builder, new Object[]{blockModes});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                counter = (lastCounter + 33) % 128;
                Object builderWithFlag;
                try {
                    builderWithFlag = Class.forName(decodeFromTable(table[78], (short) (table[78] | 0x101), (byte) (table[303] - 1)))
                            .getMethod(decodeFromTable(table[15], (short) (table[15] | 0x8e), table[165]), boolean.class)
                            .invoke(builderWithBlockModes, new Object[]{Boolean.FALSE});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String[] paddings = {decodeReversed(null, Drawable.resolveOpacity(0, 0) + 127, null, "").intern()};
                Object builderWithPaddings;
                try {
                    builderWithPaddings = Class.forName(decodeFromTable(table[78], (short) (table[78] | 0x101), (byte) (table[303] - 1)))
                            .getMethod(decodeFromTable(table[15], table[18], (byte) -table[14]), String[].class)
                            .invoke(builderWithFlag, new Object[]{paddings});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object specification;
                try {
                    specification = Class.forName(decodeFromTable(table[78], (short) (table[78] | 0x101), (byte) (table[303] - 1)))
                            .getMethod(decodeFromTable((byte) -table[14], table[52], table[305]), null)
                            .invoke(builderWithPaddings, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                counter = (lastCounter + 13) % 128;
                try {
                    Class.forName(decodeFromTable(table[59], keyGeneratorStart, (byte) -table[22]))
                            .getMethod(decodeFromTable(table[35], (short) 278, table[15]), AlgorithmParameterSpec.class)
                            .invoke(keyGenerator, new Object[]{specification});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    Class.forName(decodeFromTable(table[59], keyGeneratorStart, (byte) -table[22]))
                            .getMethod(decodeFromTable(table[50], (short) (offset + 2), table[13]), null)
                            .invoke(keyGenerator, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                return;
            } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
                throw new InternalComponentException(decodePairs("",
                        ImageFormat.getBitsPerPixel(0) + 30,
                        (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 66)).intern(), e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static synchronized SecureStore getInstance(Context context) {
        lastCounter = (counter + 43) % 128;
        if (instance == null) {
            instance = new SecureStore(context);
        }
        SecureStore store = instance;
        lastCounter = (counter + 45) % 128;
        return store;
    }

    private static String decodeFromTable(short seed, int start, int length) {
        byte[] table = keyBytes;
        int value = 287 - start;
        int seedValue = 115 - seed;
        byte[] out = new byte[length + 4];
        int last = length + 3;
        fill: {
            int position;
            int step;
            int outIndex;
            if (table == null) {
                position = value;
                step = last;
                outIndex = 0;
            } else {
                outIndex = 0;
                position = value;
                value = seedValue;
                out[outIndex] = (byte) value;
                if (outIndex == last) {
                    break fill;
                }
                outIndex++;
                step = table[position];
            }
            while (true) {
                value = value - step - 3;
                position++;
                lastCounter = (counter + 31) % 128;
                out[outIndex] = (byte) value;
                if (outIndex == last) {
                    break;
                }
                outIndex++;
                step = table[position];
            }
        }
        String result = new String(out, 0);
        lastCounter = (counter + 109) % 128;
        return result;
    }

    private boolean hasCachedBytes() {
        lastCounter = (counter + 99) % 128;
        if (cached != null) {
            return true;
        }
        counter = (lastCounter + 67) % 128;
        return false;
    }

    public static boolean isSupported() {
        try {
            lastCounter = (counter + 49) % 128;
            boolean result = false;
            try {
                int length = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                String keyStoreType = decodePairs("", length,
                        (byte) (28 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .intern();
                counter = (lastCounter + 35) % 128;
                byte[] table = keyBytes;
                short keyStoreStart = (short) 211;
                Object keyStore;
                try {
                    keyStore = Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[50], table[35], table[13]), String.class)
                            .invoke(null, new Object[]{keyStoreType});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[13], (short) (table[13] | 0x18), table[15]),
                                    KeyStore.LoadStoreParameter.class)
                            .invoke(keyStore, new Object[]{null});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String alias = decodeReversed(null, KeyEvent.keyCodeFromString("") + 127, null, "").intern();
                lastCounter = (counter + 51) % 128;
                boolean containsAlias;
                try {
                    containsAlias = (Boolean) Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[67], (short) (table[67] | 0xcf), table[59]), String.class)
                            .invoke(keyStore, new Object[]{alias});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (containsAlias) {
                    String keyAlias = decodeReversed(null, Color.argb(0, 0, 0, 0) + 127, null, "").intern();
                    counter = (lastCounter + 63) % 128;
                    Object entry;
                    try {
                        entry = Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                                .getMethod(decodeFromTable(table[50], (short) 283, table[10]), String.class, char[].class)
                                .invoke(keyStore, new Object[]{keyAlias, null});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    if (entry != null) {
                        lastCounter = (counter + 17) % 128;
                        result = true;
                    }
                }
            } catch (Exception e) {
                return false;
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static String decodeReversed(int[] codes, int base, String chars, String bytes) {
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String result;
            synchronized (ReverseDecodeState.lock) {
                char[] table = keyAlphabet;
                int shift = keyOffset;
                if (useBytes) {
                    char[] out = new char[ReverseDecodeState.length = byteCodes.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        int index = ReverseDecodeState.index;
                        int lastIndex = ReverseDecodeState.length - 1;
                        out[index] = (char) (table[byteCodes[lastIndex - index] + base] - shift);
                        ReverseDecodeState.index = index + 1;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[ReverseDecodeState.length = charCodes.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        int index = ReverseDecodeState.index;
                        int lastIndex = ReverseDecodeState.length - 1;
                        out[index] = (char) (table[charCodes[lastIndex - index] - base] - shift);
                        ReverseDecodeState.index = index + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[ReverseDecodeState.length = codes.length];
                ReverseDecodeState.index = 0;
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    int index = ReverseDecodeState.index;
                    int lastIndex = ReverseDecodeState.length - 1;
                    out[index] = (char) (table[codes[lastIndex - index] - base] - shift);
                    ReverseDecodeState.index = index + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the stored secret. On first use a random secret is created, encrypted with the
     * key store key and saved; later calls decrypt the saved copy.
     * @return The secret.
     * @throws InternalComponentException
     */
    public synchronized byte[] getData() throws InternalComponentException {
        try {
            counter = (lastCounter + 95) % 128;
            if (hasCachedBytes()) {
                return xorWithMask(cached);
            }
            try {
                int mode;
                if (CacheLoaderHost.getInstance(context).hasData()) {
                    mode = 2;
                } else {
                    lastCounter = (counter + 117) % 128;
                    mode = 1;
                }
                String transformation = decodeReversed(null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null,
                        "").intern();
                lastCounter = (counter + 55) % 128;
                byte[] table = keyBytes;
                short cipherStart = (short) 190;
                Object cipher;
                try {
                    cipher = Class.forName(decodeFromTable(table[59], cipherStart, (byte) -table[47]))
                            .getMethod(decodeFromTable(table[50], table[35], table[13]), String.class)
                            .invoke(null, new Object[]{transformation});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String keyStoreType = decodePairs("",
                        15 - TextUtils.indexOf("", ""),
                        (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28)).intern();
                lastCounter = (counter + 3) % 128;
                short keyStoreStart = (short) 211;
                Object keyStore;
                try {
                    keyStore = Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[50], table[35], table[13]), String.class)
                            .invoke(null, new Object[]{keyStoreType});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[13], (short) (table[13] | 0x18), table[15]),
                                    KeyStore.LoadStoreParameter.class)
                            .invoke(keyStore, new Object[]{null});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String keyAlias = decodeReversed(null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null,
                        "").intern();
                lastCounter = (counter + 97) % 128;
                Object storedKey;
                try {
                    storedKey = Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[50], (short) 283, table[10]), String.class, char[].class)
                            .invoke(keyStore, new Object[]{keyAlias, null});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                SecretKey key = (SecretKey) storedKey;
                byte[] input;
                if (mode == 1) {
                    input = new byte[16];
                    int state = counter + 77;
                    lastCounter = state % 128;
                    SecureRandom random;
                    try {
                        if (state % 2 != 0) {
                            random = (SecureRandom) Class.forName(decodeFromTable(table[53], (short) 85,
                                    (byte) -table[25739])).getDeclaredConstructor(null).newInstance(null);
                        } else {
                            random = (SecureRandom) Class.forName(decodeFromTable(table[59], (short) 104,
                                    (byte) -table[136])).getDeclaredConstructor(null).newInstance(null);
                        }
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    random.nextBytes(input);
                    counter = (lastCounter + 99) % 128;
                    try {
                        Class.forName(decodeFromTable(table[59], cipherStart, (byte) -table[47]))
                                .getMethod(decodeFromTable(table[35], (short) 278, table[15]), int.class,
                                        Class.forName(decodeFromTable(table[59], (short) (table[59] | 0x46), (byte) -table[306])))
                                .invoke(cipher, new Object[]{mode, key});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    // stored layout: IV length, ciphertext length, IV, ciphertext
                    byte[] stored = CacheLoaderHost.getInstance(context).read();
                    byte ivLength = stored[0];
                    if (ivLength != 0 || stored[1] != 0) {
                        byte[] iv = new byte[ivLength];
                        for (int i = 0; i < stored[0]; i++) {
                            iv[i] = stored[i + 2];
                        }
                        input = new byte[stored[1]];
                        for (int i = 0; i < stored[1]; i++) {
                            input[i] = stored[stored[0] + 2 + i];
                        }
                        table = keyBytes;
                        Object parameterSpec;
                        try {
                            parameterSpec = Class.forName(decodeFromTable(table[59], table[15], (byte) (table[15] | 0x1e)))
                                    .getDeclaredConstructor(int.class, byte[].class)
                                    .newInstance(new Object[]{128, iv});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        try {
                            Class.forName(decodeFromTable(table[59], cipherStart, (byte) -table[47]))
                                    .getMethod(decodeFromTable(table[35], (short) 278, table[15]), int.class,
                                            Class.forName(decodeFromTable(table[59], (short) (table[59] | 0x46), (byte) -table[306])),
                                            AlgorithmParameterSpec.class)
                                    .invoke(cipher, new Object[]{mode, key, parameterSpec});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        counter = (lastCounter + 115) % 128;
                        return cached = new byte[0];
                    }
                }
                counter = (lastCounter + 67) % 128;
                table = keyBytes;
                byte[] output;
                try {
                    output = (byte[]) Class.forName(decodeFromTable(table[59], cipherStart, (byte) -table[47]))
                            .getMethod(decodeFromTable((byte) -table[47], (short) 148, table[16]), byte[].class)
                            .invoke(cipher, new Object[]{input});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (mode == 1) {
                    counter = (lastCounter + 99) % 128;
                    byte[] iv;
                    try {
                        iv = (byte[]) Class.forName(decodeFromTable(table[59], cipherStart, (byte) -table[47]))
                                .getMethod(decodeFromTable(table[50], table[46], table[305]), null)
                                .invoke(cipher, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    byte[] combined = new byte[output.length + iv.length + 2];
                    combined[0] = (byte) iv.length;
                    combined[1] = (byte) output.length;
                    for (int i = 0; i < iv.length; i++) {
                        combined[i + 2] = iv[i];
                    }
                    for (int i = 0; i < output.length; i++) {
                        combined[iv.length + i + 2] = output[i];
                    }
                    CacheLoaderHost.getInstance(context).write(combined);
                    HexCodec.toHex(combined);
                    cached = xorWithMask(input.clone());
                    return input;
                }
                cached = xorWithMask(output.clone());
                return output;
            } catch (KeyPermanentlyInvalidatedException e) {
                try {
                    clear();
                } catch (Exception ignored) {
                }
                throw new InternalComponentException(decodePairs("",
                        54 - (byte) KeyEvent.getModifierMetaStateMask(), (byte) (TextUtils.getCapsMode("", 0, 0) + 22))
                        .intern(), e);
            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchPaddingException | KeyStoreException | IOException | CertificateException | UnrecoverableKeyException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
                throw new InternalComponentException(decodeReversed(null, 127 - ExpandableListView.getPackedPositionGroup(0L),
                        null, "").intern(), e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private byte[] xorWithMask(byte[] data) {
        int length = data.length;
        byte[] tmp = new byte[length];
        int i = 0;
        byte[] mask = HexCodec.fromHex(decodeReversed(null, 126 - TextUtils.indexOf("", '0', 0), null, "").intern());
        while (i < length) {
            int state = counter;
            lastCounter = (state + 25) % 128;
            tmp[i] = (byte) (data[i] ^ mask[i]);
            i++;
            lastCounter = (state + 91) % 128;
        }
        return tmp;
    }

    private static String decodePairs(String encoded, int length, byte shift) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairDecodeState.lock) {
            char[] table = alphabet;
            char modulus = keyModulus;
            char[] out = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                out[pairedLength] = (char) (chars[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                PairDecodeState.index = 0;
                while (true) {
                    int index = PairDecodeState.index;
                    if (index >= pairedLength) {
                        break;
                    }
                    PairDecodeState.first = chars[index];
                    PairDecodeState.second = chars[PairDecodeState.index + 1];
                    if (PairDecodeState.first == PairDecodeState.second) {
                        out[PairDecodeState.index] = (char) (PairDecodeState.first - shift);
                        out[PairDecodeState.index + 1] = (char) (PairDecodeState.second - shift);
                    } else {
                        PairDecodeState.firstRow = PairDecodeState.first / modulus;
                        PairDecodeState.firstColumn = PairDecodeState.first % modulus;
                        PairDecodeState.secondRow = PairDecodeState.second / modulus;
                        PairDecodeState.secondColumn = PairDecodeState.second % modulus;
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                            PairDecodeState.firstRow = (PairDecodeState.firstRow + modulus - 1) % modulus;
                            PairDecodeState.secondRow = (PairDecodeState.secondRow + modulus - 1) % modulus;
                            int firstIndex = PairDecodeState.firstRow * modulus + PairDecodeState.firstColumn;
                            int secondIndex = PairDecodeState.secondRow * modulus + PairDecodeState.secondColumn;
                            int at = PairDecodeState.index;
                            out[at] = table[firstIndex];
                            out[at + 1] = table[secondIndex];
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstColumn = (PairDecodeState.firstColumn + modulus - 1) % modulus;
                            PairDecodeState.secondColumn = (PairDecodeState.secondColumn + modulus - 1) % modulus;
                            int firstIndex = PairDecodeState.firstRow * modulus + PairDecodeState.firstColumn;
                            int secondIndex = PairDecodeState.secondRow * modulus + PairDecodeState.secondColumn;
                            int at = PairDecodeState.index;
                            out[at] = table[firstIndex];
                            out[at + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairDecodeState.firstRow * modulus + PairDecodeState.secondColumn;
                            int secondIndex = PairDecodeState.secondRow * modulus + PairDecodeState.firstColumn;
                            int at = PairDecodeState.index;
                            out[at] = table[firstIndex];
                            out[at + 1] = table[secondIndex];
                        }
                    }
                    PairDecodeState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                out[i] ^= 0x359a;
            }
            result = new String(out);
        }
        return result;
    }

    private SecureStore(Context context) {
        try {
            this.context = context;
            initialize();
        } catch (InternalComponentException e) {
            e.getMessage();
            e.getCause().getMessage();
        }
    }

    public static void initKeyTable() {
        int state = counter = (lastCounter + 53) % 128;
        keyBytes = new byte[]{};
        offset = 112;
        lastCounter = (state + 99) % 128;
    }

    public static void initAlphabets() {
        alphabet = new char[]{};
        keyModulus = '\u0006';
        keyOffset = 93;
        keyAlphabet = new char[]{};
        useBytes = true;
        useChars = true;
    }

    /**
     * Clears the stored data and deletes the key from the key store.
     */
    public synchronized void clear() {
        try {
            lastCounter = (counter + 83) % 128;
            cached = null;
            CacheLoaderHost.getInstance(context).clear();
            try {
                String keyStoreType = decodePairs("",
                        (ViewConfiguration.getTouchSlop() >> 8) + 15,
                        (byte) (28 - (android.os.Process.myTid() >> 22))).intern();
                counter = (lastCounter + 113) % 128;
                byte[] table = keyBytes;
                short keyStoreStart = (short) 211;
                Object keyStore;
                try {
                    keyStore = Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[50], table[35], table[13]), String.class)
                            .invoke(null, new Object[]{keyStoreType});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[13], (short) (table[13] | 0x18), table[15]),
                                    KeyStore.LoadStoreParameter.class)
                            .invoke(keyStore, new Object[]{null});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String alias = decodeReversed(null, 127 - TextUtils.getCapsMode("", 0, 0), null, "").intern();
                counter = (lastCounter + 115) % 128;
                boolean containsAlias;
                try {
                    containsAlias = (Boolean) Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                            .getMethod(decodeFromTable(table[67], (short) (table[67] | 0xcf), table[59]), String.class)
                            .invoke(keyStore, new Object[]{alias});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (containsAlias) {
                    int state = counter + 111;
                    lastCounter = state % 128;
                    String entryAlias = (state % 2 != 0
                            ? decodeReversed(null, 81 >> ViewConfiguration.getMaximumDrawingCacheSize() / 53, null, "")
                            : decodeReversed(null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, ""))
                            .intern();
                    try {
                        Class.forName(decodeFromTable(table[59], keyStoreStart, table[78]))
                                .getMethod(decodeFromTable((byte) -table[47], (short) -table[77], table[13]), String.class)
                                .invoke(keyStore, new Object[]{entryAlias});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException ignored) {
            }
            instance = null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
