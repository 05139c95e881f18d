/*
 * Builds length-prefixed byte records. encodeLength turns a byte count into a one-byte header or
 * into a marker byte followed by length bytes. encryptWithKey places bArr, then that header, then
 * the value. concatEncrypted joins such records for parallel arrays of tags and values, skipping
 * empty values. Each public method rewrites the mod-128 fields toggle and counter, and their
 * parity picks branches in encryptWithKey and encodeLength, so results can depend on earlier
 * calls. decodeString reverses a character transform under a shared lock to build exception
 * messages.
 */
package util.text;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import util.tlv.ByteArrays;
import util.tlv.ByteBlocks;
import app.util.codec.LockStateA;

public final class ByteCodec {
    private static int charOffset = 63;
    private static int toggle = 1;
    private static int counter;

    /**
     * Joins bArr, the encoded length of bArr2 and bArr2 through ByteArrays.concat. A null or empty
     * bArr2 gives an empty array, not bArr alone.
     */
    public static byte[] encryptWithKey(byte[] bArr, byte[] bArr2) {
        int i = toggle + 21;
        counter = i % 128;
        byte[] bArr3 = new byte[0];
        if (bArr2 != null && bArr2.length > 0) {
            bArr3 = ByteArrays.concat(bArr, encodeLength(bArr2), bArr2);
        }
        i = toggle + 95;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 36 / 0;
        }
        return bArr3;
    }

    /**
     * Calls run on each element in index order. A null or empty array does nothing, but a null
     * element throws NullPointerException when its turn comes.
     */
    public static void runAll(ByteBlocks[] byteBlocksArr) {
        int i = toggle;
        counter = (i + 125) % 128;
        if (byteBlocksArr != null && byteBlocksArr.length > 0) {
            int length = byteBlocksArr.length;
            i += 85;
            counter = i % 128;
            for (int i1 = 0; i1 < length; i1++) {
                byteBlocksArr[i1].run();
            }
        }
    }

    /**
     * Subtracts charOffset from each of the first length chars after adding shift, then rotates
     * the result left by rotation places, and can then reverse it. Every step goes through
     * LockStateA's static index, current and rotation fields, so the whole transform stays inside
     * the lock to keep concurrent callers from overwriting them.
     */
    private static String decodeString(int rotation, String str, int length, boolean reverse, int shift) {
        char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (LockStateA.lock) {
            char[] cArr2 = new char[length];
            LockStateA.index = 0;
            while (true) {
                int i3 = LockStateA.index;
                if (i3 >= length) {
                    break;
                }
                LockStateA.current = cArr[i3];
                cArr2[LockStateA.index] = (char) (LockStateA.current + shift);
                int i4 = LockStateA.index;
                cArr2[i4] -= charOffset;
                LockStateA.index = i4 + 1;
            }
            // rotate the decoded chars
            if (rotation > 0) {
                LockStateA.rotation = rotation;
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                int i3 = LockStateA.rotation;
                // For length 5 and rotation 2, the first two chars move to the end, so "abcde"
                // becomes "cdeab". A rotation larger than length makes arraycopy throw.
                System.arraycopy(cArr3, 0, cArr2, length - i3, i3);
                int i4 = LockStateA.rotation;
                System.arraycopy(cArr3, i4, cArr2, 0, length - i4);
            }
            if (reverse) {
                char[] cArr4 = new char[length];
                LockStateA.index = 0;
                while (true) {
                    int i3 = LockStateA.index;
                    if (i3 >= length) {
                        break;
                    }
                    // Position i takes the char from the mirrored position length-1-i, so "abc"
                    // becomes "cba".
                    cArr4[i3] = cArr2[length - i3 - 1];
                    i3++;
                    LockStateA.index = i3;
                }
                cArr2 = cArr4;
            }
            return new String(cArr2);
        }
    }

    /**
     * Treats bArr and bArr2 as parallel tag and value arrays. For each index with a non-empty
     * value, the record from encryptWithKey is appended to the running result. If no value is
     * non-empty, the method returns null, not an empty array.
     */
    public static byte[] concatEncrypted(byte[][] bArr, byte[][] bArr2) {
        int i = (toggle + 125) % 128;
        counter = i;
        int i2 = 0;
        if (bArr == null || bArr2 == null) {
            throw new IllegalArgumentException(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 15,
                    "",
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29, true, 157 - Color.red(0)).intern());
        }
        // Checked before any record is built, so a length mismatch leaves no partial result.
        if (bArr.length != bArr2.length) {
            throw new IllegalArgumentException(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24,
                    "",
                    49 - Color.red(0), true, TextUtils.indexOf("", '0') + 158).intern());
        }
        int length = bArr.length;
        i += 103;
        toggle = i % 128;
        byte[] bArr3 = null;
        for (; i2 < length; i2++) {
            byte[] bArr4 = bArr2[i2];
            if (bArr4 != null && bArr4.length > 0) {
                toggle = (counter + 33) % 128;
                bArr3 = ByteArrays.concatAll(new byte[][]{bArr3, encryptWithKey(bArr[i2], bArr4)});
            }
        }
        return bArr3;
    }

    /**
     * Lengths that fit the short form become one byte holding the length itself. Longer ones get a
     * marker byte, and ByteArrays.intToBytes supplies the length in i2-1 further bytes.
     */
    public static byte[] encodeLength(byte[] bArr) {
        int i = counter;
        int i1 = i + 63;
        toggle = i1 % 128;
        int i2 = 2;
        int length;
        byte[] bArr2;
        int i3;
        shortForm: {
            if (i1 % 2 == 0) {
                length = bArr.length;
                if (length <= 43) {
                    bArr2 = new byte[]{(byte) length};
                    i3 = 0;
                    i2 = 0;
                    break shortForm;
                }
            } else {
                length = bArr.length;
                if (length <= 127) {
                    bArr2 = new byte[]{(byte) length};
                    i3 = 0;
                    i2 = 0;
                    break shortForm;
                }
            }
            if (length <= 255) {
                i += 33;
                toggle = i % 128;
                if (i % 2 != 0) {
                    i3 = -127;
                } else {
                    i3 = 47;
                    i2 = 3;
                }
            } else if (length > 65535) {
                // Lengths up to 16777215 get marker -125 (0x83) and three length bytes; anything
                // larger gets -124 (0x84) and four.
                if (length <= 16777215) {
                    i2 = 4;
                    i3 = -125;
                } else {
                    i2 = 5;
                    i3 = -124;
                }
            } else {
                // Lengths 256 to 65535 get marker -126 (0x82) and two length bytes, so a length of
                // 300 produces a three-byte header.
                i3 = -126;
                i2 = 3;
            }
            bArr2 = null;
        }
        // long form: marker byte followed by the length bytes
        if (bArr2 == null) {
            // i4 counts the length bytes after the marker. For length 300, i2 is 3 and i4 is 2, so
            // two bytes from intToBytes are copied in after the marker.
            int i4 = i2 - 1;
            byte[] convertLengthBytes = ByteArrays.intToBytes(length, i4);
            bArr2 = new byte[i2];
            bArr2[0] = (byte) i3;
            System.arraycopy(convertLengthBytes, 0, bArr2, 1, i4);
            counter = (toggle + 101) % 128;
        }
        return bArr2;
    }
}
