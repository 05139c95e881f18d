package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Raises a zero incoming minimum to minWidth or minHeight unless that value equals Dp.c.c(). The
 * fields are var, so the node can be updated in place.
 */
class MinSizeModifier(
    var minWidth: Dp,
    var minHeight: Dp
) : Modifier.Node(), LayoutModifierNode {
    /**
     * Each intrinsic result goes through e() with the converted minimum, or with 0 when the
     * minimum equals Dp.c.c(). Width intrinsics use minWidth and height intrinsics use minHeight.
     */
    override fun C(
        scope: IntrinsicMeasureScope,
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        return measurable.h0(size).e(
            if (minWidth != Dp.c.c()) scope.u0(minWidth) else 0
        )
    }

    override fun J(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
        return measurable.g0(height)
            .e(if (minWidth != Dp.c.c()) scope.u0(minWidth) else 0)
    }

    override fun K(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.Y(width)
            .e(if (minHeight != Dp.c.c()) scope.u0(minHeight) else 0)
    }

    override fun N(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.F(width)
            .e(if (minHeight != Dp.c.c()) scope.u0(minHeight) else 0)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Applies the minimum size where the incoming minimum is zero, capped at the incoming maximum
        val placeable = measurable.measure(
            Constraints(
                minWidth = when {
                    // A nonzero minimum from the parent is kept as is. The maximum constraints are
                    // always passed through unchanged.
                    minWidth != Dp.c.c() && constraints.n() == 0 -> {
                        u0(minWidth).j(constraints.l()).e(0)
                    }
                    else -> {
                        constraints.n()
                    }
                },
                maxWidth = constraints.l(),
                minHeight = when {
                    minHeight != Dp.c.c() && constraints.m() == 0 -> {
                        u0(minHeight).j(constraints.k()).e(0)
                    }
                    else -> {
                        constraints.m()
                    }
                },
                maxHeight = constraints.k()
            )
        )
        // The reported size is the placeable's own size, and it is placed at the origin.
        return layout(placeable.X0(), placeable.K0()) {
            placeable.l(0, 0)
        }
    }
}
