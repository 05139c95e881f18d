/*
 * Contract for a component that displays LineChartData as a line chart.
 */
package com.zalvetec.common.ui.chart.line

import com.zalvetec.common.ui.chart.LineChartData

interface LineChart {
    fun setData(data: LineChartData)
}
