/*
 * Empty marker type implemented by LineChartData and StackedBarChartData.
 */
package com.zalvetec.common.ui.chart

interface ChartData
