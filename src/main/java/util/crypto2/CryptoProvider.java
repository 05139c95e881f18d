/*
 * Hands out one shared KeyVault, a CacheLoaderHost that the nested holder class builds when that
 * class is first initialized, which the first getInstance call causes if nothing touched it
 * earlier.
 */
package util.crypto2;

public final class CryptoProvider {

    private static int sIndex = 1;
    private static int sSeed;

    public static KeyVault getInstance() {
        int index = sIndex;
        sSeed = (((index | 0x6f) << 1) - (index ^ 0x6f)) % 128;
        // Reading INSTANCE is what first initializes InstanceHolder; later calls get the same
        // object back.
        KeyVault result = InstanceHolder.INSTANCE;
        int seed = sSeed;
        int value = (seed & 0x53) + (seed | 0x53);
        sIndex = value % 128;
        if (value % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static final class InstanceHolder {
        private static int sIndex = 1;
        public static final KeyVault INSTANCE = new CacheLoaderHost();
        private static int sSeed;

        static {
            int value = sIndex + 111;
            sSeed = value % 128;
            if (value % 2 != 0) {
                throw null;
            }
        }
    }
}
