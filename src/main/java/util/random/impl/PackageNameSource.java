/*
 * Reads the running application's package name, through the shared AppContext singleton, and
 * returns it as a byte array for the ByteReader interface. Callers obtain the one shared object
 * from getInstance. Its readBytes method gets the bytes from packageNameBytes. Each method also
 * rewrites the static sequence and code fields with modulo-128 arithmetic, and those fields feed
 * the branch conditions in the same methods.
 */
package util.random.impl;

import util.bytes.api.ByteReader;
import util.h.xy.observable.AppContext;

/**
 * Источник байтов на основе имени текущего пакета приложения.
 */
public final class PackageNameSource implements ByteReader {
    /**
     * Created on the first call to getInstance. The method is static synchronized, so creation
     * runs under the class monitor and concurrent first callers share one object.
     */
    private static PackageNameSource instance;
    // Счётчики, не влияющие на результат.
    private static int sequence = 1;
    private static int code;

    private byte[] packageNameBytes() {
        sequence = (code + 77) % 128;
        // With no charset argument, getBytes encodes using the platform default charset, so the
        // byte values depend on it. A new array is returned on each call.
        byte[] bytes = AppContext.getInstance().getAppContext().getPackageName().getBytes();
        int current = sequence;
        code = ((current ^ 0x2d) + ((current & 0x2d) << 1)) % 128;
        return bytes;
    }

    public static synchronized PackageNameSource getInstance() {
        int current = sequence;
        code = ((current ^ 0x15) + ((current & 0x15) << 1)) % 128;
        if (instance == null) {
            instance = new PackageNameSource();
            int updated = sequence;
            code = ((updated ^ 0x2d) + ((updated & 0x2d) << 1)) % 128;
        }
        PackageNameSource source = instance;
        int counter = sequence + 121;
        code = counter % 128;
        if (counter % 2 == 0) {
            return source;
        }
        throw null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] readBytes() {
        int counter = code + 3;
        sequence = counter % 128;
        byte[] bytes;
        if (counter % 2 == 0) {
            bytes = packageNameBytes();
            int trap = 29 / 0;
        } else {
            bytes = packageNameBytes();
        }
        int current = code;
        int mixed = (current & 0x69) + (current | 0x69);
        sequence = mixed % 128;
        if (mixed % 2 == 0) {
            int trap = 10 / 0;
        }
        return bytes;
    }
}
