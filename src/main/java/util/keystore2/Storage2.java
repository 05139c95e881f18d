package util.keystore2;

/**
 * Acts as an abstraction between the data stored and the way its stored.
 */
public interface Storage2 {

	/**
	 * Reads the stored data into memory.
	 * @return The stored bytes.
	 * @throws StorageException
	 */
	public abstract byte[] read() throws StorageException;

	/**
	 * Writes an array of bytes to the storage medium.
	 * @param bytes The bytes to store.
	 * @throws StorageException
	 */
	public abstract void write(byte[] bytes) throws StorageException;

	/**
	 * Checks if there is any content stored.
	 * @return <tt>true</tt> if content is stored.
	 */
	public abstract boolean hasContent();

}
