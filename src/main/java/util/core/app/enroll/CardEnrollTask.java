/*
 * Resolves a digital card id to its card number (mPAN) and completes enrollment for it with a
 * session id, reporting each failure to the handler against the card id. Only result code -91 goes
 * on to the lookup; every other code is passed to handleResultCode. Lookup error codes 2001 and
 * 1011, and internal-component causes, map to specific ErrorCodes, and anything else maps to a
 * common server error. A non-refresh request with a non-empty id from extractCardId completes at
 * once. Otherwise a session is fetched through ResponseParser, and its text id is sent to
 * CardManager2 before completion.
 */
package util.core.app.enroll;

import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import callback.ResultListener;
import remote.Response;
import util.comms.apdu.ApiRequest;
import util.core.app.api.ResponseParser;
import util.comms.apdu.TextResponse;
import util.setup.CardIdentifiers;
import util.setup.CardManager2;
import app.util.codec.LockStateB;

import wallet.WalletException;
import wallet.ErrorCode;
import wallet.RequestType;

final class CardEnrollTask implements Runnable {
    final EnrollmentHandler handler;
    final String cardId;
    final RequestType requestType;

    ResultListener listener;

    public CardEnrollTask(EnrollmentHandler handler, ResultListener listener, String cardId, RequestType requestType) {
        this.handler = handler;
        this.cardId = cardId;
        this.requestType = requestType;
    }

    @Override
    public void run() {
        // The listener is cleared once, before the result code is read, rather than again on each
        // error path.
        EnrollmentHandler.setListener(handler, null);
        try {
            int status = EnrollmentHandler.readResultCode(handler);
            if (status == -91) {
                String mPAN;
                Response response = CardIdentifiers.lookupCard(cardId);
                if (response.isSuccessful()) {
                    mPAN = (String) response.getResult();
                } else if (response.getErrorCode() == 2001) {
                    EnrollmentHandler.logState();
                    WalletException error = new WalletException(ErrorCode.INVALID_DIGITALCARDID, 0, 0, null,
                            response.getErrorMessage(), null, null);
                    String errorMessage = decode(
                            new int[] { },
                            null,
                            true).intern();
                    EnrollmentHandler.reportFailure(handler, cardId, error, errorMessage);
                    return;
                } else if (response.getErrorCode() == 1011) {
                    EnrollmentHandler.logState();
                    WalletException error = new WalletException(ErrorCode.CARD_NOT_ENROLLED, 0, 0, null,
                            response.getErrorMessage(), null, null);
                    String errorMessage = decode(
                            new int[] {  },
                            null,
                            true).intern();
                    EnrollmentHandler.reportFailure(handler, cardId, error, errorMessage);
                    return;
                } else if (response.getCausingException() != null && response.getCausingException() instanceof InternalComponentException) {
                    EnrollmentHandler.logState();
                    WalletException error = new WalletException(ErrorCode.SDK_INTERNAL_COMPONENT_ERROR, 0, 0, null,
                            response.getErrorMessage(), response.getCausingException(), null);
                    String errorMessage = decode(
                            new int[] { },
                            null,
                            true).intern();
                    EnrollmentHandler.reportFailure(handler, cardId, error, errorMessage);
                    return;
                } else {
                    EnrollmentHandler.logState();
                    EnrollmentHandler.reportFailure(handler, cardId, new WalletException(ErrorCode.COMMON_SERVER_ERROR, 0, 0, null,
                            response.getErrorMessage(), response.getCausingException(), null), null);
                    return;
                }
                // An internal component failure from here on is reported by the outer catch.
                try {
                    String sessionId = CardIdentifiers.extractCardId(mPAN);
                    String empty = "";
                    // For any request but REFRESH, a non-empty id from extractCardId skips the
                    // remote call and completes at once. A REFRESH always fetches a new session.
                    if (!requestType.equals(RequestType.REFRESH) && !TextUtils.isEmpty(sessionId)) {
                        EnrollmentHandler.logState();
                        String message = decode(
                                new int[] {  },
                                empty,
                                true);
                        EnrollmentHandler.completeWithSecret(handler, cardId, sessionId, message.intern());
                        return;
                    }
                    EnrollmentHandler.logState();
                    Response sessionResponse = new ResponseParser(mPAN).parse();
                    // A null parse result ends the task without reporting anything to the handler.
                    if (sessionResponse == null) {
                        return;
                    }
                    ApiRequest result = (ApiRequest) sessionResponse.getResult();
                    // A response with no ApiRequest goes to reportError rather than reportFailure,
                    // so no card id is attached.
                    if (result == null) {
                        String detail = decode(
                                new int[] {  },
                                empty,
                                true);
                        WalletException error = new WalletException(ErrorCode.COMMON_SERVER_ERROR, 0, 0, null, detail.intern(), null);
                        EnrollmentHandler.reportError(handler, error);
                    } else if (sessionResponse.isSuccessful()) {
                        // Only a TextResponse carries a session id. Any other ApiRequest subtype,
                        // or empty text, is reported as COMMON_SERVER_ERROR with sub-code -1.
                        String remoteSessionId = result instanceof TextResponse ? ((TextResponse) result).getText() : null;
                        if (TextUtils.isEmpty(remoteSessionId)) {
                            EnrollmentHandler.logState();
                            String detail = decode(
                                    new int[] {  },
                                    empty,
                                    true);
                            WalletException error = new WalletException(ErrorCode.COMMON_SERVER_ERROR, 0, -1, null, detail.intern(), null);
                            String errorMessage = decode(
                                    new int[] {  },
                                    empty,
                                    false);
                            EnrollmentHandler.reportFailure(handler, cardId, error, errorMessage.intern());
                        } else {
                            // A failed CardManager2 enrollment is only logged; completeWithSecret
                            // still runs with the remote session id.
                            Response enroll = CardManager2.instance.enrollCard(mPAN, remoteSessionId);
                            if (!enroll.isSuccessful()) {
                                EnrollmentHandler.logState();
                                enroll.getErrorMessage();
                            }
                            EnrollmentHandler.completeWithSecret(handler, cardId, remoteSessionId,
                                    decode(
                                            new int[] {   },
                                            empty,
                                            true).intern());
                        }
                    } else {
                        // A parsed but unsuccessful response copies the ApiRequest's status code,
                        // sub-code, detail and cause into the error.
                        EnrollmentHandler.logState();
                        WalletException error = new WalletException(ErrorCode.COMMON_SERVER_ERROR,
                                result.getStatusCode(), result.getSubCode(), null, result.getDetail(), result.getCause());
                        String errorMessage = decode(
                                new int[] {  },
                                empty,
                                false);
                        EnrollmentHandler.reportFailure(handler, cardId, error, errorMessage.intern());
                    }
                } catch (InternalComponentException e) {
                    EnrollmentHandler.logState();
                    e.getMessage();
                    throw e;
                }
            } else {
                EnrollmentHandler.handleResultCode(handler, cardId, status);
            }
        } catch (InternalComponentException e) {
            EnrollmentHandler.logState();
            e.getMessage();
            EnrollmentHandler.reportFailure(handler, cardId, new WalletException(ErrorCode.SDK_INTERNAL_COMPONENT_ERROR, 0, 0,
                    EnrollmentHandler.getDetail(handler), decode(
                            new int[] {  },
                            "",
                            false).intern() + e.getMessage(), null), null);
        }
    }

    /**
     * Char table that decode copies from; indices[0] and indices[1] select the slice.
     */
    private static char[] keyChars = {};

    // Decodes an obfuscated string constant.
    private static String decode(int[] indices, String encoded, boolean isPrimary) {
        try {
            byte[] flags = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            synchronized (LockStateB.lockRb) {
                String result;
                // indices must hold at least four ints: the start offset into keyChars, the
                // length, the value subtracted from every char, and the rotation count.
                int oriIndex = indices[0];
                int length = indices[1];
                int delta = indices[2];
                int shift = indices[3];
                char[] temp = new char[length];
                System.arraycopy(keyChars, oriIndex, temp, 0, length);
                // With flag bytes, each char is doubled, plus one where its flag is 1, minus the
                // previous output char. For example, chars 5,9 with flags 1,0 give 11, then
                // 18-11=7.
                if (flags != null) {
                    char[] output = new char[length];
                    int pre = 0;
                    for (LockStateB.counterRb = 0; LockStateB.counterRb < length; LockStateB.counterRb++) {
                        int i = LockStateB.counterRb;
                        if (flags[i] == 1) {
                            output[i] = (char) (((temp[i] << 1) + 1) - pre);
                        } else {
                            output[i] = (char) ((temp[i] << 1) - pre);
                        }
                        pre = output[i];
                    }
                    temp = output;
                }
                // Rotates left by shift; with length 5 and shift 2, "abcde" becomes "cdeab".
                if (shift > 0) {
                    char[] output = new char[length];
                    System.arraycopy(temp, 0, output, 0, length);
                    System.arraycopy(output, 0, temp, length - shift, shift);
                    System.arraycopy(output, shift, temp, 0, length - shift);
                }
                // isPrimary reverses the char order after any rotation.
                if (isPrimary) {
                    char[] output = new char[length];
                    for (LockStateB.counterRb = 0; LockStateB.counterRb < length; LockStateB.counterRb++) {
                        int i = LockStateB.counterRb;
                        output[i] = temp[length - i - 1];
                    }
                    temp = output;
                }
                // The subtraction applies only when delta is positive; zero or a negative delta
                // leaves the chars unchanged.
                if (delta > 0) {
                    for (LockStateB.counterRb = 0; LockStateB.counterRb < length; LockStateB.counterRb++) {
                        temp[LockStateB.counterRb] -= indices[2];
                    }
                }
                result = new String(temp);
                return result;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic throw lets checked exceptions, such as the one getBytes can raise,
     * leave decode unwrapped. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
