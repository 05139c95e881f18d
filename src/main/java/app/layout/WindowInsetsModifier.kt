/*
 * Pads its content by window insets and passes a running total of insets down the modifier chain.
 * When modifier locals update, it reads the insets supplied from above. It then pads only by the
 * part of its own insets those do not already cover, and offers the union of both to modifiers
 * below. Both results live in snapshot state, so a change is picked up by the next measure and by
 * readers of the local.
 */
package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.h
import androidx.compose.ui.unit.i
import androidx.compose.ui.unit.offset

class WindowInsetsModifier(private val insets: WindowInsets) : LayoutModifier, ModifierLocalConsumer, ModifierLocalProvider<WindowInsets> {

    /**
     * Insets applied as padding when measuring.
     */
    private var insetsState: WindowInsets by mutableStateOf(insets)

    /**
     * Insets provided to the modifiers further down the chain.
     */
    var resultInsets: WindowInsets by mutableStateOf(insets)

    override val key: ProvidableModifierLocal<WindowInsets>
        get() = WindowInsetsModifierLocal

    /**
     * Reads the state, so readers of this local get the union written by onModifierLocalsUpdated;
     * until that first runs, they get this modifier's own insets.
     */
    override val value: WindowInsets get() = resultInsets

    /**
     * Compares only the constructor insets and ignores the state fields, so two modifiers built
     * from equal insets are equal whatever they have read from above.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WindowInsetsModifier && other.insets == insets
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val left = insetsState.d(this, layoutDirection)
        val top = insetsState.a(this)
        val right = insetsState.b(this, layoutDirection)
        val bottom = insetsState.c(this)

        // Example: 16 px on one side and 8 px on the other give 24, so the child's width
        // constraints shrink by 24; offset keeps them from going below zero.
        val horizontal = left + right
        val vertical = top + bottom

        // Measure with altered constraints
        val modifiedConstraints = constraints.offset(
            -horizontal,
            -vertical
        )

        val placeable = measurable.measure(modifiedConstraints)

        return layout(
            constraints.i(placeable.X0() + horizontal),
            constraints.h(placeable.K0() + vertical)
        ) {
            placeable.h(left, top)
        }
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        // Insets provided by the modifiers up the chain
        val systemInsets = with(scope) { WindowInsetsModifierLocal.current }
        // Subtracts what the parents already supplied, so the same inset is not padded twice;
        // exclude keeps each side at zero or above.
        insetsState = insets.exclude(systemInsets)

        // Hands the larger of the parent's and this modifier's insets to consumers below, which
        // lets a nested instance exclude them in turn.
        resultInsets = systemInsets.union(insets)
    }
}
