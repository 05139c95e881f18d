package transaction;

/** An error of the 3-D Secure SDK, with the SDK's error code. */
public final class SdkException extends RuntimeException {
    public final String code;

    public SdkException(String code, String message) {
        super(message);
        this.code = code;
    }
}
