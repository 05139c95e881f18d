/*
 * Gives stacked panels a background whose corners round only at the ends of a group. The first
 * panel rounds its top corners, the last rounds its bottom corners, a single panel marked both
 * rounds all four, and middle panels stay square.
 */
package com.zalvetec.designcompose.panel

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalvetec.designcompose.theme.CrvTheme
import com.zalvetec.designcompose.tokens.CrvSpacing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val ShapedPanelCornerRadius = CrvSpacing.spaceX4
val ShapedPanelFirstShape = RoundedCornerShape(
    topStart = ShapedPanelCornerRadius,
    topEnd = ShapedPanelCornerRadius
)
val ShapedPanelLastShape = RoundedCornerShape(
    bottomStart = ShapedPanelCornerRadius,
    bottomEnd = ShapedPanelCornerRadius
)

@Composable
fun Modifier.shapedPanel(
    color: Color = CrvTheme.colors.surfaceContainerLowest,
    isFirst: Boolean = false,
    isLast: Boolean = false,
): Modifier {
    // The shape is built from the flags on each call, e.g. isFirst = true, isLast = false gives
    // spaceX4 top corners and 0.dp bottom corners.
    val shape = RoundedCornerShape(
        topStart = if (isFirst) ShapedPanelCornerRadius else 0.dp,
        topEnd = if (isFirst) ShapedPanelCornerRadius else 0.dp,
        bottomEnd = if (isLast) ShapedPanelCornerRadius else 0.dp,
        bottomStart = if (isLast) ShapedPanelCornerRadius else 0.dp
    )
    return this.background(color, shape)
}
