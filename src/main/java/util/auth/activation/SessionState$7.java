/*
 * Runnable that reports a captured error result to the callback's onError, paired with the owning
 * session's key.
 */
package util.auth.activation;

import callbacks.ProvisioningCallback;

import util.branding.view.Result;

final class SessionState$7 implements Runnable {
    private static int step = 0;
    private static int state = 1;
    final SessionState this$0;
    final ProvisioningCallback val$callback;
    /**
     * Passed unchanged to onError; the runnable never builds or alters it.
     */
    final Result val$errorResult;

    public SessionState$7(SessionState session, ProvisioningCallback callback, Result result) {
        this.this$0 = session;
        this.val$callback = callback;
        this.val$errorResult = result;
    }

    @Override
    public void run() {
        int current = state;
        // Equals state + 55 by the identity (a | b) * 2 - (a ^ b) = a + b; from the initial state
        // 1 this gives 56, so step becomes 56.
        int next = ((current | 55) << 1) - (current ^ 55);
        step = next % 128;
        int parity = next % 2;
        ProvisioningCallback callback = this.val$callback;
        if (parity != 0) {
            callback.onError(SessionState.getKey(this.this$0), this.val$errorResult);
            throw null;
        }
        callback.onError(SessionState.getKey(this.this$0), this.val$errorResult);
    }
}
