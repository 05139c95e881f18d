/*
 * Keeps byte values in a private Android SharedPreferences file, each under the hex of its name
 * and encrypted with AES-GCM. The constructor's initPrefs loads a 16-byte per-store key saved
 * under the hex of the store name, or clears the store and writes a fresh random one. put encrypts
 * through encrypt and writes through storeEntry, and decrypt reads through readStored and then
 * decryptBlock. Both cipher paths build a DerivedKeySource from the key provider's unmasked key,
 * the per-store key and buildKeyMaterial's bytes, and release it with execute afterwards. The
 * static counters seq and cursor are shared by every instance.
 */
package util.payment.strings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import util.tlv.ByteArrays;
import util.text.HexCodec;
import util.crypto.cipher.AesGcmCipher;
import util.crypto.cipher.CipherException;
import util.crypto.cipher.DerivedKeySource;
import util.crypto.cipher.KeyException;
import util.crypto.cipher.XorMask;
import app.util.codec.LockStateC;

public class EncryptedPrefs {

    public static byte[] decodeTable = null;
    public static int zero = 0;
    /**
     * seq and cursor are static, so all instances and calls share them; most methods reduce them
     * modulo 128, which keeps them in 0..127, and several branch on the parity of the unreduced
     * sum.
     */
    private static int seq;
    private static long xorKey;
    /**
     * Used as the leading segment in buildKeyMaterial.
     */
    private static final byte[] EMPTY;
    private static final String className;
    private static int cursor;

    /**
     * Per-store key, loaded or generated in initPrefs and passed as the middle input of each
     * DerivedKeySource.
     */
    private byte[] key;
    private SharedPreferences prefs;
    /**
     * Only clear and storeEntry take this lock; reads and writePref do not.
     */
    private Lock lock = new ReentrantLock();
    private XorMask keyProvider;
    private Context context;
    private String name;
    /**
     * Entries are also stored under the hex of their name bytes, so they share one namespace with
     * this key record.
     */
    private final String prefKey;

    static {
        // Traced with seq at its default 0: initTable sees i = 1, which is odd, so zero becomes
        // 255; afterwards cursor = (0 + 67) % 128 = 67.
        cursor = 1;
        EncryptedPrefs.initConstant();
        EncryptedPrefs.initTable();
        EMPTY = new byte[]{};
        className = EncryptedPrefs.class.getName();
        cursor = (seq + 67) % 128;
    }

    public EncryptedPrefs(Context ctx, String name, XorMask keyProvider) {

        this.keyProvider = keyProvider;
        this.context = ctx;
        this.name = name;
        // For a name "ab" the bytes 0x61 0x62 give the hex digits 6162 as the preference name of
        // the store key.
        this.prefKey = HexCodec.toHex(name.getBytes());
        // Needs context, name and prefKey already set, because it reads the file and may call
        // clear.
        this.initPrefs();
    }

    private void initPrefs() {
        try {
            cursor = (seq + 113) % 128;
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            byte[] existing = this.readPref(this.prefKey);
            if (existing != null) {
                seq = (cursor + 49) % 128;
                // A stored key is reused only when it decodes to at least one byte; a missing or
                // empty record falls through to key generation.
                if (existing.length != 0) {
                    HexCodec.toHex(existing);
                    this.key = existing.clone();
                    return;
                }
            }
            // Removes every entry in the file, the old key record included, before the new key is
            // written.
            this.clear();
            byte[] subKey = new byte[16];
            seq = (cursor + 3) % 128;
            SecureRandom random;
            try {
                byte seed = decodeTable[12];
                // Creates the SecureRandom reflectively, using a class name built by unscramble.
                random = (SecureRandom) Class.forName(unscramble(seed, seed, seed)).getDeclaredConstructor(null)
                        .newInstance(null);
            } catch (Throwable ex) {
                // Reflection wraps constructor failures, for example in an
                // InvocationTargetException, so the underlying cause is rethrown when there is
                // one.
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            random.nextBytes(subKey);
            // The key is committed to preferences before it is kept in memory.
            this.writePref(this.prefKey, subKey);
            HexCodec.toHex(subKey);
            this.key = subKey.clone();
        } catch (Throwable thrown) {
            // Lets checked throwables leave the constructor without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds lengthSeed * 3 + 26 bytes: the first is 106 - valueSeed * 3, and each later byte adds
     * the next table entry minus 3 to the running value, reading the table from index 4 -
     * offsetSeed * 3.
     */
    private static String unscramble(short lengthSeed, int offsetSeed, short valueSeed) {
        byte[] table = EncryptedPrefs.decodeTable;
        int value = 106 - valueSeed * 3;
        int step = 3 - offsetSeed * 3;
        int len = lengthSeed * 3 + 26;
        byte[] out = new byte[len];
        decode: {
            int index;
            int pos;
            if (table == null) {
                int i = seq + 55;
                cursor = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                index = step;
                pos = 0;
                value = len;
            } else {
                pos = 0;
                out[pos] = (byte) value;
                pos++;
                step++;
                if (pos == len) {
                    break decode;
                }
                byte next = table[step];
                index = step;
                step = next;
            }
            while (true) {
                value = value + step - 3;
                seq = (cursor + 41) % 128;
                out[pos] = (byte) value;
                pos++;
                index++;
                if (pos == len) {
                    break;
                }
                step = table[index];
            }
        }
        // The high-byte constructor maps each byte b to the char (b & 0xFF).
        String r0 = new String(out, 0);
        seq = (cursor + 41) % 128;
        return r0;
    }

    /**
     * Looks up the hex of keyName and turns the stored hex back into bytes.
     */
    private byte[] readStored(byte[] keyName) {
        byte[] result = null;
        if (keyName != null) {
            int i = cursor + 23;
            seq = i % 128;
            String hex;
            if (i % 2 != 0) {
                HexCodec.toHex(keyName);
                hex = prefs.getString(HexCodec.toHex(keyName), null);
                int trap = 59 / 0;
            } else {
                HexCodec.toHex(keyName);
                hex = prefs.getString(HexCodec.toHex(keyName), null);
            }
            // Returns null for a null name, a missing entry or an empty string.
            if (hex != null && !hex.isEmpty()) {
                result = HexCodec.fromHex(hex);
                HexCodec.toHex(result);
            }
        }
        int j = seq + 11;
        cursor = j % 128;
        if (j % 2 == 0) {
            int trap = 59 / 0;
        }
        return result;
    }

    /**
     * Returns null when nothing is stored under keyName; otherwise returns the decrypted value.
     */
    public byte[] decrypt(byte[] keyName) throws KeyException {
        int i = seq + 57;
        cursor = i % 128;
        byte[] out = null;
        if (i % 2 == 0) {
            this.readStored(keyName);
            throw null;
        }
        byte[] encrypted = this.readStored(keyName);
        if (encrypted != null) {
            int j = seq + 35;
            cursor = j % 128;
            try {
                byte[] plain = this.decryptBlock(encrypted);
                // The caller gets a copy, and the intermediate plaintext array is zeroized.
                out = plain.clone();
                ByteArrays.zeroize(plain);
                if (j % 2 == 0) {
                    int trap = 19 / 0;
                }
            } catch (CipherException e) {
                // decryptBlock rethrows a CipherException unchanged through sneakyThrow, so it
                // reaches this catch and is wrapped with its message.
                throw new KeyException(e.getMessage());
            }
        }
        return out;
    }

    public static void initConstant() {
        xorKey = -5350178567690536205L;
    }

    /**
     * Both branches install the same empty array; only the value of zero depends on the parity of
     * seq + 1.
     */
    public static void initTable() {
        int i = seq + 1;
        cursor = i % 128;
        byte[] table = {};
        if (i % 2 == 0) {
            decodeTable = table;
            zero = 5749;
        } else {
            decodeTable = table;
            zero = 255;
        }
    }

    /**
     * Does nothing when keyName or keyValue is null, or when encrypt returns null.
     */
    public void put(byte[] keyName, byte[] keyValue) throws KeyException {
        int i = cursor;
        seq = (i + 107) % 128;
        if (keyName != null) {
            i += 19;
            seq = i % 128;
            if (keyValue != null) {
                try {
                    // encrypt passes keyValue to ByteArrays.zeroize after a successful encryption,
                    // so the caller's array is overwritten.
                    byte[] encrypted = this.encrypt(keyValue);
                    if (encrypted != null) {
                        cursor = (seq + 15) % 128;
                        HexCodec.toHex(keyName);
                        HexCodec.toHex(encrypted);
                        this.storeEntry(keyName, encrypted);
                        seq = (cursor + 123) % 128;
                    }
                } catch (CipherException e) {
                    throw new KeyException(e.getMessage());
                }
            }
        }
    }

    /**
     * Encrypts with a cipher keyed by a DerivedKeySource, and wipes the unmasked key and the key
     * material on both the success and failure paths.
     */
    private byte[] encrypt(byte[] data) throws CipherException {
        try {
            HexCodec.toHex(data);
            byte[] masterKey = null;
            byte[] salt = null;
            DerivedKeySource keySource = null;
            byte[] ciphertext;
            try {
                masterKey = this.keyProvider.unmaskKey();
                ByteArrays.zeroize(masterKey);
                salt = buildKeyMaterial();
                HexCodec.toHex(salt);
                HexCodec.toHex(key);
                // Takes 256, the provider's unmasked key, the per-store key and buildKeyMaterial's
                // output; decryptBlock builds it from the same inputs.
                keySource = new DerivedKeySource(256, masterKey, key, salt);
                AesGcmCipher cipher = new AesGcmCipher();
                cipher.setKeySource(keySource);
                ciphertext = cipher.encrypt(data);
                ByteArrays.zeroize(data);
            } catch (Throwable e) {
                HexCodec.toHex(data);
                this.wipe(masterKey);
                this.wipe(salt);
                // keySource is null when the failure happened before it was built, so execute is
                // skipped then.
                if (keySource != null) {
                    keySource.execute();
                }
                HexCodec.toHex(data);
                throw e;
            }
            HexCodec.toHex(data);
            this.wipe(masterKey);
            this.wipe(salt);
            cursor = (seq + 67) % 128;
            keySource.execute();
            HexCodec.toHex(data);
            cursor = (seq + 45) % 128;
            return ciphertext;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private byte[] wipe(final byte[] b) {
        if (b != null && b.length > 0) {
            // overwrite every byte with the first one
            Arrays.fill(b, b[0]);
            cursor = (seq + 125) % 128;
        }
        int i = seq + 79;
        cursor = i % 128;
        if (i % 2 == 0) {
            int trap = 46 / 0;
        }
        return null;
    }

    /**
     * Lays out the output as EMPTY, one zero byte, ikm, then four bytes of 256, so its length is
     * ikm.length + 5.
     */
    private byte[] buildKeyMaterial() {
        cursor = (seq + 113) % 128;
        byte[] info = {0};
        byte[] ikm = null;
        byte[] salt = null;
        byte[] out;
        try {
            ikm = HexCodec.fromHex(EncryptedPrefs.mixString("",
                    40426 - TextUtils.lastIndexOf("", '0', 0)).intern());

            // packInt writes 256 as 0x00 0x01 0x00 0x00.
            salt = this.packInt(256, new byte[4]);

            byte[] prefix = EMPTY;

            out = new byte[prefix.length + ikm.length + salt.length + 1];
            int pos = 0;
            System.arraycopy(prefix, 0, out, pos, prefix.length); pos += prefix.length;
            System.arraycopy(info, 0, out, pos, 1); pos += 1;
            System.arraycopy(ikm, 0, out, pos, ikm.length); pos += ikm.length;
            System.arraycopy(salt, 0, out, pos, salt.length);
        } finally {
            // Runs after the copies into out, so out keeps its bytes while ikm, salt and info are
            // wiped.
            this.wipeAll(ikm, salt, info);
        }
        int i = seq + 53;
        cursor = i % 128;
        if (i % 2 == 0) {
            int trap = 95 / 0;
        }
        return out;
    }

    /**
     * Passes each array to wipe; null arrays are skipped inside wipe.
     */
    private void wipeAll(final byte[]... arrs) {
        seq = (cursor + 79) % 128;
        for (byte[] b : arrs) this.wipe(b);
        cursor = (seq + 119) % 128;
    }

    /**
     * Iterates the key set from getAll and removes each entry under the lock.
     */
    public void clear() {
        try {
            lock.lock();
            SharedPreferences.Editor ed = prefs.edit();
            Iterator<String> it = prefs.getAll().keySet().iterator();
            cursor = (seq + 47) % 128;
            while (it.hasNext()) {
                int i = seq + 3;
                cursor = i % 128;
                ed.remove(it.next());
                // Each removal is committed on its own, so earlier removals stay written even if a
                // later one fails.
                ed.commit();
                if (i % 2 == 0) {
                    int trap = 80 / 0;
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Mirrors encrypt with the same derived key inputs; unlike encrypt, it leaves the input array
     * as it is.
     */
    private byte[] decryptBlock(byte[] data) throws CipherException {
        try {
            int i = (cursor + 67) % 128;
            seq = i;
            if (data != null) {
                i += 95;
                cursor = i % 128;
                if (i % 2 == 0) {
                    HexCodec.toHex(data);
                    throw null;
                }
                HexCodec.toHex(data);
            }
            byte[] masterKey = null;
            byte[] salt = null;
            DerivedKeySource src = null;
            byte[] result;
            try {
                masterKey = this.keyProvider.unmaskKey();
                ByteArrays.zeroize(masterKey);
                salt = buildKeyMaterial();
                HexCodec.toHex(salt);
                HexCodec.toHex(key);
                src = new DerivedKeySource(256, masterKey, key, salt);
                AesGcmCipher cipher = new AesGcmCipher();
                cipher.setKeySource(src);
                result = cipher.decrypt(data);
            } catch (Throwable e) {
                this.wipe(masterKey);
                this.wipe(salt);
                if (src != null) {
                    src.execute();
                }
                throw e;
            }
            this.wipe(masterKey);
            this.wipe(salt);
            int j = seq + 99;
            cursor = j % 128;
            if (j % 2 == 0) {
                src.execute();
                throw null;
            }
            src.execute();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the store key record directly by name; a missing or empty value gives null.
     */
    private byte[] readPref(String keyName) {
        cursor = (seq + 75) % 128;
        byte[] out = null;
        String value = prefs.getString(keyName, null);
        if (value != null && !value.isEmpty()) {
            seq = (cursor + 41) % 128;
            out = HexCodec.fromHex(value);
            HexCodec.toHex(out);
            cursor = (seq + 65) % 128;
        }
        return out;
    }

    /**
     * Skips a null name or null data; commit writes synchronously.
     */
    private void writePref(String keyName, byte[] data) {
        if (keyName != null) {
            int i = seq + 63;
            int next = i % 128;
            cursor = next;
            if (i % 2 == 0) {
                throw null;
            }
            if (data != null) {
                next++;
                seq = next % 128;
                HexCodec.toHex(data);
                SharedPreferences.Editor ed = prefs.edit();
                ed.putString(keyName, HexCodec.toHex(data));
                ed.commit();
                cursor = (seq + 71) % 128;
            }
        }
    }

    /**
     * Writes one hex name and hex value pair under the lock.
     */
    private void storeEntry(byte[] k, byte[] v) {
        try {
            lock.lock();
            SharedPreferences.Editor ed = prefs.edit();
            HexCodec.toHex(k);
            HexCodec.toHex(v);
            ed.putString(HexCodec.toHex(k), HexCodec.toHex(v));
            ed.commit();
        } finally {
            lock.unlock();
        }
        int i = seq;
        cursor = (i + 27) % 128;
        int next = i + 119;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes n little-endian into the first four bytes of dst and returns dst; dst must hold at
     * least four bytes.
     */
    private byte[] packInt(int n, byte[] dst) {
        int i = cursor;
        seq = (i + 87) % 128;
        if (dst == null || dst.length < 4) throw new IllegalArgumentException(mixString("",
                View.getDefaultSize(0, 0) + 1423).intern());
        dst[0] = (byte) (n & 0xFF);
        dst[1] = (byte) ((n >> 8) & 0xFF);
        dst[2] = (byte) ((n >> 16) & 0xFF);
        dst[3] = (byte) ((n >> 24) & 0xFF);
        seq = (i + 53) % 128;
        return dst;
    }

    // XORs each char with (count * index) and the static xorKey
    private static String mixString(String s, int count) {
        // A null s leaves src null, so src.length throws a NullPointerException.
        char[] src = s != null ? s.toCharArray() : null;
        // The counter and index live in static fields of LockStateC, so the loop holds
        // LockStateC.lockM to keep concurrent calls apart.
        synchronized (LockStateC.lockM) {
            LockStateC.counterM = count;
            char[] chars = new char[src.length];
            LockStateC.indexM = 0;
            while (true) {
                int index = LockStateC.indexM;
                if (index >= src.length) {
                    return new String(chars);
                }
                // Casting to char keeps the low 16 bits, so only the low 16 bits of xorKey affect
                // the result; at index 0 the count term is 0.
                chars[index] = (char) (int) (src[index] ^ LockStateC.counterM * index ^ xorKey);
                LockStateC.indexM++;
            }
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast compiles and the
        // original throwable propagates; callers write throw sneakyThrow(x), and the return is
        // never reached.
        throw (T) thrown;
    }
}
