package util.apdu.commands;

import com.welrotec.mfs.mwsdk.payment.PaymentErrorCode;

import sdk.setup.SetupError;

/** Makes the {@link SetupError}s the SDK hands to payment listeners. */
public final class ErrorFactory {

    public static final ErrorFactory instance = new ErrorFactory();

    private ErrorFactory() {
    }

    public void prepare() {
    }

    public static SetupError create(final PaymentErrorCode code, final String message) {
        return new SetupError() {
            @Override
            public String getErrorMessage() {
                return message;
            }

            @Override
            public Object getErrorCode() {
                return code;
            }
        };
    }

    public static SetupError createError(final PaymentErrorCode code, final String message) {
        return create(code, message);
    }

    /** A status word the SDK could not act on: an internal error carrying the status code. */
    public static SetupError fromCode(final int statusCode) {
        return create(PaymentErrorCode.INTERNAL_ERROR, String.valueOf(statusCode));
    }
}
