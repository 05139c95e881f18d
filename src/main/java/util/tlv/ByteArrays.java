package util.tlv;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

/** Byte-array helpers of the SDK: joining, hex and text conversion, checks and wiping of secrets. */
public final class ByteArrays {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    private static final SecureRandom RANDOM = new SecureRandom();

    private ByteArrays() {
    }

    /** Joins the arrays in order; a null part adds nothing. */
    public static byte[] concat(byte[]... parts) {
        int size = 0;
        for (byte[] part : parts) {
            if (part != null) size += part.length;
        }
        byte[] out = new byte[size];
        int at = 0;
        for (byte[] part : parts) {
            if (part == null) continue;
            System.arraycopy(part, 0, out, at, part.length);
            at += part.length;
        }
        return out;
    }

    public static byte[] concatAll(byte[][] parts) {
        return concat(parts);
    }

    public static byte[] join(byte[][] parts) {
        return concat(parts);
    }

    public static byte[] assemble(byte[]... parts) {
        return concat(parts);
    }

    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static String[] copyStrings(String[] values) {
        return values == null ? null : values.clone();
    }

    public static String toHex(byte[] data) {
        if (data == null) return null;
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[data[i] & 0xF];
        }
        return new String(out);
    }

    public static String toIdentifier(byte[] data) {
        return toHex(data);
    }

    public static byte[] fromHex(String hex) {
        if (hex == null) return null;
        if (hex.length() % 2 != 0) throw new IllegalArgumentException("odd hex length");
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) throw new IllegalArgumentException("not hex");
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] fromString(String text) {
        return toBytes(text);
    }

    public static byte[] stringToBytes(String text) {
        return toBytes(text);
    }

    public static String bytesToString(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public static String toText(byte[] data) {
        return bytesToString(data);
    }

    /** The bytes read as one unsigned big-endian number, in decimal. */
    public static String toDecimalString(byte[] data) {
        return new java.math.BigInteger(1, data).toString();
    }

    /** value as length bytes, big-endian. */
    public static byte[] intToBytes(int value, int length) {
        byte[] out = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            out[i] = (byte) value;
            value >>>= 8;
        }
        return out;
    }

    /** value as four bytes, big-endian when bigEndian is set, else little-endian. */
    public static byte[] fromInt(int value, boolean bigEndian) {
        byte[] out = intToBytes(value, 4);
        if (!bigEndian) {
            for (int i = 0; i < 2; i++) {
                byte b = out[i];
                out[i] = out[3 - i];
                out[3 - i] = b;
            }
        }
        return out;
    }

    /** The bytes as one unsigned big-endian number. */
    public static int toInt(byte[] data) {
        int value = 0;
        for (byte b : data) value = (value << 8) | (b & 0xFF);
        return value;
    }

    public static byte setFlag(byte value, int bit) {
        return (byte) (value | (1 << bit));
    }

    public static boolean isEmptyBytes(byte[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isZeroed(byte[] data) {
        if (data == null) return true;
        for (byte b : data) if (b != 0) return false;
        return true;
    }

    /** Throws when data is null or empty. */
    public static void check(byte[] data) {
        if (isEmptyBytes(data)) throw new IllegalArgumentException("empty data");
    }

    public static void validate(byte[] data) {
        check(data);
    }

    public static void inspect(byte[] data) {
        check(data);
    }

    public static void protect(byte[] data) {
        check(data);
    }

    public static void checkNotNull(byte[] data) {
        if (data == null) throw new NullPointerException("data");
    }

    public static void wipe(byte[] data) {
        if (data != null) Arrays.fill(data, (byte) 0);
    }

    public static void wipe(byte[][] arrays) {
        if (arrays != null) for (byte[] a : arrays) wipe(a);
    }

    public static void wipeAll(byte[]... arrays) {
        wipe(arrays);
    }

    public static void clear(byte[]... arrays) {
        wipe(arrays);
    }

    public static void zeroize(byte[] data) {
        wipe(data);
    }

    public static void sanitize(byte[] data) {
        wipe(data);
    }

    /** Overwrites the bytes with random ones. */
    public static void shuffle(byte[] data) {
        if (data != null) RANDOM.nextBytes(data);
    }
}
