/*
 * Checked exception carrying only a message; errorCode is fixed at -1 and never read.
 */
package util.crypto.cipher;

    public final class KeyException extends Exception {
    private static final long serialVersionUID = 940610965429121097L;

    private final int errorCode = -1;

    public KeyException(String message) {
        super(message);
    }


}
