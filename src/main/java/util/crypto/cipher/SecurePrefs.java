/*
 * Keeps byte values in an Android SharedPreferences file as hex strings, each encrypted with
 * AES-GCM through a DerivedKeySource built from three inputs: a random 16-byte store key, bytes
 * unmasked from the XorMask source, and a prefix from buildKeyPrefix. The constructor opens the
 * file, and loadKey either reuses the store key saved under the hex of the preferences name or
 * wipes the file and saves a new one. After that, put stores hex(id) to hex(ciphertext) and get
 * reverses it. Two static counters, cycle and phase, are shared by every instance and rewritten by
 * most methods, and their parity selects branches. Editor writes in storeRaw and in both clear
 * methods run under one ReentrantLock per instance.
 */
package util.crypto.cipher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.ViewConfiguration;

import util.text.HexCodec;
import util.tlv.ByteArrays;
import app.util.codec.LockStateD;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * SharedPreferences-based store for encrypted byte values.
 * A random 16-byte key is generated on first use and kept hex-encoded in the same preferences.
 */
public class SecurePrefs {

    /**
     * Byte table assigned by initSeed and read by decodeString and by loadKey, which uses index
     * 12.
     */
    public static byte[] seedBytes = null;

    /**
     * Four 16-bit round constants set by initKeys and mixed into every round of unscramble.
     */
    private static char k1;

    private static char k2;

    private static char k3;

    private static char k4;

    /**
     * Set by initSeed to the value of whichever branch it takes.
     */
    public static int seedValue = 0;

    // Counters whose parity selects the branch taken in several methods
    private static int cycle = 1;
    private static int phase;

    /**
     * Leading bytes copied first into the array built by buildKeyPrefix.
     */
    private static final byte[] header = new byte[]{};
    private static final String className = SecurePrefs.class.getName();

    /**
     * Opened in loadKey, so every method that touches preferences relies on the constructor having
     * run loadKey.
     */
    private SharedPreferences prefs;
    /**
     * Store key of 16 bytes, loaded or generated once per instance and reused by both encrypt and
     * decrypt.
     */
    private byte[] key;
    /**
     * Per-instance lock, so it only serializes writers that share this object, not other users of
     * the same preferences file.
     */
    private Lock lock = new ReentrantLock();
    private XorMask source;
    private Context context;
    private String prefsName;
    /**
     * Name of the preferences entry that holds the store key, fixed in the constructor.
     */
    private final String prefKey;

    static {
        // Order matters: initKeys fills k1 to k4, then initSeed runs with cycle 1 and phase 0,
        // setting cycle to 47 and phase to 112, and finally phase becomes (47 + 15) % 128 = 62.
        initKeys();
        initSeed();
        phase = (cycle + 15) % 128;
    }

    /**
     * Writes one byte per step: it stores the current mask, then subtracts the next seed byte plus
     * 3, and stops after the byte at index length, so the whole result array is filled.
     */
    private static String decodeString(byte maskSeed, int lengthSeed, short indexSeed) {
        int n = phase + 103;
        cycle = n % 128;
        int mask;
        int seedIndex;
        int length;
        byte[] source;
        byte[] result;
        // Parity of phase + 103 picks the formulas for the start mask, seed index and size; in the
        // odd branch a lengthSeed of 2 gives a 32-byte result.
        if (n % 2 == 0) {
            mask = 4 / maskSeed + 47;
            seedIndex = 2 / (4 / indexSeed);
            int scaled = 3 / lengthSeed;
            source = SecurePrefs.seedBytes;
            result = new byte[scaled + 29];
            length = scaled + 112;
        } else {
            mask = maskSeed * 2 + 106;
            seedIndex = 4 - indexSeed * 2;
            int scaled = lengthSeed * 3;
            source = SecurePrefs.seedBytes;
            result = new byte[scaled + 26];
            length = scaled + 25;
        }
        int pos = 0;
        if (source == null) {
            seedIndex++;
            mask = length + -mask - 3;
        }
        while (true) {
            result[pos] = (byte) mask;
            if (pos == length) {
                // The hibyte form of the String constructor joins a zero high byte to each
                // unsigned byte, so every char lies in 0 to 255.
                String res = new String(result, 0);
                cycle = (phase + 45) % 128;
                return res;
            }
            byte deltaByte = source[seedIndex];
            pos++;
            seedIndex++;
            mask = mask + -deltaByte - 3;
        }
    }

    /**
     * Sets the constants used by unscramble.
     */
    public static void initKeys() {
        // unscramble reads these directly, so they must be set before any call to it; the static
        // initializer guarantees this.
        k1 = '\ua59c';
        k2 = '\ua4d6';
        k3 = 'D';
        k4 = '\u7b3f';
    }

    /**
     * Needs context, prefsName and prefKey already set, as the constructor does before calling
     * this.
     */
    private void loadKey() {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        byte[] packed = loadBytes(prefKey);
        if (packed != null) {
            phase = (cycle + 87) % 128;
            // A present, non-empty hex entry becomes the key, and cloning keeps key separate from
            // the local array.
            if (packed.length != 0) {
                HexCodec.toHex(packed);
                key = packed.clone();
                return;
            }
        }
        // A missing or empty store key removes every entry, so values encrypted under an earlier
        // key cannot linger undecryptable.
        clear();
        packed = new byte[16];
        phase = (cycle + 89) % 128;
        cycle = (phase + 107) % 128;
        SecureRandom sr;
        try {
            byte seed = SecurePrefs.seedBytes[12];
            // The class is named by decodeString with seedBytes[12] as all three seeds; it must
            // have a no-argument constructor and be a SecureRandom.
            Class<?> clazz = Class.forName(decodeString(seed, seed, seed));
            sr = (SecureRandom) clazz.getDeclaredConstructor().newInstance();
        } catch (Throwable t) {
            // Reflective construction wraps constructor failures, so the cause is rethrown
            // unchecked when present.
            Throwable cause = t.getCause();
            if (cause != null) throw sneakyThrow(cause);
            throw sneakyThrow(t);
        }

        sr.nextBytes(packed);
        // The new key is committed before it is adopted, so a later instance with the same name
        // finds it.
        storeValue(prefKey, packed);
        HexCodec.toHex(packed);
        key = packed.clone();
    }

    /**
     * Returns null when nothing is stored under hex(data); otherwise returns a copy of the
     * plaintext, while the array from decrypt goes to ByteArrays.wipe.
     */
    public byte[] get(byte[] data) throws KeyException {
        int n = phase + 125;
        cycle = n % 128;
        byte[] clear;
        byte[] packed;
        if (n % 2 == 0) {
            packed = this.readStoredValue(data);
            int trap = 28 / 0;
        } else {
            packed = this.readStoredValue(data);
        }
        if (packed == null) {
            clear = null;
        } else {
            phase = (cycle + 49) % 128;
            try {
                byte[] plain = decrypt(packed);
                clear = plain.clone();
                ByteArrays.wipe(plain);
            } catch (CipherException e) {
                // Cipher failures become KeyException with the same message.
                throw new KeyException(e.getMessage());
            }
        }
        int m = phase + 41;
        cycle = m % 128;
        if (m % 2 == 0) {
            throw null;
        }
        return clear;
    }

    /**
     * A null id or a null secret stores nothing; otherwise any earlier value under hex(id) is
     * replaced.
     */
    public void put(byte[] id, byte[] secret) throws KeyException {
        int start = cycle;
        int n = start + 69;
        phase = n % 128;
        if (n % 2 != 0) {
            int trap = 48 / 0;
            if (id == null) {
                return;
            }
        } else {
            if (id == null) {
                return;
            }
        }
        int next = (start + 3) % 128;
        phase = next;
        if (secret == null) {
            return;
        }
        cycle = (next + 19) % 128;

        try {
            byte[] packed = encrypt(secret);
            // A null ciphertext leaves the existing entry untouched.
            if (packed == null) {
                return;
            }
            HexCodec.toHex(id);
            HexCodec.toHex(packed);
            storeRaw(id, packed);
        } catch (CipherException e) {
            throw new KeyException(e.getMessage());
        }
        cycle = (phase + 85) % 128;
    }

    public static void initSeed() {
        int n = phase + 47;
        int next = n % 128;
        cycle = next;
        int value;
        if (n % 2 == 0) {
            seedBytes = new byte[]{};
            value = 22568;
        } else {
            seedBytes = new byte[]{};
            value = 232;
        }
        seedValue = value;
        next += 65;
        phase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Uses the same key inputs as encrypt, so a stored value decrypts only with the same store
     * key, XorMask source and prefix.
     */
    private byte[] decrypt(byte[] blob) throws CipherException {
        if (blob != null) {
            int n = cycle + 99;
            phase = n % 128;
            if (n % 2 != 0) {
                HexCodec.toHex(blob);
                throw null;
            }
            HexCodec.toHex(blob);
        }

        byte[] unmasked = null;
        byte[] prefix = null;
        DerivedKeySource keySource = null;
        byte[] plain;
        try {
            unmasked = source.unmaskKey();
            ByteArrays.wipe(unmasked);
            prefix = buildKeyPrefix();
            HexCodec.toHex(prefix);
            HexCodec.toHex(key);
            // Key size 256 plus the unmasked bytes, the store key and the prefix go into the
            // derivation.
            keySource = new DerivedKeySource(256, unmasked, key, prefix);

            AesGcmCipher aesCipher = new AesGcmCipher();
            aesCipher.setKeySource(keySource);
            plain = aesCipher.decrypt(blob);
        } catch (Throwable t) {
            clearBytes(unmasked);
            clearBytes(prefix);
            if (keySource != null) {
                keySource.execute();
                phase = (cycle + 115) % 128;
            }
            throw sneakyThrow(t);
        }
        clearBytes(unmasked);
        clearBytes(prefix);
        // execute runs on both the success and the failure path, after the cipher has finished
        // with the source.
        keySource.execute();
        return plain;
    }

    /**
     * Does nothing for a null key or value; commit writes synchronously. Unlike storeRaw, it takes
     * the key as given and does not hold the lock.
     */
    private void storeValue(String key, byte[] value) {
        int n = (phase + 27) % 128;
        cycle = n;
        if (key != null) {
            n += 93;
            phase = n % 128;
            if (n % 2 != 0) {
                throw null;
            }
            if (value != null) {
                HexCodec.toHex(value);
                SharedPreferences.Editor ed = prefs.edit();
                String encodedValue = HexCodec.toHex(value);
                ed.putString(key, encodedValue);
                ed.commit();
            }
        }
    }

    /**
     * Looks up hex(key); returns null for a null key or a missing or empty entry, otherwise the
     * decoded bytes.
     */
    private byte[] readStoredValue(byte[] key) {
        int start = phase;
        cycle = (start + 117) % 128;
        byte[] encoded = null;
        if (key != null) {
            cycle = (start + 23) % 128;
            HexCodec.toHex(key);
            String hex = prefs.getString(HexCodec.toHex(key), null);

            if (hex != null && !hex.isEmpty()) {
                int n = cycle + 61;
                phase = n % 128;
                if (n % 2 != 0) {
                    HexCodec.toHex(HexCodec.fromHex(hex));
                    throw null;
                }
                encoded = HexCodec.fromHex(hex);
                HexCodec.toHex(encoded);
            }
        }

        return encoded;
    }

    /**
     * Layout is header, one zero byte, authId, then 256 as four little-endian bytes, giving
     * header.length + authId.length + 5 bytes.
     */
    private byte[] buildKeyPrefix() {
        phase = (cycle + 57) % 128;
        byte[] zero = new byte[]{0};
        byte[] authId = null;
        byte[] lenLe = null;
        byte[] input;
        try {
            // For any jump-tap timeout below 65536 the shift yields 0, so unscramble keeps 64
            // chars, which are then hex-decoded.
            authId = HexCodec.fromHex(unscramble("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 64).intern());

            lenLe = putIntLittleEndian(256, new byte[4]);

            input = new byte[header.length + authId.length + lenLe.length + 1];
            int offset = 0;
            System.arraycopy(header, 0, input, offset, header.length);
            offset += header.length;
            System.arraycopy(zero, 0, input, offset, 1);
            offset += 1;
            System.arraycopy(authId, 0, input, offset, authId.length);
            offset += authId.length;
            System.arraycopy(lenLe, 0, input, offset, lenLe.length);
        } finally {
            // Runs even when building fails, so partly made buffers are still cleared; clearBytes
            // skips nulls.
            wipeAll(authId, lenLe, zero);
        }
        phase = (cycle + 39) % 128;
        return input;
    }

    /**
     * A null key is ignored; otherwise the entry named hex(key) is removed and committed while the
     * lock is held.
     */
    public void clear(byte[] key) {
        cycle = (phase + 61) % 128;

        if (key == null) {
            return;
        }
        String keyHex = HexCodec.toHex(key);
        try {
            lock.lock();
            SharedPreferences.Editor ed = prefs.edit();
            keyHex = HexCodec.toHex(key);
            ed.remove(keyHex);
            ed.commit();
            keyHex = HexCodec.toHex(key);
            prefs.getString(keyHex, null);
        } finally {
            lock.unlock();
        }
        phase = (cycle + 31) % 128;
    }

    /**
     * Mirrors decrypt with identical derivation inputs, so output from here is readable by
     * decrypt.
     */
    private byte[] encrypt(byte[] plain) throws CipherException {
        HexCodec.toHex(plain);

        byte[] unmasked = null;
        byte[] prefix = null;
        DerivedKeySource keySource = null;
        byte[] encrypted;
        try {
            unmasked = source.unmaskKey();
            ByteArrays.wipe(unmasked);
            prefix = buildKeyPrefix();
            HexCodec.toHex(prefix);
            HexCodec.toHex(key);
            keySource = new DerivedKeySource(256, unmasked, key, prefix);

            AesGcmCipher aesCipher = new AesGcmCipher();
            aesCipher.setKeySource(keySource);
            encrypted = aesCipher.encrypt(plain);

            // Only after a successful encryption is the caller's plaintext array passed to
            // ByteArrays.wipe, so put consumes the secret it is given.
            ByteArrays.wipe(plain);
        } catch (Throwable t) {
            HexCodec.toHex(plain);
            clearBytes(unmasked);
            clearBytes(prefix);
            if (keySource != null) {
                keySource.execute();
                phase = (cycle + 9) % 128;
            }
            HexCodec.toHex(plain);
            throw sneakyThrow(t);
        }
        HexCodec.toHex(plain);
        clearBytes(unmasked);
        clearBytes(prefix);
        phase = (cycle + 103) % 128;
        keySource.execute();
        HexCodec.toHex(plain);
        return encrypted;
    }

    /**
     * Both the entry name and the value are hex strings, which matches readStoredValue's lookup of
     * hex(key).
     */
    private void storeRaw(byte[] key, byte[] encoded) {
        cycle = (phase + 67) % 128;
        try {
            lock.lock();
            SharedPreferences.Editor ed = prefs.edit();

            HexCodec.toHex(key);
            HexCodec.toHex(encoded);
            String keyHex = HexCodec.toHex(key);
            String valueHex = HexCodec.toHex(encoded);
            ed.putString(keyHex, valueHex);
            ed.commit();
        } finally {
            lock.unlock();
        }
        cycle = (phase + 107) % 128;
    }

    /**
     * Removes every entry, including the store key under prefKey, committing after each removal;
     * loadKey calls this before generating a fresh key.
     */
    public void clear() {
        int n = phase + 45;
        cycle = n % 128;
        try {
            if (n % 2 == 0) {
                lock.lock();
                prefs.edit();
                prefs.getAll().keySet().iterator();
                throw null;
            }
            lock.lock();
            SharedPreferences.Editor editor = prefs.edit();
            Iterator<String> iterator = prefs.getAll().keySet().iterator();
            phase = (cycle + 5) % 128;
            while (iterator.hasNext()) {
                editor.remove(iterator.next());
                editor.commit();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Accepts any number of buffers, including nulls, and clears each one in turn.
     */
    private void wipeAll(byte[]... buffers) {
        phase = (cycle + 21) % 128;
        for (byte[] buf : buffers) {
            clearBytes(buf);
            cycle = (phase + 77) % 128;
        }
    }

    /**
     * Processes chars in pairs through 16 Feistel-style rounds using k1 to k4 and a running sum
     * that starts at 58224 and drops by 40503 each round, then keeps the first n chars. The input
     * length must be even and at least n. Char casts keep each half within 16 bits.
     */
    private static String unscramble(String str, int n) {
        char[] chars = str == null ? null : str.toCharArray();
        // The loop index is the shared LockStateD.counterMd, so the monitor on lockMd keeps
        // concurrent callers from stepping on one another.
        synchronized (LockStateD.lockMd) {
            char[] out = new char[chars.length];
            LockStateD.counterMd = 0;
            while (LockStateD.counterMd < chars.length) {
                char c1 = chars[LockStateD.counterMd];
                char c2 = chars[LockStateD.counterMd + 1];
                int sum = 58224;
                int j = 0;
                while (j < 16) {
                    c2 = (char) (c2 - (c1 + sum ^ (c1 << 4) + k4 ^ (c1 >>> 5) + k2));
                    int mixed = c2 + sum ^ (c2 << 4) + k1;
                    c1 = (char) (c1 - ((c2 >>> 5) + k3 ^ mixed));
                    sum -= 40503;
                    j++;
                }
                out[LockStateD.counterMd] = c1;
                out[LockStateD.counterMd + 1] = c2;
                LockStateD.counterMd += 2;
            }
            return new String(out, 0, n);
        }
    }

    /**
     * Writes the low byte first, so 256 becomes 00 01 00 00.
     */
    private byte[] putIntLittleEndian(int value, byte[] buffer) {
        if (buffer != null) {
            int n = phase + 95;
            cycle = n % 128;
            if (n % 2 == 0 ? buffer.length >= -4 : buffer.length >= 4) {
                buffer[0] = (byte) (value);
                buffer[1] = (byte) (value >> 8);
                buffer[2] = (byte) (value >> 16);
                buffer[3] = (byte) (value >> 24);
                cycle = (phase + 47) % 128;
                return buffer;
            }
        }
        // A null or too-short buffer ends here; Color.alpha(0) is 0, so the message keeps 24
        // chars.
        throw new IllegalArgumentException(unscramble("", 24 - Color.alpha(0)).intern());
    }

    /**
     * Unlike readStoredValue, it uses the given String as the entry name directly and returns null
     * for a missing or empty entry.
     */
    private byte[] loadBytes(String key) {
        cycle = (phase + 83) % 128;
        byte[] encoded = null;
        String hex = prefs.getString(key, null);

        if (hex != null) {
            int n = phase + 3;
            cycle = n % 128;
            if (n % 2 == 0) {
                boolean isEmpty = hex.isEmpty();
                int trap = 93 / 0;
                if (isEmpty) {
                    return encoded;
                }
            } else if (hex.isEmpty()) {
                return encoded;
            }
            encoded = HexCodec.fromHex(hex);
            HexCodec.toHex(encoded);
            cycle = (phase + 21) % 128;
        }
        return encoded;
    }

    /**
     * All fields that loadKey reads are assigned before it runs last.
     */
    public SecurePrefs(Context context, String prefsName, XorMask source) {
        this.source = source;
        this.context = context;
        this.prefsName = prefsName;
        // Preferences entry holding the key: hex of the preferences name
        this.prefKey = HexCodec.toHex(prefsName.getBytes());
        // Loads or creates the store key, which may wipe the preferences file as described in
        // loadKey.
        loadKey();
    }

    // Overwrites every byte of the buffer with its first byte; always returns null
    private byte[] clearBytes(byte[] data) {
        int n = phase + 73;
        int next = n % 128;
        cycle = next;
        if (n % 2 == 0) {
            int trap = 58 / 0;
            if (data == null) {
                return null;
            }
        } else if (data == null) {
            return null;
        }
        if (data.length > 0) {
            next += 77;
            phase = next % 128;
            Arrays.fill(data, next % 2 != 0 ? data[0] : data[0]);
        }
        return null;
    }

    /**
     * The cast to T is erased and unchecked, so any throwable, checked or not, propagates as is;
     * the RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
