package util.keystore2;

public final class Providers {


	/**
	 * Lazily created on the first call to {@link #getPrimary()}.
	 */
	private static CacheLoader primary 	= null;
	/**
	 * Lazily created on the first call to {@link #getStore()}.
	 */
	private static Storage2 store 			= null;
	/**
	 * Lazily created on the first call to {@link #getBackend()}.
	 */
	private static KeyProvider backend;

	/**
	 * @return The primary CacheLoader component.
	 * @throws StorageException
	 */
	public synchronized static CacheLoader getPrimary() throws StorageException {

		if (primary == null) {
			primary = new CacheLoaderHost();
		}

		return primary;
	}

	/**
	 * @return The shared KeyProvider.
	 * @throws StorageException
	 */
	public synchronized static KeyProvider getBackend() throws StorageException {

		if (backend == null) {
			backend = new DefaultKeyProvider();
		}

		return backend;
	}

	/**
	 * @return The shared store.
	 */
	public synchronized static Storage2 getStore() throws StorageException {

		if (store == null) {
			store = new Service();
		}
		return store;
	}

}
