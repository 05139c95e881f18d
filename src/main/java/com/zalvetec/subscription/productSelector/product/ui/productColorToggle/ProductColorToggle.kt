/*
 * Draws a round color swatch as a pie with one equal slice per ProductColor, inside a thin stroke
 * ring, plus an outer ring in the primary theme color while checked. setColors and setChecked
 * store their value and invalidate, and onDraw repaints from those fields. Sizes are re-read from
 * dimension resources on each draw, and the Paint and RectF objects are reused across draws.
 */
package com.zalvetec.subscription.productSelector.product.ui.productColorToggle

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.subscription.productSelector.R

import kotlin.math.min

/**
 * Start angle in degrees of the first slice: 0 points to 3 o'clock and angles grow clockwise, as
 * in Canvas.drawArc, so slices begin at the lower-left diagonal.
 */
private const val ANGLE_OFFSET = 135f

internal class ProductColorToggle(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private val fillingPaint = Paint()
    private val outerBorderPaint = Paint()
    private val midBorderPaint = Paint()
    private val innerBorderPaint = Paint()

    private val rectF = RectF()
    private var isChecked: Boolean = false
    private var colors: List<ProductColor> = emptyList()

    init {
        fillingPaint.isAntiAlias = true
        outerBorderPaint.isAntiAlias = true
        midBorderPaint.isAntiAlias = true
        innerBorderPaint.isAntiAlias = true

        setClickableRipple(this)
    }

    private fun Context.getStyledAttributes(
        attrs: IntArray,
        block: TypedArray.() -> Unit
    ) {
        obtainStyledAttributes(attrs).use(block)
    }

    private fun setClickableRipple(view: View) {
        view.context.getStyledAttributes(
            attrs = intArrayOf(R.attr.selectableItemBackgroundBorderless),
        ) {
            // Falls back to 0 when the attribute is missing, and setBackgroundResource(0) then
            // clears the background.
            val selectableItemBackgroundBorderless = getResourceId(0, 0)
            view.setBackgroundResource(selectableItemBackgroundBorderless)
        }
    }

    /**
     * Recycles in finally, so the TypedArray is returned even when block throws.
     */
    private fun TypedArray.use(block: TypedArray.() -> Unit) {
        try {
            block()
        } finally {
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no colors nothing is drawn, not even the rings, and the slice angle is never
        // computed with a zero divisor.
        if (colors.isEmpty()) return

        val selectedStrokeSize: Float = resources.getDimension(R.dimen.card_color_toggle_selected_stroke_size)
        val innerMargin: Float = resources.getDimension(R.dimen.card_color_toggle_inner_margin)
        val innerStrokeSize: Float = resources.getDimension(R.dimen.card_color_toggle_inner_stroke_size)

        val sweepAngle = 360 / colors.size.toFloat()
        val centerX: Float = width / 2f
        val centerY: Float = height / 2f

        // Shrinks the pie so both rings fit. For example, a 100x80 view with selected stroke 2,
        // margin 2 and inner stroke 1 gets radius 40-2-2-1 = 35.
        val radius: Float = min(centerX, centerY) - selectedStrokeSize - innerMargin - innerStrokeSize
        rectF.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        if (isChecked) {
            outerBorderPaint.color = context.getThemeAttrColor(R.attr.crvColorPrimary)
            outerBorderPaint.style = Paint.Style.STROKE
            outerBorderPaint.strokeWidth = selectedStrokeSize

            // In that example the ring is centred at 38, so the 2-wide stroke spans 37 to 39 and
            // stays inside the 40 bound.
            canvas.drawCircle(
                centerX,
                centerY,
                selectedStrokeSize + innerMargin / 2 + radius,
                outerBorderPaint
            )

            // The color is fully transparent, so with default blending this band, innerMargin
            // wide, stays unpainted between the outer ring and the pie.
            midBorderPaint.color = Color.TRANSPARENT
            midBorderPaint.style = Paint.Style.STROKE
            midBorderPaint.strokeWidth = innerMargin
            canvas.drawCircle(
                centerX,
                centerY,
                innerMargin / 2 + radius,
                midBorderPaint
            )
        }

        innerBorderPaint.color = context.getColor(R.color.card_color_toggle_stroke_color)
        innerBorderPaint.style = Paint.Style.STROKE
        innerBorderPaint.strokeWidth = innerStrokeSize
        // Drawn before the slices, which fill out to radius and so cover the inner half of this
        // stroke.
        canvas.drawCircle(
            centerX,
            centerY,
            radius,
            innerBorderPaint
        )

        var angleOffset = ANGLE_OFFSET
        colors.forEach { color ->
            fillingPaint.color = Color.parseColor(color.hexColor)
            fillingPaint.style = Paint.Style.FILL
            canvas.drawArc(rectF, angleOffset, sweepAngle, true, fillingPaint)

            // Two colors give 180-degree slices starting at 135 and 315. Three give 120-degree
            // slices starting at 135, 255 and 375.
            angleOffset += sweepAngle
        }
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
        invalidate()
    }

    fun setColors(colors: List<ProductColor>) {
        this.colors = colors
        invalidate()
    }
}
