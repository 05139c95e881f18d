/*
 * Fills caller-supplied byte arrays with values from a java.util.Random created by reflection. The
 * constructor decodes a class name from the static data table and invokes that class's no-argument
 * constructor. fillBytes casts the stored object to Random and calls nextBytes. If that fails, it
 * throws a StorageException whose message decrypt builds at run time. decrypt uses the shared
 * CipherState lock and fields, and XORs in the k, seq and s values that resetKeys sets from the
 * static initializer.
 */
package util.random.impl;

import android.text.TextUtils;
import android.view.View;

import java.util.Random;

import util.bytes.api.ByteFiller;
import util.codec.state.CipherState;
import util.h.xy.da.StorageException;

/**
 * Реализация {@link ByteFiller}, заполняющая массив байтов
 * значениями из генератора {@link Random}, созданного через рефлексию.
 */
public final class SecureRandomFiller implements ByteFiller {
    private static char s;
    // Счётчики, не влияющие на результат.
    private static int step = 1;
    private static long k;
    private static int seq;
    public static final byte[] data;
    public static final int marker;
    private static int phase;
    /**
     * Генератор случайных значений.
     */
    private final Object sr;

    static {
        resetKeys();
        data = new byte[]{};
        marker = 252;
        phase = (step + 81) % 128;
    }

    /**
     * Failures of the reflective lookup or construction are rethrown unchecked through
     * sneakyThrow. Reflection wraps constructor failures, so the cause is thrown first when
     * present.
     */
    public SecureRandomFiller() {
        try {
            Object instance;
            try {
                byte[] table = data;
                byte classKey = table[12];
                instance = Class.forName(decode(classKey, classKey, table[10]))
                        .getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            sr = instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the three values that decrypt XORs into every output char. It runs in the static
     * initializer before any decrypt call, and calling it again resets them.
     */
    public static void resetKeys() {
        k = 0L;
        seq = 0;
        s = '\ud804';
    }

    /**
     * Расшифровывает строку, используя общее состояние {@link CipherState}.
     */
    private static String decrypt(int shift, String cipherText, char firstMask, String keyText, String stateText) {
        char[] state = stateText != null ? stateText.toCharArray() : null;
        char[] keys = keyText != null ? keyText.toCharArray() : null;
        char[] source = cipherText != null ? cipherText.toCharArray() : null;
        // CipherState.io and CipherState.ch are shared static fields used as the loop position and
        // current value, so the whole loop must hold CipherState.lk.
        synchronized (CipherState.lk) {
            // Clones keep the generator's changes to its four-slot state and carries local to this
            // call. The first state char is then masked and the third carry is offset by shift.
            char[] work = state.clone();
            char[] carry = keys.clone();
            work[0] = (char) (firstMask ^ work[0]);
            carry[2] += (char) shift;
            int length = source.length;
            char[] out = new char[length];
            CipherState.io = 0;
            while (true) {
                int pos = CipherState.io;
                if (pos >= length) {
                    return new String(out);
                }
                // The slots rotate over four positions. For example, at pos 0 the carry comes from
                // slot 2 and the result is written to slot 3. At pos 1 the carry comes from slot 3
                // and the result goes to slot 0.
                int nextSlot = (pos + 2) % 4;
                int afterSlot = (pos + 3) % 4;
                int product = work[pos % 4] * 32718;
                char addend = carry[nextSlot];
                // The next generator value is the slot value times 32718 plus the carry, taken
                // modulo 65535. The carry for the following step is the quotient of the slot's old
                // value times 32718 plus the carry, divided by 65535.
                char value = (char) ((product + addend) % 65535);
                CipherState.ch = value;
                carry[afterSlot] = (char) ((work[afterSlot] * 32718 + addend) / 65535);
                work[afterSlot] = value;
                int index = CipherState.io;
                // Each output char is the generator value XOR the source char XOR k, seq and s. An
                // empty cipherText yields an empty string.
                out[index] = (char) (value ^ source[index] ^ k ^ seq ^ s);
                CipherState.io = index + 1;
            }
        }
    }

    /**
     * Восстанавливает строку из таблицы {@link #data}.
     */
    @SuppressWarnings("deprecation")
    private static String decode(byte start, short size, byte offset) {
        int counter = phase;
        step = (counter + 39) % 128;
        byte[] table = data;
        // The output has 26 minus three times size bytes. The first byte is 106 minus three times
        // start, and each later byte is the previous value minus table[pos] minus 3, reading data
        // from offset plus 5. For example, size 2 gives 20 bytes.
        int length = 26 - size * 3;
        int value = 106 - start * 3;
        int pos = offset + 4;
        byte[] out = new byte[length];
        int index;
        if (table == null) {
            counter += 45;
            step = counter % 128;
            value = length + -value - 3;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            pos++;
            if (next == length) {
                // The deprecated String constructor with a high byte of 0 maps each byte to the
                // char of the same low eight bits.
                String result = new String(out, 0);
                phase = (step + 85) % 128;
                return result;
            }
            byte delta = table[pos];
            step = (phase + 117) % 128;
            value = value + -delta - 3;
            index = next;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void fillBytes(byte[] bytes) throws StorageException {
        step = (phase + 53) % 128;
        try {
            ((Random) this.sr).nextBytes(bytes);
        } catch (Exception e) {
            // The message text is produced by decrypt at the moment of failure and interned.
            throw new StorageException(decrypt(-1147375321 - View.getDefaultSize(0, 0),
                    "",
                    (char) (65200 - TextUtils.indexOf("", "", 0, 0)), "\0\0\0\0", "").intern());
        }
        int counter = step + 85;
        phase = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown unchanged. The RuntimeException return
     * type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
