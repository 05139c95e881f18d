/*
 * Checked exception pairing a message and optional cause with an integer error code that defaults
 * to 0.
 */
package util.error;

/**
 * Checked exception carrying an error code.
 */
public final class ApiException2 extends Exception {

    private int errorCode = 0;

    /**
     * The private constructors let these delegate to super first, then set errorCode.
     */
    public ApiException2(int errorCode, String message) {
        this(message);
        this.errorCode = errorCode;
    }

    public ApiException2(int errorCode, String message, Throwable cause) {
        this(message, cause);
        this.errorCode = errorCode;
    }

    private ApiException2(String message) {
        super(message);
    }

    private ApiException2(String message, Throwable cause) {
        super(message, cause);
    }

    public int getErrorCode() {
        return errorCode;
    }

}
