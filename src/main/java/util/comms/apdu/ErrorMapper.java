/*
 * Maps the status code carried by an ApiRequest onto a wallet ErrorCode and wraps it, with the
 * request's sub-code, message and details, in a WalletException.
 */
package util.comms.apdu;

import wallet.ErrorCode;
import wallet.WalletException;

public final class ErrorMapper {

    /**
     * Transforms api errors into wallet exception.
     */
    public static WalletException toException(final ApiRequest pApiRequest) {
        final ErrorCode code;
        final int c = pApiRequest.getStatusCode();
        if (c == 523) {
            code = ErrorCode.ENROLLMENT_REQUIRED;
        } else if (c == 524) {
            code = ErrorCode.CARD_NOT_ENROLLED;
        } else if (c == 597) {
            code = ErrorCode.ENROLLMENT_CREDENTIAL_EXPIRED;
        } else if (c == 555) {
            code = ErrorCode.ENROLLMENT_TRY_LIMIT_EXCEEDED;
        } else if (c == 554) {
            code = ErrorCode.ENROLLMENT_WRONG_ACTIVATION_CODE;
        } else if (c == 561) {
            code = ErrorCode.CARD_STATE_DESYNCHRO;
        } else if (c == 581 || (c >= 671 && c <= 678)) {
            code = ErrorCode.COMMON_SERVER_ERROR;
        } else if (c == 603) {
            code = ErrorCode.SDK_NEED_TO_BE_UPGRADED;
        } else if (c == 599) {
            code = ErrorCode.DEVICE_STATE_NOT_OK;
        } else {
            code = ErrorCode.COMMON_SERVER_ERROR;
        }

        // When the request carries no message, the ErrorCode's string form is used instead; the
        // fourth argument is always null.
        return new WalletException(code, pApiRequest.getSubCode(), c, null, pApiRequest.getMessage() == null ? code.toString() : pApiRequest.getMessage(), pApiRequest.getDetails());
    }
}
