/*
 * Draws a filled circle behind each unrotated x-axis label, coloured from that label's style. It
 * does this through the drawBeforeLabel hook, which the generic XAxisRenderer calls before the
 * label text, so the text paints over the circle. The radius comes from the formatter's
 * circleRadiusPx.
 */
package com.zalvetec.common.ui.chart.mpcharts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.zalvetec.common.ui.chart.stackedbar.AxisFormatterForTextAndCircle
import com.zalvetec.common.ui.chart.stackedbar.AxisStyleForTextAndCircle

import com.github.mikephil.charting.components.XAxis

import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 圆形X轴Render
 */
internal class CircledXAxisRenderer(viewPortHandler: ViewPortHandler,
                                    xAxis: XAxis,
                                    trans: Transformer,
                                    private val context: Context,
                                    private val xAxisFormatter: AxisFormatterForTextAndCircle
) : XAxisRenderer<AxisStyleForTextAndCircle>(viewPortHandler, xAxis, trans, xAxisFormatter) {

    /**
     * Reused buffer for font metrics, so drawing a label fills this object instead of creating a
     * new one.
     */
    private var mFontMetricsBuffer = Paint.FontMetrics()
    private val circlePaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        isDither = true
    }

    override fun drawBeforeLabel(c: Canvas,
                                 formattedLabel: String?,
                                 x: Float,
                                 y: Float,
                                 anchor: MPPointF?,
                                 angleDegrees: Float,
                                 axisStyle: AxisStyleForTextAndCircle) {
        // Only labels at a zero angle get a circle.
        if (angleDegrees == 0f) {
            val rect = Rect()
            mAxisLabelPaint.getTextBounds(formattedLabel, 0, formattedLabel?.length ?: 0, rect)
            // getFontMetrics returns the font's recommended line spacing, so the centre sits half
            // a line below y; e.g. y 100 with spacing 30 gives 115.
            val posY = y + mAxisLabelPaint.getFontMetrics(mFontMetricsBuffer) / 2
            val radiusInPx = xAxisFormatter.circleRadiusPx
            circlePaint.color = axisStyle.circleColor
            c.drawCircle(x, posY, radiusInPx, circlePaint)
        }
    }

}
