package util.sdk.core.task;

import java.util.concurrent.CompletableFuture;

/** The answer of an SDK operation run on a worker thread: completed with the result, or with the error. */
public class FutureResult extends CompletableFuture<Object> {
}
