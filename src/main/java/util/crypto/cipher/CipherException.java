package util.crypto.cipher;

/** Thrown when encryption or decryption cannot be performed. */
public final class CipherException extends Exception {
    private static final long serialVersionUID = 940610965429121097L;

    private final int errorCode = -1;

    public CipherException(String message) {
        super(message);
    }


}
