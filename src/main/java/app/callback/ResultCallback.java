/*
 * Receives either a result object or a failure throwable from an operation.
 */
package app.callback;

public interface ResultCallback {
    void onSuccess(Object result);
    void onFailure(Throwable throwable);
}
