/*
 * Runs a fling from an initial velocity inside a ScrollScope, in Kotlin suspend-function form.
 */
package ui.scroll;

import kotlin.coroutines.Continuation;

public interface FlingBehavior {

    Object performFling(ScrollScope scrollScope, float f, Continuation continuation);
}
