package util.crypto.error;

/**
 * Exception that carries a numeric error code.
 */
public final class ErrorCodeException extends Exception {
    private static int counter = 1;
    private static int state;
    private int code;

    /**
     * Constructs an exception with a message and numeric code.
     */
    public ErrorCodeException(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * Constructs an exception with a message, numeric code, and cause.
     */
    public ErrorCodeException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    /**
     * Returns the error code associated with this exception.
     */
    public int getCode() {
        int step = counter + 123;
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return code;
    }
}
