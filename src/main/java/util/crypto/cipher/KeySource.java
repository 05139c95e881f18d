package util.crypto.cipher;

/**
 * Supplies key material on demand.
 */
public interface KeySource extends Releasable {
    /**
     * Returns freshly derived key bytes.
     */
    byte[] deriveKey();
}
