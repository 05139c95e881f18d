/*
 * Redraws y-axis labels so each entry index gets its own style colour, with no-op hooks before and
 * after each label's text for subclasses.
 */
package com.zalvetec.common.ui.chart.mpcharts

import android.graphics.Canvas
import android.graphics.Paint

import com.zalvetec.common.ui.chart.stackedbar.AxisFormatter
import com.zalvetec.common.ui.chart.stackedbar.AxisStyle

import com.github.mikephil.charting.components.YAxis

import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class YAxisRenderer<T : AxisStyle>(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer,
    private val axisFormatter: AxisFormatter<T>
) : com.github.mikephil.charting.renderer.YAxisRenderer(viewPortHandler, yAxis, trans) {

    public override fun drawYLabels(c: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        // Disabled bottom or top entries are left out: with 5 entries and both disabled, indices 1
        // to 3 are drawn.
        val from = if (mYAxis.isDrawBottomYLabelEntryEnabled()) 0 else 1
        val to = if (mYAxis.isDrawTopYLabelEntryEnabled()) mYAxis.mEntryCount else mYAxis.mEntryCount - 1
        for (i in from until to) {
            val text = mYAxis.getFormattedLabel(i)
            // positions holds x,y pairs, so entry i's y sits at i*2+1. The x always comes from
            // fixedPosition.
            val myPosition = floatArrayOf(0f, positions.get(i * 2 + 1))
            // The style is picked by entry index, not by value, and its colour is set again before
            // the after-hook.
            axisFormatter.axisStyle(i).apply {
                mAxisLabelPaint.setColor(textColor)
                drawBeforeLabel(c, text, fixedPosition, myPosition.get(1), mAxisLabelPaint, this)
            }
            c.drawText(text!!, fixedPosition, myPosition[1], mAxisLabelPaint)
            axisFormatter.axisStyle(i).apply {
                mAxisLabelPaint.setColor(textColor)
                drawAfterLabel(c, text, fixedPosition, myPosition.get(1), mAxisLabelPaint, this)
            }
        }
    }

    internal open fun drawBeforeLabel(c: Canvas, text: String?, fixedPosition: Float, fl: Float, mAxisLabelPaint: Paint?, axisStyle: T) {}
    internal open fun drawAfterLabel(c: Canvas, text: String?, fixedPosition: Float, fl: Float, mAxisLabelPaint: Paint?, axisStyle: T) {}
}
