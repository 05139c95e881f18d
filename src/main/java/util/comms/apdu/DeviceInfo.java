package util.comms.apdu;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.comms.apdu.codec.Base64Codec;
import util.comms.apdu.crypto.CryptoException;
import util.h.xy.crypto.CryptoFactory;
import util.h.xy.observable.AppContext;
import util.h.xy.status.DeviceFingerprint;
import util.tlv.ByteArrays;
import util.comms.cipher.state.DigraphState;
import util.comms.cipher.state.XorState;

/**
 * Collects device information and encrypted values into a request parameter map.
 */
public final class DeviceInfo {
    private static char charTableWidth;
    public static byte[] byteTable;
    public static int literalMask;
    private static long xorKey;
    private static int flowState;
    private static char[] charTable;
    private static final String CLASS_NAME;
    private static int flowStep;

    static {
        literalMask = 0;
        flowState = 1;
        initCharTables();
        initByteTable();
        CLASS_NAME = DeviceInfo.class.getName();
        flowStep = (flowState + 109) % 128;
    }

    public static void initCharTables() {
        xorKey = -5189869477899361468L;
        charTable = new char[]{};
        charTableWidth = '\u0007';
    }

    public static void initByteTable() {
        int step = flowState = (flowStep + 59) % 128;
        byteTable = new byte[]{};
        literalMask = 222;
        flowStep = (step + 31) % 128;
    }

    /**
     * Encrypts the given data with a fresh random key, wraps that key and adds both, together
     * with the device information, to the parameter map. Optional digit data is packed into
     * nibbles, encrypted and added as well. All intermediate buffers are wiped afterwards.
     * @param keypairRequest not used here
     * @param publicKey data encrypted with the random key
     * @param privateKey optional digit data; skipped when null or empty
     * @param params map the entries are added to
     * @return the same map, with the new entries added
     * @throws InternalComponentException if an underlying component fails
     * @throws CryptoException if wrapping fails
     */
    public static Map<String,String> populateParams(
        KeyPairRequest keypairRequest, byte[] publicKey, byte[] privateKey, Map<String,String> params)
        throws CryptoException, InternalComponentException {
        byte[] dupArr1 = null, dupArr2 = null, dupArr3 = null;

        try {
            // random key for this request
            Base64Codec base64Codec = Base64Codec.INSTANCE;
            dupArr1 = base64Codec.randomBytes(128);

            // encrypt the data with the random key, then wrap the random key itself
            dupArr3 = base64Codec.encrypt(dupArr1, publicKey);
            CryptoFactory cryptoFactory = CryptoFactory.INSTANCE;
            dupArr2 = cryptoFactory.getCipher().encrypt(dupArr1);

            String wrappedPrivateMod = new String(base64Codec.encode(dupArr3));
            String aesKey = new String(base64Codec.encode(dupArr2));
            
            // now put this in the param map to be transmitted
            params.put(decodeXor("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 12569).intern(), wrappedPrivateMod);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            params.put(decodeChars("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14, (byte) (41 - TextUtils.indexOf("", '0'))).intern(), aesKey);
            
            // send info about the device as a JSON string
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            params.put(decodeChars("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5, (byte) (40 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern(), buildDeviceInfo());

            // if passed extra data as byte[], encrypt it and put it in the param map
            if(privateKey != null) {
                int step = flowStep + 95;
                flowState = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                if(privateKey.length > 0) {
                    // gotta nibble them first
                    byte[] privateKeyNimb = packNibbles(privateKey);

                    // and now we encrypt and b64-encode them
                    byte[] privateKeyEnc = cryptoFactory.getCipher().encrypt(privateKeyNimb);
                    String extra = new String(base64Codec.encode(privateKeyEnc));

                    // don't need the packed copy no more
                    ByteArrays.wipe(privateKeyNimb);

                    params.put(decodeChars("", Color.red(0) + 3, (byte) (Color.red(0) + 25)).intern(), extra);
                    float minVolume = AudioTrack.getMinVolume();
                    params.put(decodeXor("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16127).intern(), decodeChars("", 10 - View.resolveSize(0, 0), (byte) (TextUtils.indexOf("", "") + 13)).intern());
                }
            }

        } catch(InternalComponentException e) {
            throw new InternalComponentException(decodeChars("", TextUtils.indexOf("", "", 0) + 29, (byte) (115 - TextUtils.indexOf("", "", 0))).intern(), e);
        } finally {
            // always clobber the key, the wrapped key and the encrypted data
            ByteArrays.wipeAll(dupArr1, dupArr2, dupArr3);
        }
        int step = flowStep + 3;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return params;
    }

    /**
     * Build a JSON of device info to add to the parameters map
     * @return String representation of the JSON
     * @throws InternalComponentException if the device fingerprint cannot be computed
     */
    private static String buildDeviceInfo() throws InternalComponentException {
        try {
            JSONObject json = new JSONObject();
            try {

                String ourPkgVersion;

                // version of our own package, looked up through the package manager
                try {
                    Context context = AppContext.getInstance().getAppContext();
                    flowState = (flowStep + 1) % 128;
                    byte contextClassStart = (byte) 107;
                    int mask;
                    byte[] table;
                    byte methodSeed;
                    Object packageManager;
                    try {
                        mask = literalMask;
                        byte contextClassLength = (byte) (mask & 0x33);
                        Class<?> contextClass = Class.forName(decodeLiteral(contextClassStart, contextClassLength, (byte) (contextClassLength | 9)));
                        table = byteTable;
                        byte getterStart = table[50];
                        methodSeed = (byte) 33;
                        packageManager = contextClass.getMethod(decodeLiteral(getterStart, (byte) (getterStart | 0xc), methodSeed), null).invoke(context, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    String packageName = AppContext.getInstance().getAppContext().getPackageName();
                    PackageInfo info;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = packageName;
                        byte managerClassLength = (byte) (mask & 0x3d);
                        info = (PackageInfo) Class.forName(decodeLiteral((byte) 85, managerClassLength, (byte) (managerClassLength - 1)))
                                .getMethod(decodeLiteral((byte) (mask & 0x3d), table[99], methodSeed), String.class, int.class)
                                .invoke(packageManager, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ourPkgVersion = info.versionCode + decodeChars("", Color.alpha(0) + 2, (byte) (KeyEvent.keyCodeFromString("") + 97)).intern() + info.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    ourPkgVersion = "";
                }

                // prepare the json blob
                json.put(decodeXor("", 751 - TextUtils.indexOf("", "", 0, 0)).intern(),
                    decodeChars("", TextUtils.indexOf("", '0', 0, 0) + 8, (byte) ((android.os.Process.myTid() >> 22) + 45)).intern());

                String firstFieldKey = decodeChars("", 7 - TextUtils.indexOf("", "", 0), (byte) (109 - TextUtils.indexOf("", "", 0))).intern();
                byte fieldClassStart = (byte) 43;
                byte[] table = byteTable;
                byte fieldClassLength = table[16];
                json.put(firstFieldKey,
                    Class.forName(decodeLiteral(fieldClassStart, fieldClassLength, (byte) (fieldClassLength | 0x10)))
                        .getField(decodeLiteral(table[79], table[76], table[50])).get(null));

                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                json.put(decodeXor("", 48109 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)).intern(), Build.VERSION.SDK_INT);

                String nameKey = decodeChars("", 5 - (android.os.Process.myTid() >> 22), (byte) (123 - TextUtils.getOffsetAfter("", 0))).intern();
                json.put(nameKey,
                    Class.forName(decodeLiteral(fieldClassStart, fieldClassLength, (byte) (fieldClassLength | 0x10)))
                        .getField(decodeLiteral(table[4], table[50], table[59])).get(null));

                String prefixKey = decodeChars("", (ViewConfiguration.getScrollBarSize() >> 8) + 12, (byte) (40 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern();
                json.put(prefixKey,
                    Class.forName(decodeLiteral(fieldClassStart, fieldClassLength, (byte) (fieldClassLength | 0x10)))
                        .getField(decodeLiteral(table[16], table[59], table[59])).get(null));

                json.put(decodeChars("", View.resolveSizeAndState(0, 0, 0) + 16, (byte) (TextUtils.indexOf("", '0', 0) + 108)).intern(), ourPkgVersion);

                // combined name: the prefix is put in front unless the name already contains it
                Object combinedName = Class.forName(decodeLiteral(fieldClassStart, fieldClassLength, (byte) (fieldClassLength | 0x10)))
                        .getField(decodeLiteral(table[4], table[50], table[59])).get(null);
                String nameValue = (String) Class.forName(decodeLiteral(fieldClassStart, fieldClassLength, (byte) (fieldClassLength | 0x10)))
                        .getField(decodeLiteral(table[4], table[50], table[59])).get(null);
                Class<?> prefixClass = Class.forName(decodeLiteral(fieldClassStart, fieldClassLength, (byte) (fieldClassLength | 0x10)));

                if (!nameValue.contains((CharSequence) prefixClass.getField(decodeLiteral(table[16], table[59], table[59])).get(null))) {
                    String prefix = ((String) Class.forName(decodeLiteral(fieldClassStart, fieldClassLength, (byte) (fieldClassLength | 0x10)))
                            .getField(decodeLiteral(table[16], table[59], table[59])).get(null)).toUpperCase();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    String separator = decodeXor("", (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5506).intern();
                    combinedName = prefix + separator + ((String) Class.forName(decodeLiteral(fieldClassStart, fieldClassLength, (byte) (fieldClassLength | 0x10)))
                            .getField(decodeLiteral(table[4], table[50], table[59])).get(null)).toUpperCase();
                }

                json.put(decodeXor("", 34123 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), combinedName);
                json.put(decodeXor("", (byte) KeyEvent.getModifierMetaStateMask() + 51032).intern(),
                    decodeChars("", 10 - (android.os.Process.myTid() >> 22), (byte) (TextUtils.getOffsetAfter("", 0) + 23)).intern());
                json.put(decodeChars("", 15 - ExpandableListView.getPackedPositionChild(0L), (byte) (146 - AndroidCharacter.getMirror('0'))).intern(), DeviceFingerprint.compute());
                          
            } catch(JSONException e) {
                e.getMessage();
            }

            // return json of important info
            String result = json.toString();
            int step = flowStep + 11;
            flowState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a string whose character pairs were substituted through the char table.
     */
    private static String decodeChars(String encoded, int length, byte shift) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DigraphState.LOCK) {
            char[] table = charTable;
            char width = charTableWidth;
            char[] output = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                DigraphState.index = 0;
                while (DigraphState.index < pairedLength) {
                    DigraphState.first = input[DigraphState.index];
                    DigraphState.second = input[DigraphState.index + 1];
                    if (DigraphState.first == DigraphState.second) {
                        output[DigraphState.index] = (char) (DigraphState.first - shift);
                        output[DigraphState.index + 1] = (char) (DigraphState.second - shift);
                    } else {
                        DigraphState.firstRow = DigraphState.first / width;
                        DigraphState.firstCol = DigraphState.first % width;
                        DigraphState.secondRow = DigraphState.second / width;
                        DigraphState.secondCol = DigraphState.second % width;
                        if (DigraphState.firstCol == DigraphState.secondCol) {
                            DigraphState.firstRow = (DigraphState.firstRow + width - 1) % width;
                            DigraphState.secondRow = (DigraphState.secondRow + width - 1) % width;
                            int firstPos = DigraphState.firstRow * width + DigraphState.firstCol;
                            int secondPos = DigraphState.secondRow * width + DigraphState.secondCol;
                            output[DigraphState.index] = table[firstPos];
                            output[DigraphState.index + 1] = table[secondPos];
                        } else if (DigraphState.firstRow == DigraphState.secondRow) {
                            DigraphState.firstCol = (DigraphState.firstCol + width - 1) % width;
                            DigraphState.secondCol = (DigraphState.secondCol + width - 1) % width;
                            int firstPos = DigraphState.firstRow * width + DigraphState.firstCol;
                            int secondPos = DigraphState.secondRow * width + DigraphState.secondCol;
                            output[DigraphState.index] = table[firstPos];
                            output[DigraphState.index + 1] = table[secondPos];
                        } else {
                            int firstPos = DigraphState.firstRow * width + DigraphState.secondCol;
                            int secondPos = DigraphState.secondRow * width + DigraphState.firstCol;
                            output[DigraphState.index] = table[firstPos];
                            output[DigraphState.index + 1] = table[secondPos];
                        }
                    }
                    DigraphState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Decodes a string xor-ed with a position-dependent key.
     */
    private static String decodeXor(String encoded, int seed) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        synchronized (XorState.LOCK) {
            XorState.key = seed;
            char[] output = new char[input.length];
            XorState.index = 0;
            while (XorState.index < input.length) {
                int i = XorState.index;
                output[i] = (char) (input[i] ^ XorState.key * i ^ xorKey);
                XorState.index++;
            }
            return new String(output);
        }
    }

    /**
     * Packs a string of ASCII digits two per byte, behind a length byte.
     * An odd trailing digit is paired with the low nibble of a random byte.
     * @param unwrapped ASCII digits to be packed
     * @return a new 64 byte array holding the packed digits
     */
    private static byte[] packNibbles(byte[] unwrapped) {
        ByteArrays.checkNotNull(unwrapped);
        int len = unwrapped.length;

        if(!DeviceFingerprint.isDigits(unwrapped)) {
            throw new IllegalArgumentException(decodeXor("", 3557 - KeyEvent.keyCodeFromString("")).intern());
        }

        byte[] output = Base64Codec.INSTANCE.randomBytes(64);
        int flow = 0;

        // dump the length of our nibbles array at the front
        output[0] = (byte)(len + 16);
        ByteArrays.checkNotNull(output);
        int pos = 1;

        while (flow < len) {
            int step = (flowStep + 23) % 128;
            flowState = step;
            int next = flow + 1;
            byte back = (byte) (unwrapped[flow] - 48);
            byte hood;
            if (next < len) {
                step += 85;
                flowStep = step % 128;
                int value;
                if (step % 2 != 0) {
                    flow += 18;
                    value = unwrapped[next] * 88;
                } else {
                    flow += 2;
                    value = unwrapped[next] - 48 & 0xf;
                }
                hood = (byte) value;
            } else {
                hood = (byte) (output[next] & 0xf);
                flow = next;
            }

            output[pos++] = (byte) ((back << 4) + hood);
        }

        ByteArrays.checkNotNull(output);

        return output;
    }

    private DeviceInfo(){}

    /**
     * Decodes a byte string from the byte table, starting at the given offset.
     */
    private static String decodeLiteral(short start, int length, short seed) {
        int value = seed + 70;
        byte[] table = byteTable;
        int pos = 111 - start;
        byte[] out = new byte[length + 5];
        int last = length + 4;
        int index = -1;
        if (table == null) {
            flowStep = (flowState + 77) % 128;
            int previous = pos;
            pos++;
            value = previous + last - 2;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                String result = new String(out, 0);
                int step = flowStep + 105;
                flowState = step % 128;
                if (step % 2 == 0) {
                    int trap = 41 / 0;
                }
                return result;
            }
            byte delta = table[pos];
            pos++;
            value = value + delta - 2;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
