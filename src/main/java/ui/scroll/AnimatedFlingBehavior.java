/*
 * Fling behavior whose implementers supply only fling, which takes a callback. performFling comes
 * for free by routing through performFlingDefault with FlingCallbacks.defaultCallback(). Both
 * methods return Object and take a Continuation, in the Kotlin suspend-function form.
 */
package ui.scroll;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface AnimatedFlingBehavior extends FlingBehavior {

    static Object performFlingDefault(AnimatedFlingBehavior animatedFlingBehavior, ScrollScope scrollScope, float f, Continuation continuation) {
        return animatedFlingBehavior.fling(scrollScope, f, FlingCallbacks.defaultCallback(), continuation);
    }

    Object fling(ScrollScope scrollScope, float f, Function1 function1, Continuation continuation);

    @Override
    default Object performFling(ScrollScope $this$performFling, float initialVelocity, Continuation continuation) {
        return performFlingDefault(this, $this$performFling, initialVelocity, continuation);
    }
}
