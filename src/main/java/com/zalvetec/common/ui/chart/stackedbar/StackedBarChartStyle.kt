/*
 * Shared stacked bar chart settings, where the axis formatters and the chart agree on one
 * AxisStyle type.
 */
package com.zalvetec.common.ui.chart.stackedbar

interface StackedBarChartStyle<T : AxisStyle> {
    val title: String
    val xAxisFormatter: AxisFormatter<T>
    val yAxisFormatter: AxisFormatter<T>?
    val yGridLines: Int
    val drawYGridLines: Boolean
    val gridColor: Int
    val relativeBarWidth: Int
    val relativeBarSpace: Int
    /**
     * Fraction of each bar slot that the bar fills. If both relative values were zero, float
     * division would yield NaN.
     */
    val barWidthToSpaceRatio: Float
        get() = relativeBarWidth.toFloat() / (relativeBarWidth + relativeBarSpace).toFloat()
}
