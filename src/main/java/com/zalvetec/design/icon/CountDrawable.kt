/*
 * Draws a numeric badge in the top-right corner of an icon and places it into the count slot of a
 * layered icon. createIcon builds the layer list from the count_icon resource and swaps in the
 * caller's image. setCount then finds or creates the CountDrawable in the ic_group_count layer and
 * updates its text. The instance setCount stores the text and a visibility flag, and draw reads
 * both on the next invalidation.
 */
package com.zalvetec.design.icon

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.DrawableRes
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import kotlin.math.min
import androidx.core.content.ContextCompat

class CountDrawable(context: Context) : Drawable() {
    private val badgePaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private val txtRect: Rect = Rect()
    private var text: String = ""
    /**
     * Set only by setCount; while false, draw paints nothing.
     */
    private var willDraw: Boolean = false

    init {
        val textSize = context.resources.getDimension(R.dimen.icon_count_text_size)
        // The badge fills with the theme's on-surface colour, and the text uses the surface colour
        // so it contrasts with the fill.
        badgePaint.color = ContextExtensions.getThemeAttrColor(context, R.attr.crvColorOnSurface)
        badgePaint.isAntiAlias = true
        badgePaint.style = Paint.Style.FILL

        textPaint.color = ContextExtensions.getThemeAttrColor(context, R.attr.crvColorSurface)
        textPaint.typeface = Typeface.DEFAULT
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        if (!willDraw) {
            return
        }

        val bounds = bounds
        val width = (bounds.right - bounds.left).toFloat()
        val height = (bounds.bottom - bounds.top).toFloat()

        // The radius is a quarter of the shorter side. For 48x48 bounds it is 12, so the circle is
        // centred at (42, 6) and, for one or two digits, drawn with radius 17 (12 + 5.5
        // truncated).
        val radius = ((min(width, height) / 4))
        val bigRadius = (radius + 5.5)
        // For positive counts, more than two characters means 100 or more; these get a circle with
        // radius plus 10 (22 for 48x48) and the label "99+".
        if(text.length > 2) {
            canvas.drawCircle(width - radius / 2, 0 + radius / 2, (radius + 10).toInt().toFloat(), badgePaint)
        }
        else{
            canvas.drawCircle(width - radius / 2, 0 + radius / 2, bigRadius.toInt().toFloat(), badgePaint)
        }

        textPaint.getTextBounds(text, 0, text.length, txtRect)
        val textHeight = txtRect.bottom - txtRect.top
        // The baseline sits half the measured text height below the circle centre, so the glyphs
        // are roughly centred vertically on it; the extra 2px lift is applied when drawing.
        val textY = (0 + radius / 2) + (textHeight / 2f)
        if(text.length > 2) {
            canvas.drawText("99+", width - radius / 2, textY - 2f, textPaint)
        }
        else{
            canvas.drawText(text, width - radius / 2, textY - 2f, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        // Stub.
    }

    override fun setColorFilter(cS: ColorFilter?) {
        // Stub.
    }

    /**
     * Reporting UNKNOWN keeps the framework from assuming the badge is opaque or transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    /**
     * A zero or negative count hides the badge, but the text is still stored.
     */
    fun setCount(count: Int) {
        text =  "$count"
        willDraw = count > 0
        invalidateSelf()
    }

    companion object {
        /**
         * The returned drawable is a fresh layer list with the count layer already set, so it can
         * be passed straight back to setCount later.
         */
        fun createIcon(context: Context, @DrawableRes resId: Int, count: Int): LayerDrawable {
            val layerDrawable = ContextCompat.getDrawable(context, R.drawable.count_icon) as LayerDrawable
            layerDrawable.setDrawableByLayerId(R.id.ic_icon, ContextCompat.getDrawable(context, resId))
            setCount(context, layerDrawable, count)
            return layerDrawable
        }

        /**
         * A null icon is ignored, and an icon that is not a LayerDrawable throws on the cast. An
         * existing CountDrawable in the layer is reused; anything else there, including a
         * DotDrawable, is replaced by a new one.
         */
        fun setCount(context: Context, navigationIcon: Drawable?, count: Int) {
            navigationIcon?.let {
                val layerDrawable = navigationIcon as LayerDrawable
                val drawable = layerDrawable.findDrawableByLayerId(R.id.ic_group_count)
                val countDrawable =
                    drawable as? CountDrawable ?: CountDrawable(context)
                countDrawable.setCount(count)

                // mutate detaches this layer list's state so the change does not spread to other
                // drawables loaded from the same resource.
                layerDrawable.mutate()
                layerDrawable.setDrawableByLayerId(R.id.ic_group_count, countDrawable)
                layerDrawable.invalidateSelf() // Refresh the layout
            }
        }
    }
}
