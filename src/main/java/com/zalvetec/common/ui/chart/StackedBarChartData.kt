/*
 * Stacked bar chart input: the columns to draw and their categories.
 */
package com.zalvetec.common.ui.chart

data class StackedBarChartData(
    val columns: List<Column>,
    val categories: List<Category>
): ChartData
