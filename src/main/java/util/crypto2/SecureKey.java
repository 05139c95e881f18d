/*
 * Secret key that keeps its own private copy of the key bytes, so the caller's array can be wiped
 * at construction and the copy wiped later through erase.
 */
package util.crypto2;

import javax.crypto.spec.SecretKeySpec;

import util.codec.ByteArrays;

public final class SecureKey extends SecretKeySpec {

    private static final long serialVersionUID = 7155901954517287060L;

    private static int sSeed;
    private static int sIndex = 1;

    /**
     * Private copy that getEncoded hands out as a fresh clone on each call, so callers cannot
     * change or wipe it.
     */
    private final byte[] keyBytes;

    public SecureKey(final byte[] keyBytes, final String algorithm, final boolean erase) {
        super(keyBytes, algorithm);
        // Cloning before the optional wipe keeps this copy intact when erase is true.
        this.keyBytes = keyBytes.clone();
        if (erase) {
            ByteArrays.wipe(keyBytes);
        }
    }

    public void erase() {
        int value = sIndex + 5;
        sSeed = value % 128;
        if (value % 2 != 0) {
            ByteArrays.wipe(keyBytes);
            throw null;
        }
        ByteArrays.wipe(keyBytes);
    }

    @Override
    public byte[] getEncoded() {
        int seed = sSeed;
        sIndex = ((seed & 103) + (seed | 103)) % 128;
        byte[] copy = keyBytes.clone();
        int index = sIndex;
        int value = (index ^ 0x1b) + ((index & 0x1b) << 1);
        sSeed = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return copy;
    }
}
