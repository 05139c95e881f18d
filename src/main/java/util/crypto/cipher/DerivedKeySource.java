/*
 * Derives key bytes by AES-CBC-encrypting a salt. The stored key bytes serve as the AES key and
 * the stored IV as the CBC IV, and the output is cut to the requested bit length. The constructor
 * copies all inputs, and execute overwrites and drops them. decodeChars builds the constructor's
 * error message from a char table under the shared LockStateA lock.
 */
package util.crypto.cipher;

import android.graphics.Color;
import android.view.ViewConfiguration;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.DefaultBufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import app.util.codec.LockStateA;

import java.util.Arrays;

public final class DerivedKeySource implements KeySource {
    private static int flagB;
    /**
     * Subtracted from every char that decodeChars produces.
     */
    private static int mask = 120;
    private static int flagA = 1;

    /**
     * Same scheme as the cipher's decoder: each char becomes c + modulo - mask, the result is
     * rotated left by counter0, and it is reversed when backward is set. Uses this class's mask of
     * 120.
     */
    private static String decodeChars(int counter0, String s, int length, boolean backward, int modulo) {
        char str[] = null;
        if (s != null) str = s.toCharArray();
        char st[];
        synchronized (LockStateA.lockA) {

            st = new char[length];
            for (LockStateA.indexA = 0; LockStateA.indexA < length; LockStateA.indexA++) {
                LockStateA.lengthA = str[LockStateA.indexA];
                st[LockStateA.indexA] = ((char) (LockStateA.lengthA + modulo));
                st[LockStateA.indexA] -= mask;
            }
            if (counter0 > 0) {
                LockStateA.counterA = counter0;
                char temp[] = new char[length];
                System.arraycopy(st, 0, temp, 0, length);
                System.arraycopy(temp, 0, st, length - LockStateA.counterA,
                        LockStateA.counterA);
                System.arraycopy(temp, LockStateA.counterA, st, 0,
                        length - LockStateA.counterA);
            }
            if (backward) {
                char temp[] = new char[length];
                for (LockStateA.indexA = 0; LockStateA.indexA < length; LockStateA.indexA++) {
                    temp[LockStateA.indexA] = st[length - LockStateA.indexA - 1];
                }
                st = temp;
            }
            return new String(st);
        }
    }

    private int keyBits;
    private byte[] keyBytes, saltBytes;
    private byte[] ivBytes;

    /**
     * Wipes each array in turn; null entries are skipped by wipe.
     */
    private void wipeAll(byte[]... arrays) {
        flagA = (flagB + 63) % 128;
        for (byte[] a : arrays) wipe(a);
        flagA = (flagB + 91) % 128;
    }

    private byte[] wipe(byte[] b) {
        flagA = (flagB + 7) % 128;
        // Replaces every byte with the first one, so the original material is gone; empty and null
        // arrays are left alone.
        if (b != null && b.length > 0) {
            Arrays.fill(b, b[0]);
            flagB = (flagA + 81) % 128;
        }
        return null;
    }

    @Override
    public void execute() {
        // Releases the key material: zeroes keyBits, overwrites the three arrays and drops the
        // references.
        flagA = (flagB + 23) % 128;
        keyBits = 0;
        wipeAll(keyBytes, saltBytes, ivBytes);
        keyBytes = null;
        saltBytes = null;
        ivBytes = null;
        flagB = (flagA + 15) % 128;
    }

    public DerivedKeySource(int keyBits, byte[] keyBytes, byte[] saltBytes, byte[] ivBytes) {
        // Any null array or a zero bit length is rejected. The arrays are cloned so later changes
        // by the caller cannot alter derived keys.
        if (keyBits == 0 || keyBytes == null || saltBytes == null || ivBytes == null) {
            throw new IllegalArgumentException(
                    decodeChars(Color.red(0) + (9), "", (ViewConfiguration.getTouchSlop() >> 8) + (14), true, -(-217 + ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).intern());

        }
        this.keyBits = keyBits;
        this.keyBytes = keyBytes.clone();
        this.saltBytes = saltBytes.clone();
        this.ivBytes = ivBytes.clone();
    }

    @Override
    public byte[] deriveKey() {
        // Rebuilds the cipher on each call, so calls share no engine state and return the same
        // bytes for unchanged inputs.
        BufferedBlockCipher c = new DefaultBufferedBlockCipher(CBCBlockCipher.newInstance(AESEngine.newInstance()));
        c.init(true, new ParametersWithIV(new KeyParameter(keyBytes), ivBytes));
        final int size = keyBits / 8;
        // Rounds the byte count up to whole AES blocks, because a buffered CBC cipher with no
        // padding needs block-sized input. Example: keyBits 200 gives size 25 and blocks
        // (25+15)/16*16 = 32.
        final int blocks = (size + c.getBlockSize() - 1) / c.getBlockSize() * c.getBlockSize();
        byte[] key = new byte[blocks];
        try {
            // copyOf zero-pads the salt, or cuts it, to exactly blocks bytes before it is
            // encrypted in place into key.
            c.doFinal(key, c.processBytes(Arrays.copyOf(saltBytes, blocks), 0, blocks, key, 0));
        } catch (InvalidCipherTextException e) {
            throw new IllegalStateException(e);
        }
        int step = flagB + 65;
        flagA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Trims the extra block bytes. For keyBits 128 the size and block count are both 16, so
        // the array is returned without a copy.
        return blocks == size ? key : Arrays.copyOf(key, size);
    }

}
