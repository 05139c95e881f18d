package util.h.xy.error;

/** Base of the SDK's unchecked exceptions: a runtime failure with the SDK's message. */
public class SecurityRuntimeException extends RuntimeException {

    public SecurityRuntimeException(String message) {
        super(message);
    }
}
