/*
 * Runs a block under a MutatePriority through mutate, in Kotlin suspend-function form.
 */
package ui.scroll;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.MutatePriority;

public interface MutatorScope {

    Object mutate(MutatePriority mutatePriority, Function2 function2, Continuation continuation);
}
