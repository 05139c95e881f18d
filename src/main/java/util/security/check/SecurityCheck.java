/*
 * isSupported reports the Boolean result of a public static no-argument method found by
 * reflection. Both the class name and the method name are rebuilt by decode from the static data
 * table. invokeCheck unwraps reflective failures to their cause and rethrows them unchecked
 * through sneakyThrow. The step and phase fields are updated around each call with modulo-128
 * arithmetic.
 */
package util.security.check;

public final class SecurityCheck {
    // Счётчики, не влияющие на результат проверки.
    private static int step = 1;
    private static int phase;
    public static final byte[] data = {};
    public static final int marker;

    static {
        marker = 37;
    }

    /**
     * Вызывает через рефлексию статический метод без аргументов,
     * имя класса и метода которого восстанавливаются из {@link #data}.
     */
    private static boolean invokeCheck() {
        try {
            step = (phase + 11) % 128;
            boolean result;
            try {
                byte[] table = data;
                byte classKey = table[26];
                // The same table entries serve as key and offset for both names, with the two
                // indices swapped between the class lookup and the method lookup.
                Class<?> target = Class.forName(decode(classKey, classKey, table[7]));
                byte methodKey = table[7];
                // The target's return value is cast to Boolean and unboxed, so it must be a
                // non-null Boolean or the cast and unboxing throw.
                result = (Boolean) target.getMethod(decode(methodKey, methodKey, table[26]), (Class<?>[]) null)
                        .invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int counter = step;
            int mixed = ((counter | 0x73) << 1) - (counter ^ 0x73);
            phase = mixed % 128;
            if (mixed % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Восстанавливает строку из таблицы {@link #data}.
     */
    @SuppressWarnings("deprecation")
    private static String decode(short start, short size, byte offset) {
        // The output has three times size plus 16 bytes. The first byte is start times 8 plus 97,
        // and each later byte subtracts table[pos] and 2, reading from 19 minus offset times 15.
        // For example, size 1 gives 19 bytes, ending at index 18.
        int value = start * 8 + 97;
        byte[] table = data;
        int pos = 18 - offset * 15;
        int scaled = size * 3;
        byte[] out = new byte[scaled + 16];
        int last = scaled + 15;
        int index;
        if (table == null) {
            value = value + -last - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(out, 0);
            }
            value = value + -table[pos] - 2;
            index = next;
        }
    }

    public static boolean isSupported() {
        int counter = step + 125;
        phase = counter % 128;
        boolean z;
        if (counter % 2 != 0) {
            z = invokeCheck();
            int trap = 88 / 0;
        } else {
            z = invokeCheck();
        }
        int current = step;
        int mixed = (current ^ 0x17) + ((current & 0x17) << 1);
        phase = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
        return z;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
