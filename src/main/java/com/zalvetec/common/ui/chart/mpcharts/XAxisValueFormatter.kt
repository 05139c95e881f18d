/*
 * Labels an x value with the matching column's label, passed through the style's x-axis formatter.
 * The value is truncated to a column index, so 2.7 reads column 2.
 */
package com.zalvetec.common.ui.chart.mpcharts

import com.zalvetec.common.ui.chart.StackedBarChartData
import com.zalvetec.common.ui.chart.stackedbar.AxisStyle
import com.zalvetec.common.ui.chart.stackedbar.StackedBarChartStyle

import com.github.mikephil.charting.components.AxisBase

import com.github.mikephil.charting.formatter.ValueFormatter

private class XAxisValueFormatter(
    private val style: StackedBarChartStyle<out AxisStyle>,
    private val data: StackedBarChartData
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        return style.xAxisFormatter.formatValues(data.columns[value.toInt()].label)
    }
}
