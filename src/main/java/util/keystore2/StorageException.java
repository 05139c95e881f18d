/*
 * Checked exception carrying only a message, declared by storage reads, writes and provider
 * getters.
 */
package util.keystore2;

public final class StorageException extends Exception {

	private static final long serialVersionUID = -804346034704381127L;

	public StorageException(String message) {
		super(message);
	}

}
