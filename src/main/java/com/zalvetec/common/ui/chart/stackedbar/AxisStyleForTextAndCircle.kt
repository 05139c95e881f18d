/*
 * Per-value style for axes that also draw a circle, adding the circle's color.
 */
package com.zalvetec.common.ui.chart.stackedbar

data class AxisStyleForTextAndCircle(
    override val textColor: Int,
    val circleColor: Int,
) : AxisStyle
