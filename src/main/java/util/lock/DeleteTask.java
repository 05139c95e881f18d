/*
 * Packages a delete request as a Runnable; no work happens until run is invoked.
 */
package util.lock;

import provisioning.CardReference;
import util.sdk.core.task.FutureResult;

public final class DeleteTask implements Runnable {

    public final SessionOperations service;
    public final FutureResult callback;

    public DeleteTask(final SessionOperations service,
                      final CardReference tc, final FutureResult callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any result or failure must travel through callback, because run has no return value.
        SessionOperations.delete(service, null,
                callback);
    }
}
