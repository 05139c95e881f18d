/*
 * Runs the card load on the thread that CardLoader starts. On success, the collection from
 * ServiceConfig.loadCards is posted through ContextHolder inside a SuccessReporter. On any
 * Exception, a Result holding UNEXPECTED_INTERNAL_ERROR and the exception message is posted inside
 * an ErrorReporter.
 */
package util.branding.view;

import java.util.Collection;

import callback.ResultCallback;
import provisioning.ProvisioningError;
import util.payment.codes.ContextHolder;

final class FetchTask implements Runnable {
    // counters of the opaque check at the end of run(); it never throws in practice
    private static int guardSeed = 1;
    private static int guardState;
    ResultCallback callback;
    final CardLoader cardLoader;

    public FetchTask(final CardLoader cardLoader, final ResultCallback callback) {
        this.cardLoader = cardLoader;
    }

    @Override
    public void run() {
        try {
            final Collection<Object> cards = ServiceConfig.loadCards();
            CardLoader.getTag();
            ContextHolder.getInstance().post(new SuccessReporter(this, cards));
        } catch (Exception e) {
            CardLoader.getTag();
            final Result result = new Result(ProvisioningError.UNEXPECTED_INTERNAL_ERROR, e.getMessage());
            CardLoader.getTag();
            ContextHolder.getInstance().post(new ErrorReporter(this, result));
        }
        int i = guardSeed + 43;
        guardState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
