/*
 * Formats a y value by passing its Float string, e.g. "20.0", to the style's yAxisFormatter. If
 * that formatter or formatValues is null, the string itself is returned.
 */
package com.zalvetec.common.ui.chart.mpcharts

import com.zalvetec.common.ui.chart.stackedbar.AxisStyle
import com.zalvetec.common.ui.chart.stackedbar.StackedBarChartStyle

import com.github.mikephil.charting.components.AxisBase

import com.github.mikephil.charting.formatter.ValueFormatter

private class YAxisValueFormatter(
    private val style: StackedBarChartStyle<out AxisStyle>
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return style.yAxisFormatter?.formatValues?.invoke(value.toString()) ?: value.toString()
    }

}
