/*
 * Measures the child with constraints passed through c_2.o with twice py and twice px. It reports
 * placeable.X0() minus 2*py and K0() minus 2*px as its size, and places the child at (-py, -px).
 * For example, py = 4 and X0() = 100 give a width of 92 with the child placed at -4.
 */
package app.compat

import androidx.compose.foundation.text.handwriting.a_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import b5.c_2
import androidx.compose.ui.node.LayoutModifierNode

internal class HandwritingPaddingModifier(
    dragEnabledProvider: () -> Boolean
) : DragHandlerBase(dragEnabledProvider), LayoutModifierNode {

    override fun z1() = true

    override fun MeasureScope.j(
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        val px =
            u0(a_2.b())
        val py =
            u0(a_2.a())
        val placeable = measurable.j0(c_2.o(constraints, py * 2, px * 2))
        val width = placeable.X0() - 2 * py
        val height = placeable.K0() - 2 * px
        return y0(width, height) {
            placeable.h(-py, -px)
        }
    }
}
