/*
 * Draws a text view's text along a half circle instead of a straight line, over the top or under
 * the bottom as set by the direction attribute. onSizeChanged computes the oval, and onDraw turns
 * it into a fresh arc path on each frame. The text paint is centre-aligned so the text sits at the
 * middle of that arc.
 */
package com.zalvetec.credit.ui.myCredit.ring

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalvetec.credit.R

class CurvedTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    enum class Direction {
        TOP, BOTTOM
    }

    private var direction = Direction.TOP
    private var rect = RectF()
    private var path = Path()

    init {

        context.obtainStyledAttributes(attrs, R.styleable.CurvedTextView)
            .run {
                // The attribute is read as a Direction ordinal, and TOP is used when it is absent.
                val ordinal = getInt(R.styleable.CurvedTextView_direction, direction.ordinal)
                direction = Direction.values()[ordinal]

                recycle()
            }

        paint.apply {
            textAlign = Paint.Align.CENTER
            color = currentTextColor
            letterSpacing = this@CurvedTextView.letterSpacing
        }
    }

    override fun onDraw(canvas: Canvas) {
        when (direction) {
            Direction.TOP -> {
                // Runs from 9 o'clock clockwise through 12 to 3 o'clock; the 20 px vertical offset
                // moves the text inward, toward the centre.
                path.addArc(rect, -180f, 180f)
                canvas.drawTextOnPath(text.toString(), path, 0f, 20F, paint)
            }
            Direction.BOTTOM -> {
                // A negative sweep from 9 o'clock passes through 6 to 3 o'clock, keeping the text
                // upright along the bottom.
                path.addArc(rect, 180f, -180f)
                canvas.drawTextOnPath(text.toString(), path, 0f, 0F, paint)
            }
        }
        // addArc appends to the path, so without this reset every frame would stack another arc.
        path.reset()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        val diff = w - h
        // TOP adds w - h to the bottom, making a circle of diameter w - 2·textSize: w 300, h 100
        // and textSize 20 give 20,20,280,280. BOTTOM centres the oval on the top edge: the same
        // sizes give 20,-80,280,80.
        rect = when (direction) {
            Direction.TOP -> RectF(
                paint.textSize,
                paint.textSize,
                w.toFloat() - paint.textSize,
                h.toFloat() - paint.textSize + diff
            )
            Direction.BOTTOM -> RectF(
                paint.textSize,
                paint.textSize - h.toFloat(),
                w.toFloat() - paint.textSize,
                h.toFloat() - paint.textSize
            )
        }

        super.onSizeChanged(w, h, oldw, oldh)
    }
}
