package util.crypto.cipher;

/**
 * Supplies key material on demand.
 */
public interface KeySource extends Action2 {
    /**
     * Returns freshly derived key bytes.
     */
    byte[] deriveKey();
}
