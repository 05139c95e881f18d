/*
 * Maps StackedBarChartData and StackedBarChartStyle onto an MPAndroidChart BarChart. setStyle must
 * run first, because setData reads the stored style through non-null assertions and throws
 * IllegalStateException when none is set. setData turns each column into one stacked entry inside
 * a single data set, then configures axes, grid, legend and offsets, overwriting some values
 * setStyle set. The left axis step comes from the largest column total, rounded to one significant
 * digit and split across the style's grid lines.
 */
package com.zalvetec.common.ui.chart.mpcharts

import android.graphics.Color

import com.zalvetec.common.ui.chart.StackedBarChartData
import com.zalvetec.common.ui.chart.stackedbar.AxisStyle
import com.zalvetec.common.ui.chart.stackedbar.LegendAlignment
import com.zalvetec.common.ui.chart.stackedbar.LegendPosition
import com.zalvetec.common.ui.chart.stackedbar.StackedBarChart
import com.zalvetec.common.ui.chart.stackedbar.StackedBarChartStyle

import com.github.mikephil.charting.components.Legend.LegendForm
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment
import com.github.mikephil.charting.components.Legend.LegendVerticalAlignment
import com.github.mikephil.charting.components.XAxis.XAxisPosition

import com.github.mikephil.charting.charts.BarChart

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * MPChart实现
 */
class MPStackedBarChart<T : AxisStyle>(chart: BarChart) : StackedBarChart<T> {

    /**
     * Stays null until setStyle is called.
     */
    private var style: StackedBarChartStyle<T>? = null
    private var chart: BarChart = chart

    /**
     * Takes each column's total and rounds the largest; e.g. totals 40 and 96.2 with 5 grid lines
     * give 100 / 5 = 20. With no columns the maximum is null, so the result is 0.
     */
    private fun getGranularity(data: StackedBarChartData): Float {
        val maxDataValue = data.columns
            .map { column -> column.values.sumOf { it.value.toDouble() } }
            .maxOrNull()
        return roundToNextSignificant(maxDataValue ?: 0.0) / style!!.yGridLines
    }

    /**
     * roundToNextSignificant: 96.2 -> 100<br>
     * roundToNextSignificant: 0.0854 -> 0.09<br>
     * roundToNextSignificant: 0.849 -> 0.8<br>
     */
    private fun roundToNextSignificant(x: Double): Float {
        // Zero, NaN and infinite inputs return 0 and never reach log10.
        if (x.isInfinite() || x.isNaN() || x == 0.0) return 0f
        // roundTo is the decimal shift that leaves one digit before the point: 3456 has
        // ceil(log10) 4, so roundTo is -3 and mult is 0.001, and round(3.456) = 3 gives 3 / 0.001
        // = 3000.
        val roundTo = 1 - ceil(log10(abs(x))).toFloat().toInt()
        val mult = 10.0.pow(roundTo).toFloat()
        return (x * mult).roundToInt() / mult
    }

    private fun toBarDataSet(data: StackedBarChartData) : BarDataSet {
        // Each column becomes one stacked entry at x = its index, holding one value per category
        // in data.categories order. A category the column lacks becomes 0, and if a category
        // appears twice only the first counts.
        val entries = data.columns.mapIndexed { index, column ->
            val values = data.categories.map { category ->
                val value = column.values.firstOrNull { it.category == category }
                value?.value ?: 0f
            }
            BarEntry(index.toFloat(), values.toFloatArray())
        }
        return BarDataSet(entries, style!!.title).apply {
            h(false)
            g(data.categories.map { it.color })
        }
    }

    private fun toChartData(data: StackedBarChartData): BarData {
        val barDataSet = toBarDataSet(data)
        return BarData(barDataSet).apply {
            g(style!!.barWidthToSpaceRatio)
        }
    }

    /**
     * Multiplies by display density and drops the fraction: 1.3 at density 2.75 is 3.575, returned
     * as 3.0.
     */
    private fun toDp(value: Float) = (value * chart.resources.displayMetrics.density).toInt().toFloat()

    override fun setData(data: StackedBarChartData) {
        if (style == null) error("Before calling setData, please call setStyle")
        with(chart) {
            setData(toChartData(data))
            xAxis.apply {
                position = XAxisPosition.BOTTOM
                axisLineWidth = style!!.xAxisStyle?.axisLineWidth?.let(::toDp) ?: 0f
                axisLineColor = style!!.xAxisStyle?.axisLineColor?.color ?: 0
                // Elvis binds tighter than >, so the axis line is drawn only for a positive width.
                setDrawAxisLine(style!!.xAxisStyle?.axisLineWidth ?: 0f > 0)
                textSize = style!!.textSizeForIntrinsicHeight.toFloat()
                textColor = style!!.xAxisStyle?.getTextColor() ?: 0
                granularity = 1f
                // With centring on, the renderer takes label positions from the centred entries.
                setCenterAxisLabels(true)
                // Side padding is given in x units as a fraction of bar width; e.g.
                // paddingStartEnd 8 and barWidth 16 add 0.5 on each side.
                spaceMin = style!!.paddingStartEnd / style!!.barWidth
                spaceMax = style!!.paddingStartEnd / style!!.barWidth
                setDrawGridLines(false)
            }
            with(axisRight) {
                this.setDrawAxisLine(false)
                this.setDrawLabels(false)
                this.setDrawGridLines(true)
                this.gridColor = style!!.yGridLine?.color?.color ?: Color.parseColor("#EAE5EB")
                this.axisLineWidth = 0f
                this.axisLineColor = 0
                this.zeroLineColor = 0
            }
            with(axisLeft) {
                axisLineWidth = style!!.yAxisStyle?.axisLineWidth?.let(::toDp) ?: 0f
                axisLineColor = style!!.yAxisStyle?.axisLineColor?.color ?: 0
                setDrawAxisLine(style!!.yAxisStyle?.axisLineWidth ?: 0f > 0)
                textSize = style!!.textSizeForIntrinsicHeight.toFloat()
                textColor = style!!.yAxisStyle?.getTextColor() ?: 0
                setDrawGridLines(style!!.yGridLine != null)
                gridColor = style!!.yGridLine?.color?.color ?: 0
                // Label step from getGranularity; the axis always starts at 0.
                granularity = getGranularity(data)
                axisMinimum = 0f
            }
            xAxis.granularity = 1f
            with(legend) {
                form = LegendForm.CIRCLE
                formSize = 8f
                textColor = Color.parseColor("#6C707A")
                xEntrySpace = 10f
                yOffset = 30f
            }
            setDrawBarShadow(false)
            isHighlightFullBarEnabled = false
            description.isEnabled = false
            isAutoScaleMinMaxEnabled = true
            // Both zero lines get a width of 0.0001, and the left one reuses the grid colour set
            // just above.
            axisRight.zeroLineWidth = 0.0001f
            with(axisLeft) {
                setDrawZeroLine(true)
                zeroLineWidth = 0.0001f
                zeroLineColor = axisLeft.gridColor
            }
            // Bars are fitted to the x range only when the style has a positive bar width.
            setFitBars(style!!.barWidth > 0)
            // Half of paddingTop, taken as a negative bottom offset and capped at -23. For
            // example, 30 gives -15 and 60 gives -23. It is added to the legend offsets from setStyle.
            val legendBottomOffset = if (style!!.legendPosition == LegendPosition.BOTTOM) (-style!!.legendYBottomSpacing).toFloat() else 0f
            // extraTopOffset reads back in pixels while setExtraOffsets takes dp, so the top is
            // worked out again from the style as in setStyle.
            val legendTopOffset = if (style!!.legendPosition == LegendPosition.TOP) (style!!.legendYTopSpacing * 2).toFloat() else 0f
            // setExtraOffsets replaces all four extra offsets, so left and right become 0 and
            // setStyle's top and bottom are overwritten; e.g. legendYBottomSpacing 10 with
            // paddingTop 30 gives -10 + -15 = -25.
            setExtraOffsets(0f, legendTopOffset, 0f, legendBottomOffset + Math.max(-23f, -(style!!.paddingTop / 2).toFloat()))
        }
    }

    override fun setStyle(style: StackedBarChartStyle<T>) {
        this.style = style
        with(chart) {
            // Only TOP places the legend at the top. Any other position puts it at the bottom, and
            // any alignment besides the three listed falls back to LEFT.
            style.legendPosition.let { position ->
                legend.verticalAlignment =
                    if (position == LegendPosition.TOP) LegendVerticalAlignment.TOP
                    else LegendVerticalAlignment.BOTTOM
                legend.horizontalAlignment = when (style.legendHorizontalAlignment) {
                    LegendAlignment.LEFT -> LegendHorizontalAlignment.LEFT
                    LegendAlignment.CENTER -> LegendHorizontalAlignment.CENTER
                    LegendAlignment.RIGHT -> LegendHorizontalAlignment.RIGHT
                    else -> LegendHorizontalAlignment.LEFT
                }
            }
            setBackgroundColor(style.backgroundColor)
            // A top legend adds twice its spacing above, e.g. 12 gives 24. A bottom legend gets
            // its spacing as a negative bottom offset.
            extraTopOffset = if (style.legendPosition == LegendPosition.TOP) (style.legendYTopSpacing * 2).toFloat() else 0f
            extraBottomOffset = if (style.legendPosition == LegendPosition.BOTTOM) (-style.legendYBottomSpacing).toFloat() else 0f
        }
        with(chart.xAxis) {
            setPosition(XAxisPosition.BOTTOM)
            spaceMin = style.paddingStartEnd / style.barWidth
            spaceMax = style.paddingStartEnd / style.barWidth
            this.setDrawGridLines(false)
        }
    }

}
