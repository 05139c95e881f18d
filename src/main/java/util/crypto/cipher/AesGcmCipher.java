/*
 * Encrypts and decrypts byte arrays with AES in GCM mode, using a 128-bit tag and key bytes
 * fetched from a KeySource on each call. Encrypt writes a random nonce followed by ciphertext and
 * tag, and decrypt splits a blob in that same layout. setKeySource must run before encrypt or
 * decrypt, and execute or a later setKeySource releases the held source. The static counters flagA
 * and counterB are rewritten by almost every method and shared by all instances. decodeChars also
 * works on shared LockStateA fields under that class's lock.
 */
package util.crypto.cipher;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.bouncycastle.crypto.modes.GCMBlockCipher;
import util.tlv.ByteArrays;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import app.util.codec.LockStateA;

import java.security.SecureRandom;
import java.util.Arrays;

public class AesGcmCipher implements AeadCipher {
    private static int flagA;
    public static int offset;
    public static byte[] lockB;
    private static int mask;
    private static final String CLASS_NAME;
    private static int counterB;
    /**
     * Nonce length that decrypt reads from the front of each blob, and the offset where encrypt
     * copies the ciphertext.
     */
    private static final int NONCE_BYTES = 12;
    /**
     * A 128-bit tag makes encrypt output 16 bytes longer than the plaintext, before the nonce is
     * added.
     */
    private static final int TAG_BITS = 128;

    /**
     * Owned source of key bytes, released through its execute method when replaced or when this
     * cipher is released.
     */
    private KeySource keySource;

    static {
        counterB = 1;
        lockB = null;
        // mask must be set before any decodeChars call, because every decoded char subtracts it.
        initMask();
        initKeyMaterial();
        CLASS_NAME = AesGcmCipher.class.getName();
        int step = flagA + 45;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public static void initMask() {
        mask = 133;
    }

    public byte[] encrypt(byte[] plaintext) throws CipherException {
        // Returns the nonce followed by the ciphertext and tag. Example: a 10-byte plaintext gives
        // getOutputSize 26 (10 + 16), so a 12-byte nonce makes the result 38 bytes.
        int step = counterB + 99;
        flagA = step % 128;
        byte[] key;
        byte[] nonce;
        if (step % 2 != 0) {
            // Throws CipherException when no key source is held.
            ensureKeySource();
            key = keySource.deriveKey();
            nonce = new byte[72];
        } else {
            ensureKeySource();
            key = keySource.deriveKey();
            nonce = new byte[NONCE_BYTES];
        }
        flagA = (counterB + 115) % 128;
        SecureRandom c;
        try {
            byte b = (byte) lockB[12];
            // Creates the random generator by reflection from a decoded class name. A reflection
            // failure is unwrapped to its cause when it has one and rethrown unchecked through
            // sneakyThrow.
            c = (SecureRandom) Class.forName(decodeBytes(b, b, b)).getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Random nonce per message
        c.nextBytes(nonce);
        ByteArrays.validate(key);
        byte[] out;
        try {
            // Associated data is null, so the tag covers only the nonce, key and ciphertext.
            AEADParameters params = new AEADParameters(new KeyParameter(key), TAG_BITS, nonce, null);
            GCMBlockCipher engine = new GCMBlockCipher(new AESEngine());
            engine.init(true, params);
            int outLen = engine.getOutputSize(plaintext.length);
            byte[] ctTmp = new byte[outLen];

            // The result buffer is sized up front so the nonce can be copied in before encryption
            // starts.
            out = new byte[nonce.length + outLen];
            System.arraycopy(nonce, 0, out, 0, nonce.length);

            int len = engine.processBytes(plaintext, 0, plaintext.length, ctTmp, 0);
            engine.getOutputSize(plaintext.length);

            // doFinal writes the tag after the bytes processBytes already placed, starting at
            // offset len.
            engine.doFinal(ctTmp, len);
            System.arraycopy(ctTmp, 0, out, NONCE_BYTES, outLen);
        } catch (InvalidCipherTextException e) {
            throw new CipherException(e.getMessage());
        } finally {
            // Runs on every exit, including a throwing one, so derived key bytes do not outlive
            // the call; out keeps its own copy of the nonce.
            wipe(key);
            wipe(nonce);
        }
        return out;
    }

    /** Decodes a string from the byte table. */
    private static String decodeBytes(short a, short b, byte len) {
        // Produces length = len*4+26 bytes. The first byte is 106-2a, and each later byte is the
        // previous one minus table[index] minus 3, with index walking forward from 4-4b.
        int value = 106 - a * 2;
        int index = 4 - b * 4;
        int length = len * 4 + 26;
        byte[] table = lockB;
        byte[] result = new byte[length];
        int i;
        if (table == null) {
            flagA = (counterB + 107) % 128;
            index++;
            value = length + -value - 3;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            result[i] = (byte) value;
            if (next == length) {
                // This String constructor turns each byte into the low eight bits of a char whose
                // high byte is zero.
                return new String(result, 0);
            }
            byte current = table[index];
            flagA = (counterB + 107) % 128;
            index++;
            value = value + -current - 3;
            i = next;
        }
    }

    public static void initKeyMaterial() {
        int previous = flagA;
        // lockB is the table decodeBytes reads; offset is not read anywhere in this class.
        lockB = new byte[]{};
        offset = 209;
        int step = previous + 81;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private byte[] wipe(byte[] b) {
        // Overwrites every element with the value already at index 0 or 1, picked by counter
        // parity, so the original contents are gone. The method always returns null.
        if (b != null) {
            int step = flagA + 7;
            int v78 = step % 128;
            counterB = v78;
            if (step % 2 == 0) {
                int length = b.length;
                int trap = 51 / 0;
                if (length > 0) {
                    v78 += 79;
                    flagA = v78 % 128;
                    Arrays.fill(b, v78 % 2 != 0 ? b[1] : b[0]);
                }
            } else if (b.length > 0) {
                v78 += 79;
                flagA = v78 % 128;
                Arrays.fill(b, v78 % 2 != 0 ? b[1] : b[0]);
            }
        }
        flagA = (counterB + 33) % 128;
        return null;
    }

    public void setKeySource(KeySource keySource) throws CipherException {
        // Takes ownership of the given source. A null source is rejected with CipherException, and
        // any previous source is released through execute before the new one is stored.
        int cA = (counterB + 81) % 128;
        flagA = cA;
        if (keySource == null) throw new CipherException(
                decodeChars((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, "", ImageFormat.getBitsPerPixel(0) + 12, true, 227 - Color.green(0)).intern());
        Releasable ToClose = this.keySource;
        if (ToClose != null) {
            cA += 97;
            counterB = cA % 128;
            if (cA % 2 == 0) {
                ToClose.execute();
                throw null;
            }
            ToClose.execute();
        }
        this.keySource = keySource;
    }

    public byte[] decrypt(byte[] blob) throws CipherException {
        // Expects the encrypt layout: 12 nonce bytes, then ciphertext plus tag. A blob shorter
        // than 12 bytes makes arraycopy throw ArrayIndexOutOfBoundsException. Example: a 38-byte
        // blob gives ctLen 26 and a 10-byte plaintext.
        ensureKeySource();
        byte[] key = keySource.deriveKey();
        byte[] nonce = new byte[NONCE_BYTES];
        System.arraycopy(blob, 0, nonce, 0, NONCE_BYTES);
        int ctLen = blob.length - NONCE_BYTES;
        byte[] ct = new byte[ctLen];
        System.arraycopy(blob, NONCE_BYTES, ct, 0, ctLen);
        ByteArrays.validate(key);
        byte[] out;
        try {
            AEADParameters params = new AEADParameters(new KeyParameter(key), TAG_BITS, nonce, null);
            GCMBlockCipher engine = new GCMBlockCipher(new AESEngine());
            engine.init(false, params);

            out = new byte[engine.getOutputSize(ctLen)];
            int len = engine.processBytes(ct, 0, ctLen, out, 0);
            engine.getOutputSize(ctLen);

            // doFinal checks the tag, so a changed blob or a wrong key raises
            // InvalidCipherTextException, which is rethrown as CipherException.
            engine.doFinal(out, len);
        } catch (InvalidCipherTextException e) {
            throw new CipherException(e.getMessage());
        } finally {
            // ct and nonce are private copies, so wiping them leaves the caller's blob untouched.
            wipe(key);
            wipe(ct);
            wipe(nonce);
        }
        int step = counterB + 31;
        flagA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return out;
    }

    @Override
    public void execute() {
        // Releases the key source and clears the reference, so a later encrypt or decrypt fails in
        // ensureKeySource until setKeySource runs again.
        int cB = (flagA + 119) % 128;
        counterB = cB;
        Releasable ToClose = keySource;
        if (ToClose != null) {
            cB += 63;
            flagA = cB % 128;
            if (cB % 2 != 0) {
                ToClose.execute();
                int trap = 39 / 0;
            } else {
                ToClose.execute();
            }
        }
        keySource = null;
        counterB = (flagA + 17) % 128;
    }

    private void ensureKeySource() throws CipherException {
        int previous = flagA;
        int step = previous + 1;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Rejects use before setKeySource or after execute.
        if (keySource == null) throw new CipherException(
                decodeChars(KeyEvent.keyCodeFromString("") + 27, "", 30 - View.combineMeasuredStates(0, 0), true, 224 - ImageFormat.getBitsPerPixel(0)).intern());
        previous += 21;
        counterB = previous % 128;
        if (previous % 2 == 0) {
            int trap = 0 / 0;
        }
    }

    /** Decodes an obfuscated char string. */
    private static String decodeChars(int num, String keychars, int length, boolean backward, int modulo) {
        // Maps each char c of keychars to c + modulo - mask. It then rotates the result left by
        // num positions and reverses it when backward is set. Rotation example: length 5 and num 2
        // turn abcde into cdeab.
        char[] strchars = null;
        if (keychars != null) strchars = keychars.toCharArray();
        char temp[] = null;
        char str[];
        // The loop index and scratch values are shared LockStateA statics, so the whole decode
        // holds LockStateA.lockA to keep callers using that lock from overwriting them mid-loop.
        synchronized (LockStateA.lockA) {
            str = new char[length];
            LockStateA.indexA = 0;
            while (LockStateA.indexA < length) {
                LockStateA.lengthA = strchars[LockStateA.indexA];
                str[LockStateA.indexA] = ((char) (LockStateA.lengthA + modulo));
                str[LockStateA.indexA] -= mask;
                LockStateA.indexA++;
            }

            if (num > 0) {
                LockStateA.counterA = num;
                temp = new char[length];
                System.arraycopy(str, 0, temp, 0, length);
                System.arraycopy(temp, 0, str, length - LockStateA.counterA,
                        LockStateA.counterA);
                System.arraycopy(temp, LockStateA.counterA, str, 0,
                        length - LockStateA.counterA);
            }
            if (backward) {
                temp = new char[length];
                LockStateA.indexA = 0;
                while (LockStateA.indexA < length) {
                    temp[LockStateA.indexA] = str[length - LockStateA.indexA - 1];
                    LockStateA.indexA++;
                }
                str = temp;
            }
            return new String(str);
        }
    }

    /**
     * The cast to a type parameter is erased at runtime, so a checked Throwable escapes without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
