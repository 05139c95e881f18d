/*
 * Converts between byte arrays and uppercase hexadecimal text, two digits per byte, using the
 * HEX_DIGITS table filled in by the static initializer. fromHex parses digit pairs after a length
 * check; a failed check raises IllegalArgumentException. That exception's message comes from
 * decodeString, which permutes chars through BitShuffle under its lock and XORs them with the seed
 * set by initSeed. Each conversion updates the mod-128 fields toggle and counter.
 */
package util.text;

import android.text.TextUtils;

import app.util.codec.BitShuffle;

public final class HexCodec {
    private static int toggle = 1;
    private static long seed;
    private static final char[] HEX_DIGITS;
    private static int counter;

    /**
     * Each byte gives its high-nibble digit and then its low-nibble digit, so 0x3C becomes "3C"
     * and -1 becomes "FF". An empty array gives an empty string, and a null array throws
     * NullPointerException.
     */
    public static String toHex(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        while (i < bArr.length) {
            int i1 = counter + 121;
            toggle = i1 % 128;
            if (i1 % 2 == 0) {
                byte b = bArr[i];
                char c = HEX_DIGITS[(b & 0x2b44) % 3];
                char c1 = HEX_DIGITS[b | 0x2f];
                stringBuffer.append(c);
                stringBuffer.append(c1);
                i += 104;
                continue;
            }
            byte b = bArr[i];
            char c = HEX_DIGITS[(b & 0xf0) >> 4];
            char c1 = HEX_DIGITS[b & 0xf];
            stringBuffer.append(c);
            stringBuffer.append(c1);
            i++;
        }
        String str = stringBuffer.toString();
        int i1 = counter + 115;
        toggle = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Permutes the chars with BitShuffle.permute, seed and i. From position 4 on, each char is
     * XORed with one of the first four chars and with (position-4)*seed cut to a char. The first
     * four chars are dropped from the result. BitShuffle's shared index and offset fields are why
     * the lock is held.
     */
    private static String decodeString(String str, int i) {
        char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (BitShuffle.lock) {
            char[] cArr2 = BitShuffle.permute(seed, cArr, i);
            BitShuffle.index = 4;
            while (true) {
                int i1 = BitShuffle.index;
                if (i1 >= cArr2.length) {
                    return new String(cArr2, 4, cArr2.length - 4);
                }
                i1 -= 4;
                BitShuffle.offset = i1;
                int i2 = BitShuffle.index;
                cArr2[i2] = (char) (int) (cArr2[i2] ^ cArr2[i2 % 4] ^ BitShuffle.offset * seed);
                BitShuffle.index++;
            }
        }
    }

    public static void initSeed() {
        seed = 7788388452852553161L;
    }

    /**
     * Each pair of chars is parsed in base 16 into one byte, so "0AFF" gives {10, -1}.
     * Integer.parseInt also accepts lowercase digits, and a pair that is not hex throws
     * NumberFormatException.
     */
    public static byte[] fromHex(String str) {
        int i = toggle + 69;
        counter = i % 128;
        validLength: {
            int length;
            if (i % 2 != 0) {
                length = str.length();
                if (length >>> 2 != 0) {
                    break validLength;
                }
            } else {
                length = str.length();
                if (length % 2 != 0) {
                    break validLength;
                }
            }
            int i1 = length / 2;
            byte[] bArr = new byte[i1];
            int i2 = 0;
            while (i2 < i1) {
                toggle = (counter + 93) % 128;
                int i3 = i2 * 2;
                bArr[i2] = (byte) Integer.parseInt(str.substring(i3, i3 + 2), 16);
                i2++;
                counter = (toggle + 63) % 128;
            }
            return bArr;
        }
        throw new IllegalArgumentException(decodeString("",
                TextUtils.indexOf("", "") + 1).intern());
    }

    static {
        // decodeString reads seed, so seed is set here before any use.
        initSeed();
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        counter = (toggle + 111) % 128;
    }
}
