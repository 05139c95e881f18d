package ui.scroll;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import v1.r0_2;

public interface MutatorScope {

    /**
     * Runs the block at the given priority; the result comes through the continuation.
     */
    Object mutate(r0_2 mutatePriority, Function2 function2, Continuation continuation);
}
