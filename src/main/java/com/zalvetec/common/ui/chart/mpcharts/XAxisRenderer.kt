/*
 * Replaces MPAndroidChart's x-axis label drawing so that each label is styled by its own entry.
 * drawLabels converts entry positions to pixels and skips those outside the viewport. For each
 * visible label it derives an index from the entry value. The private drawLabel looks up that
 * index's style, sets the paint colour, and wraps the library's text drawing between two hooks
 * that do nothing here, so subclasses can paint under or over the text. Labels that are too long
 * are either wrapped onto several lines or cut short.
 */
package com.zalvetec.common.ui.chart.mpcharts

import android.graphics.Canvas

import com.zalvetec.common.ui.chart.stackedbar.AxisFormatter
import com.zalvetec.common.ui.chart.stackedbar.AxisStyle

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis

import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class XAxisRenderer<T : AxisStyle>(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    private val axisFormatter: AxisFormatter<T>
) : com.github.mikephil.charting.renderer.XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * The colour is set before the first hook, so both hooks and the text see it. The paint keeps
     * the last label's colour after the loop ends.
     */
    private fun drawLabel(
        canvas: Canvas, formattedLabel: String?, x: Float, y: Float,
        anchor: MPPointF?,
        angleDegrees: Float, originalIndex: Int
    ) {
        val axisStyle = axisFormatter.axisStyle(originalIndex)
        mAxisLabelPaint.setColor(axisStyle.textColor)
        drawBeforeLabel(canvas, formattedLabel, x, y, anchor, angleDegrees, axisStyle)
        super.drawLabel(canvas, formattedLabel, x, y, anchor, angleDegrees)
        drawAfterLabel(canvas, formattedLabel, x, y, anchor, angleDegrees, axisStyle)
    }

    public override fun drawLabels(canvas: Canvas?, pos: Float, anchor: MPPointF?) {
        if (canvas == null) return
        val labelRotationAngleDegrees = mXAxis.getLabelRotationAngle()
        val centeringEnabled: Boolean = mXAxis.isCenterAxisLabelsEnabled()
        // Positions are x,y pairs for the transformer. Only the x slots are filled, and the y
        // slots stay 0.
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        var i = 0
        while (i < positions.size) {

            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries.get(i / 2)
            } else {
                positions[i] = mXAxis.mEntries.get(i / 2)
            }
            i += 2
        }
        mTrans?.pointValuesToPixel(positions)
        i = 0
        while (i < positions.size) {
            val x = positions[i]
            if (mViewPortHandler!!.isInBoundsX(x)) {
                val label: String? = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2]!!, mXAxis as AxisBase)
                // Truncating the entry value gives the index used to pick the style; e.g. entry
                // 2.0 uses style 2.
                val originalIndex = mXAxis.mEntries[i / 2].toInt()
                val labelMaxSize: Int = mXAxis.getLabelMaxSize()
                if (mXAxis.isWordWrapEnabled()) {
                    val lines = computeLines(label)
                    val lineHeight = mXAxis.getLabelRotatedHeight()
                    var yOffset = 0f
                    // On a TOP axis the block is lifted by half the height of its extra lines,
                    // e.g. 3 lines of 20 px start 20 px up. Otherwise it starts half a line down.
                    // Both cases then add 4 dp.
                    yOffset = if (mXAxis.getPosition() === XAxis.XAxisPosition.TOP) {
                        -lineHeight * (lines.size - 1) / 2f
                    } else {
                        lineHeight / 2f
                    }
                    yOffset += Utils.convertDpToPixel(4f)
                    for (line in lines) {
                        drawLabel(
                            canvas, line, x, pos + yOffset,
                            anchor, labelRotationAngleDegrees, originalIndex
                        )
                        yOffset += lineHeight
                    }
                } else {
                    // A label over labelMaxSize keeps its first labelMaxSize characters plus
                    // "...". The label step becomes the rounded length ratio: 25 characters with a
                    // limit of 10 gives 2.5, rounded to 3.
                    if (labelMaxSize > 0 && label?.length ?: 0 > labelMaxSize) {
                        mAxisLabelModulus = Math.round((label?.length ?: 0).toFloat() / labelMaxSize)
                        drawLabel(
                            canvas, mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2]!!, mXAxis as AxisBase)!!.substring(0, labelMaxSize) + "...", x, pos,
                            anchor, labelRotationAngleDegrees, originalIndex
                        )
                    } else {
                        drawLabel(canvas, label, x, pos, anchor, labelRotationAngleDegrees, originalIndex)
                    }
                }
            }
            // Advances by mAxisLabelModulus labels, so a step raised for one long label also skips
            // the labels after it.
            i += mAxisLabelModulus * 2
        }
    }

    /**
     * No-op hook, called after the colour is set and before the text; CircledXAxisRenderer draws
     * its circle here.
     */
    internal open fun drawBeforeLabel(
        c: Canvas, formattedLabel: String?,
        x: Float, y: Float, anchor: MPPointF?,
        angleDegrees: Float, axisStyle: T
    ) {
    }

    internal open fun drawAfterLabel(
        c: Canvas, formattedLabel: String?,
        x: Float, y: Float, anchor: MPPointF?,
        angleDegrees: Float, axisStyle: T
    ) {
    }

}
