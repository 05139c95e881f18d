/*
 * Captures a payload-processing request as a Runnable. run forwards the stored payment type, alias
 * and bytes to the static process helper, and results come back through callback.
 */
package util.lock;

import provisioning.CardReference;
import sdk.payment.token.PaymentType;
import util.sdk.core.task.FutureResult;

public final class PayloadTask implements Runnable {

    public final SessionOperations service;
    public final PaymentType key;
    public final String alias;
    /**
     * The array is kept by reference, so any changes the caller makes to it before run executes
     * are what process receives.
     */
    public final byte[] payload;
    public final FutureResult callback;

    public PayloadTask(final SessionOperations service, final PaymentType key,
                       final String alias, final byte[] payload,
                       final CardReference tc, final FutureResult callback) {
        this.service = service;
        this.key = key;
        this.alias = alias;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SessionOperations.process(service, key, alias, payload,
                null, callback);
    }
}
