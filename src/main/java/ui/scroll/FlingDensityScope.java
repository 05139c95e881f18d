/*
 * A Density that can also wait through awaitPostFling, in Kotlin suspend-function form.
 */
package ui.scroll;

import androidx.compose.ui.unit.Density;

import kotlin.coroutines.Continuation;

public interface FlingDensityScope extends Density {
    Object awaitPostFling(Continuation continuation);
}
