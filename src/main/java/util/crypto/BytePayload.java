/*
 * Wraps a copied byte range so payloads compare and hash by content, and renders one as a prefix
 * followed by the hex of every byte from HexEncoder. hasFlag, which tests bit 0x20 of the first
 * byte, picks how the prefix key is computed. The prefix comes from a char-wise XOR routine that
 * shares its loop state with other callers through XorCipherState's lock.
 */
package util.crypto;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.Arrays;

import util.lib.internal.codec.XorCipherState;

/**
 * Byte array wrapper with equality and hex display semantics.
 */
public final class BytePayload {

    /**
     * XORed into every char in decodeString; after the cast to char only its low 16 bits take
     * effect.
     */
    private static long seedKey = -6315090439970928430L;

    public final byte[] data;

    /**
     * Copies length bytes from offset, so later writes to buffer never reach data; a range outside
     * buffer makes arraycopy throw.
     */
    public BytePayload(byte[] buffer, int offset, int length) {
        byte[] buffer2 = new byte[length];
        System.arraycopy(buffer, offset, buffer2, 0, length);
        this.data = buffer2;
    }

    /**
     * Create a payload containing a single byte.
     *
     * @param value byte value
     */
    public BytePayload(int value) {
        this.data = new byte[]{(byte) value};
    }

    /**
     * Each result char is the input char XORed with key times its index and with seedKey; the key
     * and index live in XorCipherState, so the loop runs under its lock.
     */
    private static String decodeString(String value, int key) {
        char[] cv = null;
        if (value != null) {
            cv = value.toCharArray();
        }
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] result = new char[cv.length];
            for (XorCipherState.index = 0; XorCipherState.index < cv.length; XorCipherState.index++) {
                char v = cv[XorCipherState.index];
                result[XorCipherState.index] = (char) (v ^ XorCipherState.key * XorCipherState.index ^ seedKey);
            }
            return new String(result);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        BytePayload that = (BytePayload) other;
        return Arrays.equals(data, that.data);

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        String prefix;
        if (!hasFlag()) {
            // Shifting the timeout right by 16 gives 0 for any timeout below 65536, leaving the
            // key at 64483.
            prefix = decodeString("", 64483 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        } else {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The nested comparison yields only -1, 0 or 1, so the key is 13615, 13614 or 13613.
            prefix = decodeString("", 13614 - (threadTime < -1 ? -1 : (threadTime == -1 ? 0 : 1))).intern();
        }
        sb.append(prefix)
                .append(HexEncoder.toHex(data, 0, data.length));
        return sb.toString();
    }

    /**
     * Needs a non-empty payload, since data[0] throws on an empty array; first byte 0x2F gives
     * 0x2F & 0x20 = 0x20, so true.
     */
    public boolean hasFlag() {
        return (data[0] & 0x20) != 0;
    }

}
