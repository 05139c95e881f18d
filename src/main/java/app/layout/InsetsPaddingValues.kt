/*
 * Adapts a WindowInsets to Compose PaddingValues by reading each side in pixels under the stored
 * density and turning it into Dp with that same density. Nothing is cached, so every call reflects
 * the insets as they stand then. Left and right pass the layout direction through to the insets.
 * Two instances are equal only when both insets and density are equal, and hashCode uses those
 * same two fields.
 */
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * [PaddingValues] taken from [insets], converted with [density].
 */
internal class InsetsPaddingValues(
    private val insets: WindowInsets,
    private val density: Density
) : PaddingValues {
    override fun calculateTopPadding(): Dp {
        return with(density) { insets.getTop(this).toDp() }
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        return with(density) { insets.getRight(this, layoutDirection).toDp() }
    }

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        return with(density) { insets.getLeft(this, layoutDirection).toDp() }
    }

    override fun calculateBottomPadding(): Dp {
        return with(density) { insets.getBottom(this).toDp() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is InsetsPaddingValues &&
            other.insets == insets &&
            other.density == density
    }

    override fun hashCode(): Int = insets.hashCode() * 31 + density.hashCode()
    override fun toString(): String = "InsetsPaddingValues(insets=$insets, density=$density)"
}
