/*
 * Checked exception carrying only a message, declared by every Storage method.
 */
package util.storage;

public final class StorageException extends Exception {

	private static final long serialVersionUID = -3660096310826998385L;

	public StorageException(String message) {
        super(message);
    }
}
