/*
 * Keeps one StorageImpl, created during class initialization, and returns that same instance from
 * getStorage to every caller.
 */
package util.storage;

/**
 * The storage utility provider.
 *
 */
public final class StorageProvider {
	private static int sIndex = 1;
	/**
	 * Created once when the class loads; nothing here replaces it.
	 */
	private static Storage storage = new StorageImpl();
	private static int sSeed;

	static {
    	sSeed = (sIndex ^ 0x1f) + ((sIndex & 0x1f) << 1);
    	sSeed %= 128;
    }

    /**
     * @return the registered instance of storage.
     */
    public static Storage getStorage() {
    	int value = sIndex + 41;
    	sSeed = value % 128;
    	Storage result;
        if (value % 2 != 0) {
        	result = storage;
        	int fail = 30 / 0;
        } else {
        	result = storage;
        }
        return result;
    }
}
