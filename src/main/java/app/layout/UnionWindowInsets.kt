/*
 * Combines two WindowInsets into one whose every side is the larger of the two, so content padded
 * by it clears both sources. Nothing is cached; each getter asks both insets again under the given
 * density and direction.
 */
package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class UnionWindowInsets(
    private val left: WindowInsets,
    private val right: WindowInsets
) : WindowInsets {
    override fun getBottom(density: Density): Int {
        return maxOf(left.getBottom(density), right.getBottom(density))
    }

    override fun getLeft(
        density: Density,
        direction: LayoutDirection
    ): Int {
        // Example: if one side reports 24 px and the other 0 px, the result is 24.
        return maxOf(
            left.getLeft(density, direction),
            right.getLeft(density, direction)
        )
    }

    override fun getTop(density: Density): Int {
        return maxOf(left.getTop(density), right.getTop(density))
    }

    override fun getRight(
        density: Density,
        direction: LayoutDirection
    ): Int {
        return maxOf(
            left.getRight(density, direction),
            right.getRight(density, direction)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnionWindowInsets) return false

        // Operand order counts: a union of A and B does not equal a union of B and A, even though
        // their sides match.
        return other.left == left && other.right == right
    }

    /**
     * Hashes the same two fields that equals compares, so equal unions hash alike.
     */
    override fun hashCode(): Int {
        return left.hashCode() + right.hashCode() * 31
    }

    override fun toString(): String {
        return "($left ∪ $right)"
    }
}
