/*
 * Captures a file-read request for one payment type as a Runnable. run hands the request to the
 * static readFile helper, and the result comes back only through callback.
 */
package util.lock;

import provisioning.CardReference;
import sdk.payment.token.PaymentType;
import util.sdk.core.task.FutureResult;

public final class ReadTask implements Runnable {

    public final SessionOperations service;
    public final PaymentType key;
    public final FutureResult callback;

    public ReadTask(final SessionOperations service, final PaymentType key,
                    final CardReference tc, final FutureResult callback) {
        this.service = service;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SessionOperations.readFile(service, key, null, callback);
    }
}
