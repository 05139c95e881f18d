/*
 * Scrollable state contract. scroll runs a block under a MutatePriority in Kotlin suspend-function
 * form, dispatchRawDelta applies a delta directly, and both scroll directions are allowed by
 * default.
 */
package ui.scroll;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.MutatePriority;

public interface ScrollableState {

    /**
     * Bridge for default arguments. When bit 0 of mask is set, MutatePriority.Default replaces
     * mutatePriority, so mask 1 drops the passed priority and mask 0 keeps it. A non-null handler
     * throws UnsupportedOperationException.
     */
    static Object scroll$default(ScrollableState scrollableState, MutatePriority mutatePriority, Function2 block, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        return scrollableState.scroll((mask & 1) != 0 ? MutatePriority.Default : mutatePriority, block, continuation);
    }

    default boolean canScrollBackward() {
        return true;
    }

    default boolean canScrollForward() {
        return true;
    }

    float dispatchRawDelta(float delta);

    boolean isScrolling();

    Object scroll(MutatePriority mutatePriority, Function2 block, Continuation continuation);
}
