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
 * Raises a zero incoming minimum to minWidth or minHeight unless that value is Dp.Unspecified. The
 * fields are var, so the node can be updated in place.
 */
class MinSizeModifier(
    var minWidth: Dp,
    var minHeight: Dp
) : Modifier.Node(), LayoutModifierNode {
    /**
     * Each intrinsic result is raised to the converted minimum, or to 0 when the minimum is
     * Dp.Unspecified. Width intrinsics use minWidth and height intrinsics use minHeight.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        size: Int
    ): Int {
        return measurable.minIntrinsicWidth(size).coerceAtLeast(
            if (minWidth != Dp.Unspecified) minWidth.roundToPx() else 0
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
        return measurable.maxIntrinsicWidth(height)
            .coerceAtLeast(if (minWidth != Dp.Unspecified) minWidth.roundToPx() else 0)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.minIntrinsicHeight(width)
            .coerceAtLeast(if (minHeight != Dp.Unspecified) minHeight.roundToPx() else 0)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
        return measurable.maxIntrinsicHeight(width)
            .coerceAtLeast(if (minHeight != Dp.Unspecified) minHeight.roundToPx() else 0)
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
                    minWidth != Dp.Unspecified && constraints.minWidth == 0 -> {
                        minWidth.roundToPx().coerceAtMost(constraints.maxWidth).coerceAtLeast(0)
                    }
                    else -> {
                        constraints.minWidth
                    }
                },
                maxWidth = constraints.maxWidth,
                minHeight = when {
                    minHeight != Dp.Unspecified && constraints.minHeight == 0 -> {
                        minHeight.roundToPx().coerceAtMost(constraints.maxHeight).coerceAtLeast(0)
                    }
                    else -> {
                        constraints.minHeight
                    }
                },
                maxHeight = constraints.maxHeight
            )
        )
        // The reported size is the placeable's own size, and it is placed at the origin.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
