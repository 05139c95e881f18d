package util.codec;

import java.util.Arrays;

/** Null-safe emptiness check and wiping of byte arrays. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    public static void wipe(byte[] data) {
        if (data != null) Arrays.fill(data, (byte) 0);
    }

    public static void wipe(byte[][] arrays) {
        for (byte[] data : arrays) wipe(data);
    }
}
