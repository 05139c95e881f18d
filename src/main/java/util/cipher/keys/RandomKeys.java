package util.cipher.keys;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;

import java.security.SecureRandom;

import util.tlv.ByteArrays;
import util.collect.RuntimeMethodMarker;
import app.util.codec.BitShuffle;

public final class RandomKeys {
    private static long seed;
    
    private static int branchSeed;
    
    private static byte[] key;
    
    public static final byte[] EMPTY;
    
    public static final int keyLength;
    
    private static int branchState;
    
    static {
        branchState = 1;
        initSeed();
        EMPTY = new byte[]{};
        keyLength = 203;
        int next = branchSeed + 65;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
    
    // Decodes a class name from the byte table.
    private static String decodeClassName(short first, short count, int start) {
        branchState = (branchSeed + 75) % 128;
        int length = count * 3 + 26;
        int index = 3 - start * 4;
        byte[] array = EMPTY;
        int value = first * 2 + 106;
        byte[] decoded = new byte[length];
        decode: {
            int step;
            int position;
            int written;
            if (array == null) {
                step = length;
                position = index;
                written = 0;
            } else {
                written = 0;
                index++;
                decoded[written] = (byte) value;
                if (++written == length) {
                    break decode;
                }
                step = array[index];
                position = index;
                index = value;
            }
            while (true) {
                index = index + step - 3;
                branchState = (branchSeed + 75) % 128;
                position++;
                decoded[written] = (byte) index;
                if (++written == length) {
                    break;
                }
                step = array[position];
            }
        }
        return new String(decoded, 0);
    }
    
    public static void wipeKey() {
        branchState = (branchSeed + 73) % 128;
        ByteArrays.wipe(key);
        key = null;
        branchState = (branchSeed + 71) % 128;
    }
    
    private RandomKeys() {
    }
    
    // Decodes an obfuscated string constant.
    private static String decodeString(String s, int offset) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (BitShuffle.lock) {
            char[] decoded = BitShuffle.permute(seed, chars, offset);
            BitShuffle.index = 4;
            while (true) {
                int position = BitShuffle.index;
                if (position >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                position -= 4;
                BitShuffle.offset = position;
                int current = BitShuffle.index;
                decoded[current] = (char) (decoded[current] ^ decoded[current % 4] ^ BitShuffle.offset * seed);
                BitShuffle.index++;
            }
        }
    }
    
    public static void initSeed() {
        seed = -1109291837049262843L;
    }
    
    // Combines a decoded secret, a decoded mask and a lazily created random key.
    @RuntimeMethodMarker
    private byte[] deriveKey() {
        int next = branchSeed + 55;
        branchState = next % 128;
        byte[] secret = null;
        byte[] srand = null;
        try {
            if (next % 2 == 0) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                secret = ByteArrays.toBytes(decodeString("",
                        0 % (degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1)).intern());
                long nanos = SystemClock.elapsedRealtimeNanos();
                srand = ByteArrays.toBytes(decodeString("",
                        nanos < 1L ? -1 : nanos == 1L ? 0 : 1).intern());
            } else {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                secret = ByteArrays.toBytes(decodeString("",
                        1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern());
                long nanos = SystemClock.elapsedRealtimeNanos();
                srand = ByteArrays.toBytes(decodeString("",
                        nanos < 0L ? -1 : nanos == 0L ? 0 : 1).intern());
            }
            if (ByteArrays.isZeroed(key)) {
                int round = branchState + 81;
                branchSeed = round % 128;
                SecureRandom r;
                try {
                    if (round % 2 != 0) {
                        byte b = EMPTY[71];
                        r = (SecureRandom) Class.forName(decodeClassName(b, b, b)).getDeclaredConstructor()
                                .newInstance();
                    } else {
                        byte b = EMPTY[12];
                        r = (SecureRandom) Class.forName(decodeClassName(b, b, b)).getDeclaredConstructor()
                                .newInstance();
                    }
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                r.nextBytes(key = new byte[secret.length]);
            }
            byte[] answer = new byte[secret.length];
            for (int i = 0; i < secret.length; i++)
                answer[i] = (byte) ((byte) (secret[i] ^ srand[i]) ^ key[i]);
            return answer;
        } finally {
            ByteArrays.wipe(secret);
            ByteArrays.wipe(srand);
        }
    }
    
    /**
     * Generate array of bytes, that is secret key for ciphering
     * @return array containing secret key
     */
    @RuntimeMethodMarker
    public static byte[] createKey() {
        byte[] derived = new RandomKeys().deriveKey();
        branchState = (branchSeed + 85) % 128;
        return derived;
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
