/*
 * Draws a circular progress ring in three layers: a full background oval, an arc from 12 o'clock
 * sweeping clockwise by progress × 360°, and a filled dot over the arc's start. The arc uses a
 * SweepGradient rotated to begin at the top when its color array has two or more colors, and a
 * single color otherwise. setProgress stores the fraction and reloads the colors through
 * applyRingShade. onSizeChanged rebuilds the oval and the gradient around the new centre, so both
 * paths must keep the shader in step.
 */
package com.zalvetec.credit.ui.myCredit.ring

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ArrayRes
import androidx.annotation.FloatRange
import com.zalvetec.credit.R

class Ring(context: Context, attrs: AttributeSet) : View(context, attrs) {
    companion object {

        private const val DEFAULT_RING_WIDTH: Float = 200f

        private const val DEFAULT_RING_HEIGHT: Float = 200f

        private const val DEFAULT_COLOR: Int = -0x777778

        private const val DEFAULT_STROKE_WIDTH: Float = 40F
    }

    private var circleStrokeWidth: Float = DEFAULT_STROKE_WIDTH

    private var ringWidth = DEFAULT_RING_WIDTH
    private var ringHeight = DEFAULT_RING_HEIGHT

    private var colors: MutableList<Int> = arrayListOf()

    private var backgroundRingColor = DEFAULT_COLOR

    private var rect: RectF = RectF(0f, 0f, ringWidth, ringHeight)
    /**
     * Starts outside 0..1, so no progress arc is drawn until setProgress is called.
     */
    private var progress: Double = -1.0

    private val shaderPaint = Paint().apply {
        isAntiAlias = true
        isDither = false
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val defaultPaint = Paint().apply {
        isAntiAlias = true
        isDither = false
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val ringEndShapePaint = Paint().apply {
        isAntiAlias = true
        isDither = false
        style = Paint.Style.FILL_AND_STROKE
        strokeCap = Paint.Cap.ROUND
    }

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Ring, 0, R.style.Curve_CreditRing
        )

        try {
            circleStrokeWidth =
                a.getDimension(R.styleable.Ring_strokeWidth, DEFAULT_STROKE_WIDTH)
            backgroundRingColor =
                a.getColor(R.styleable.Ring_background_ring_color, DEFAULT_COLOR)
            // Applied without invalidate while the view is being built; ringWidth and ringHeight
            // are still 200 here, so any gradient is centred at 100,100 until onSizeChanged
            // rebuilds it.
            applyRingShade(a.getResourceId(R.styleable.Ring_colors, R.array.default_ring_colors), false)

            defaultPaint.strokeWidth = circleStrokeWidth
            defaultPaint.color = backgroundRingColor
        } finally {
            a.recycle()
        }
    }

    /**
     * 그러데이션하는 색상 설정
     */
    @SuppressLint("ResourceType")
    private fun applyRingShade(@ArrayRes resourceId: Int, invalidate: Boolean = true) {
        // The array needs at least one color, because the single-color branch and the end dot both
        // read colors.first().
        val colorsRes = context.resources.obtainTypedArray(resourceId)
        colors.clear()
        for (i in 0 until colorsRes.length()) {
            colors.add(colorsRes.getColor(i, DEFAULT_COLOR))
        }

        // 색상이 2개 이상이면 SweepGradient, 아니면 단색
        shaderPaint.run {
            strokeWidth = circleStrokeWidth
            if (colors.size >= 2) {
                val shader = SweepGradient(ringWidth / 2, ringHeight / 2, colors.toIntArray(), null)
                val matrix = Matrix()
                // SweepGradient starts at 3 o'clock; rotating it 270° about the centre moves its
                // start to 12 o'clock, where the arc begins.
                matrix.preRotate(270f, ringWidth / 2, ringHeight / 2)
                shader.setLocalMatrix(matrix)
                setShader(shader)
            } else {
                color = colors.first()
                setShader(null)
            }
        }

        // 선 끝 Shade
        ringEndShapePaint.run {
            // The dot takes the last color only when progress is exactly 1.0, and the first color
            // in every other case.
            color = when (progress) {
                0.0 -> {
                    colors.first()
                }
                1.0 -> {
                    colors.last()
                }
                else -> {
                    colors.first()
                }
            }
        }

        colorsRes.recycle()
        if (invalidate) {
            invalidate()
        }
    }

    private fun drawDefaultRing(canvas: Canvas) {
        canvas.drawOval(rect, defaultPaint)
    }

    private fun drawProgressRing(canvas: Canvas) {
        // Starts at -90°, the top of the ring; a progress of 0.25 sweeps 90° and ends at 3
        // o'clock.
        canvas.drawArc(
            rect,
            -90f,
            (360 * progress).toFloat(),
            false,
            shaderPaint
        )
    }

    private fun drawRingEndShape(canvas: Canvas) {
        // Centred at the top middle with half the stroke as its radius, so it covers the arc's
        // start cap.
        canvas.drawCircle(
            ringWidth / 2f,
            circleStrokeWidth / 2f,
            circleStrokeWidth / 2,
            ringEndShapePaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // invalidate 순서 주의할 것
        // 선 기본 도형
        drawDefaultRing(canvas)

        // The background oval and the dot are drawn whatever the progress, in this order so that
        // the dot lands on top of the arc.
        if (progress in 0.0..1.0) {
            // 진행률 도형
            drawProgressRing(canvas)
        }

        // 선 끝 Shape
        drawRingEndShape(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        ringWidth = w.toFloat()
        ringHeight = h.toFloat()

        // Insetting by half the stroke keeps the stroke inside the view: 200×200 with a stroke of
        // 40 gives 20,20,180,180.
        rect = RectF(
            circleStrokeWidth / 2,
            circleStrokeWidth / 2,
            ringWidth - circleStrokeWidth / 2,
            ringHeight - circleStrokeWidth / 2
        )

        shaderPaint.run {
            // With fewer than two colors, the solid color set in applyRingShade stays in use.
            if (colors.size >= 2) {
                val shader = SweepGradient((ringWidth / 2), (ringHeight / 2), colors.toIntArray(), null)
                val matrix = Matrix()
                matrix.preRotate(270f, ringWidth / 2, ringHeight / 2)
                shader.setLocalMatrix(matrix)
                setShader(shader)
            }
        }
    }

    fun setProgress(
        @FloatRange(from = 0.0, to = 1.0) progress: Double,
        @ArrayRes resourceId: Int,
        invalidate: Boolean = true
    ) {
        // The value is not clamped, so anything outside 0..1 just hides the arc in onDraw.
        this.progress = progress

        applyRingShade(resourceId, invalidate)
    }
}
