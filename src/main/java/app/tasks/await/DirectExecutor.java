/*
 * Executor that runs each task synchronously on the calling thread, before execute returns.
 */
package app.tasks.await;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
