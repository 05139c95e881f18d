/*
 * Formatter for axes whose labels also carry a circle, styled per value with both a text color and
 * a circle color.
 */
package com.zalvetec.common.ui.chart.stackedbar

import android.graphics.Typeface

data class AxisFormatterForTextAndCircle(
    override val textSizePx: Float,
    override val typeface: Typeface,
    override val axisStyle: (value: Int) -> AxisStyleForTextAndCircle,
    override val formatValues: (String) -> String = { it },
    val circleRadiusOffsetPx: Float = 0f,
) : AxisFormatter<AxisStyleForTextAndCircle> {
    // The radius follows the text size. For example, 24 px text with an offset of 2 gives 12 + 2 =
    // 14 px.
    val circleRadiusPx: Float = textSizePx / 2 + circleRadiusOffsetPx
}
