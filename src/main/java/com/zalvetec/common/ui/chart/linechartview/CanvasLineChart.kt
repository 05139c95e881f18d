/*
 * Connects the LineChart contract to a LineChartView. It installs one LineChartAdapter on the view
 * at construction, then passes each setData call's values and baseline into that adapter.
 */
package com.zalvetec.common.ui.chart.linechartview

import com.zalvetec.common.ui.chart.LineChartData
import com.zalvetec.common.ui.chart.line.LineChart

class CanvasLineChart(chart: LineChartView) : LineChart {
    private val adapter = LineChartAdapter()

    init {
        chart.setAdapter(adapter)
    }

    override fun setData(data: LineChartData) {
        adapter.setValues(data.values)
        adapter.setBaseline(data.baseline)
    }
}
