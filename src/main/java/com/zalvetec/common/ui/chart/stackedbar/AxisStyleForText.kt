/*
 * Per-value style for text-only axes that holds just the label text color.
 */
package com.zalvetec.common.ui.chart.stackedbar

data class AxisStyleForText(
    override val textColor: Int,
) : AxisStyle
