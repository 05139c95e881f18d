/*
 * Converts byte ranges to hex text, either as two digits per byte or as a dump with a length
 * header and groups of four. The static block must call resetWorkBuffer before building hexDigits,
 * because decodeString copies its characters out of workBuffer. hexValues maps ASCII hex digits
 * back to nibble values for other classes in the package. decodeString keeps its loop index in
 * ShiftCipherState and so runs under that lock.
 */
package util.crypto;

import java.io.UnsupportedEncodingException;

import util.lib.internal.codec.ShiftCipherState;

/**
 * Hex string helpers.
 */
public final class HexEncoder {

    private static char[] workBuffer;
    private static final char[] hexDigits;
    static final byte[] hexValues;

    static {
        resetWorkBuffer();
        hexDigits = decodeString(new int[]{}, "", false).intern().toCharArray();
        // Indexed by ASCII code, so 128 entries are enough: hexValues['7'] is 7 and hexValues['c']
        // is 12, and codes the loop never sets stay 0.
        hexValues = new byte[128];
        for (int i = 0; i < 10; i++) {
            hexValues['0' + i] = (byte) i;
            hexValues['A' + i] = (byte) (10 + i);
            hexValues['a' + i] = (byte) (10 + i);
        }
    }

    /**
     * Convert to hex (general conversion)
     *
     * @param byteBuffer byte array
     * @return hex string, length = length * 2
     */
    public static String toHex(byte[] byteBuffer, int offset, int length) {
        // Two chars per byte, high nibble first: byte 0xA5 gives hexDigits[10] then hexDigits[5].
        // Masking with 0xf0 before the unsigned shift keeps negative bytes from indexing past 15.
        char[] strBuf = new char[length * 2];
        int strBufPos = 0;
        for (int i = offset; i < offset + length; i++) {
            strBuf[strBufPos++] = hexDigits[(byteBuffer[i] & 0xf0) >>> 4];
            strBuf[strBufPos++] = hexDigits[byteBuffer[i] & 0x0f];
        }
        return new String(strBuf);
    }

    public static String toHex(byte[] byteBuffer) {
        return toHex(byteBuffer, 0, byteBuffer.length);
    }

    public static String toDumpString(byte[] byteBuffer) {
        return toHexDump(byteBuffer, 0, byteBuffer.length);
    }

    public static void resetWorkBuffer() {
        workBuffer = new char[]{};
    }

    /**
     * Hex dump of a buffer: a header with the length, then the bytes as hex pairs,
     * with a separator before every group of four.
     */
    public static String toHexDump(byte[] byteBuffer, int offset, int length) {
        StringBuilder hexBuf = new StringBuilder();
        hexBuf.append(decodeString(new int[]{}, "", true).intern());
        hexBuf.append(length);
        hexBuf.append(decodeString(new int[]{}, "", false).intern());
        // cnt counts the bytes written; at 0, 4, 8 and so on a group separator replaces the single
        // space, so six bytes come out as separator, b0, b1, b2, b3, separator, b4, b5, with
        // spaces inside each group.
        int cnt = 0;
        for (int i = offset; i < offset + length; i++) {
            byte b = byteBuffer[i];
            if (cnt % 4 == 0) {
                hexBuf.append(decodeString(new int[]{}, "\0\0", true).intern());
            } else {
                hexBuf.append(' ');
            }
            hexBuf.append(hexDigits[(b & 0xf0) >>> 4]);
            hexBuf.append(hexDigits[b & 0x0f]);
            cnt++;
        }
        return hexBuf.toString();
    }

    // Decodes an embedded string: optional bit unpacking, rotation, reversal and offset.
    private static String decodeString(int[] data, String value, boolean flag) {
        try {
            byte[] b = null;
            if (value != null) {
                b = value.getBytes("ISO-8859-1");
            }
            synchronized (ShiftCipherState.lock) {
                // data must hold at least four ints: start position in workBuffer, char count, a
                // value subtracted from every char, and a rotation amount.
                int pos = data[0];
                int count = data[1];
                int intValue = data[2];
                int keyValue = data[3];
                char[] localBuffer = workBuffer;
                char[] output = new char[count];
                System.arraycopy(localBuffer, pos, output, 0, count);
                if (b != null) {
                    char[] unpacked = new char[count];
                    ShiftCipherState.index = 0;
                    int key = 0;
                    for (; ShiftCipherState.index < count; ) {
                        // Each char is doubled and its low bit set from the matching byte of
                        // value, then the previous unpacked char is subtracted, so decoding chains
                        // along the string: output 5, byte 1, previous 3 gives 11 - 3 = 8.
                        if (b[ShiftCipherState.index] == 1) {
                            unpacked[ShiftCipherState.index] = (char) (((output[ShiftCipherState.index] << 1) + 1) - key);
                        } else {
                            unpacked[ShiftCipherState.index] = (char) ((output[ShiftCipherState.index] << 1) - key);
                        }
                        key = unpacked[ShiftCipherState.index];
                        ShiftCipherState.index = (ShiftCipherState.index + 1);
                    }
                    output = unpacked;
                }
                // Rotates left by keyValue: with count 5 and keyValue 2, chars abcde become cdeab.
                if (keyValue > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(output, 0, copy, 0, count);
                    System.arraycopy(copy, 0, output, count - keyValue, keyValue);
                    System.arraycopy(copy, keyValue, output, 0, count - keyValue);
                }
                if (flag) {
                    char[] reversed = new char[count];
                    ShiftCipherState.index = 0;
                    for (; ShiftCipherState.index < count; ) {
                        reversed[ShiftCipherState.index] = output[count - ShiftCipherState.index - 1];
                        ShiftCipherState.index = (ShiftCipherState.index + 1);
                    }
                    output = reversed;
                }
                if (intValue > 0) {
                    ShiftCipherState.index = 0;
                    for (; ShiftCipherState.index < count; ) {
                        // data[2] is the same value as intValue, subtracted from every char after
                        // the rotation and the optional reversal.
                        output[ShiftCipherState.index] -= data[2];
                        ShiftCipherState.index = (ShiftCipherState.index + 1);
                    }
                }
                return new String(output);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
