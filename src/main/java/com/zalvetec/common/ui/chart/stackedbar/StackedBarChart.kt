/*
 * Contract for a chart that takes data and a style whose axes share one AxisStyle type.
 */
package com.zalvetec.common.ui.chart.stackedbar

import com.zalvetec.common.ui.chart.StackedBarChartData

interface StackedBarChart<T : AxisStyle> {
    fun setData(data: StackedBarChartData)
    fun setStyle(style: StackedBarChartStyle<T>)
}
