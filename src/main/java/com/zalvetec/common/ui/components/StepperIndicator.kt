package com.zalvetec.common.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A row of steps joined by a line: the steps up to [currentStep] are filled, the rest outlined,
 * with each step's label under it when labels are shown.
 */
class StepperIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = dp(6f)
    private val labelGap = dp(8f)

    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF1F6FEB.toInt() }
    private val todoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF9AA4B2.toInt()
        style = Paint.Style.STROKE
        strokeWidth = dp(2f)
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF1B1F24.toInt()
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    /**
     * One label per step; a caller may replace any of them.
     */
    val labels: Array<CharSequence> = Array(STEP_COUNT) { "" }

    var currentStep: Int = 0
        set(value) {
            field = value.coerceIn(0, STEP_COUNT - 1)
            invalidate()
        }

    private var labelsShown = false

    fun showLabels(show: Boolean) {
        labelsShown = show
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val labelHeight = if (labelsShown) labelGap + labelPaint.textSize else 0f
        val height = (radius * 2 + todoPaint.strokeWidth + labelHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = (width - paddingLeft - paddingRight) / STEP_COUNT.toFloat()
        val centerY = paddingTop + radius + todoPaint.strokeWidth / 2
        for (step in 0 until STEP_COUNT) {
            val centerX = paddingLeft + slot * (step + 0.5f)
            if (step > 0) {
                val paint = if (step <= currentStep) donePaint else todoPaint
                canvas.drawLine(centerX - slot + radius, centerY, centerX - radius, centerY, paint.withStroke())
            }
            canvas.drawCircle(centerX, centerY, radius, if (step <= currentStep) donePaint else todoPaint)
            if (labelsShown) {
                canvas.drawText(labels[step].toString(), centerX, centerY + radius + labelGap + labelPaint.textSize, labelPaint)
            }
        }
    }

    private fun Paint.withStroke(): Paint = Paint(this).apply { strokeWidth = todoPaint.strokeWidth }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        /** Ordered, approved, on its way to the customer. */
        const val STEP_COUNT = 3
    }
}
