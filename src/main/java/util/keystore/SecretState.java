/*
 * Holds a key, an IV and a counter; clear wipes both arrays and zeroes the counter, and
 * Connection.close calls it on its session.
 */
package util.keystore;

import util.codec.ByteArrays;

final class SecretState {

    private static final byte[] SEPARATOR = {58};

    private static int sSeed, sIndex = 1;

    private long counter;
    private byte[] key, iv;

    static {
        int value = (sIndex & 55) + (sIndex | 55);
        sSeed = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
    }

    public void clear() {
        sSeed = (sIndex + 33) % 128;

        ByteArrays.wipe(new byte[][]{key, iv});
        counter = 0;

        sSeed = (sIndex + 69) % 128;
    }
}
