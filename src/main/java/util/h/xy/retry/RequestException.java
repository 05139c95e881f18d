package util.h.xy.retry;

/** A gateway request that did not succeed: the HTTP status it was answered with and the SDK's error code. */
public class RequestException extends Exception {
    private int statusCode;
    private int errorCode;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
