/*
 * Line chart input: ordered y values plus an optional baseline level.
 */
package com.zalvetec.common.ui.chart

data class LineChartData(
    val values: List<Float>,
    val baseline: Float? = null
): ChartData
