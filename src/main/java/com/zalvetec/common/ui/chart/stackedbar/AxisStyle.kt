/*
 * Common base for per-value axis styles, so every style supplies a text color.
 */
package com.zalvetec.common.ui.chart.stackedbar

interface AxisStyle {
    val textColor: Int
}
