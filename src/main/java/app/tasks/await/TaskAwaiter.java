/*
 * Suspends a Kotlin coroutine until a Play Services Task finishes, written as a compiled suspend
 * function: the Continuation comes last, and the return value is either the task's result or the
 * COROUTINE_SUSPENDED marker. A task that is already finished is settled at once. Otherwise a
 * cancellable continuation is resumed from a completion listener, and cancelling the coroutine
 * also cancels the optional CancellationTokenSource.
 */
package app.tasks.await;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Result;

public abstract class TaskAwaiter {

    /**
     * Same as the three-argument form with no token source, so cancelling the coroutine does not
     * reach the task.
     */
    public static final Object await(Task task, Continuation continuation) {
        return await(task, null, continuation);
    }

    public static final Object await(Task task, CancellationTokenSource cancellationTokenSource, Continuation continuation) {
        try {
            // Fast path for a finished task: it returns or throws without suspending, a failure is
            // checked before cancellation, and a cancelled task surfaces as CancellationException.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            // initCancellability links the continuation to the caller's Job, so cancelling that
            // job cancels the wait.
            CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            // With DirectExecutor the listener runs on whichever thread completes the task, or
            // straight away if the task has completed since the check above.
            task.addOnCompleteListener(DirectExecutor.INSTANCE, new OnCompleteListener() {
                @Override
                public final void onComplete(Task completedTask) {
                    Exception failure = completedTask.getException();
                    if (failure != null) {
                        Continuation resumed = cancellable;
                        Result.a_2 companion = Result.c;
                        resumed.resumeWith(Result.b(ResultKt.createFailure(failure)));
                        return;
                    }
                    if (completedTask.isCanceled()) {
                        // Cancelling the continuation makes the suspended caller resume with a
                        // CancellationException.
                        CancellableContinuation.DefaultImpls.cancel$default(cancellable, null, 1, null);
                    } else {
                        Continuation resumed = cancellable;
                        Result.a_2 companion = Result.c;
                        resumed.resumeWith(Result.b(completedTask.getResult()));
                    }
                }
            });
            if (cancellationTokenSource != null) {
                // If the coroutine is cancelled first, the token source is cancelled too, so a
                // task created from its token can stop.
                cancellable.invokeOnCancellation(new Function1() {
                    public final void onCancel(Throwable th) {
                        cancellationTokenSource.cancel();
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onCancel((Throwable) obj);
                        return Unit.INSTANCE;
                    }
                });
            }
            // Gives COROUTINE_SUSPENDED if the listener has not resumed the continuation yet, else
            // the value it resumed with; the probe call only reports the suspension to coroutine
            // debugging.
            Object result = cancellable.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
