/*
 * Draws a plain notification dot near the top-right corner of an icon, using the same layer-list
 * slot that CountDrawable uses. createIcon builds the layer list from count_icon and sets the
 * image. setNotificationDot reuses or creates the DotDrawable in the ic_group_count layer, then
 * passes the visibility and placement flags through showDot. draw reads those flags on the next
 * invalidation.
 */
package com.zalvetec.design.icon

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.DrawableRes
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.R
import kotlin.math.min
import androidx.core.content.ContextCompat

class DotDrawable(context: Context) : Drawable() {
    private val badgePaint: Paint = Paint()

    private var willDraw: Boolean = false
    /**
     * When true, the dot centre sits only half a radius in from the right edge, so part of the dot
     * can extend past the bounds; when false, it moves a full radius in and the dot stays inside.
     */
    private var allowHorizontalOffset = true
    /**
     * Same rule as the horizontal flag, applied to the distance from the top edge.
     */
    private var allowVerticalOffset = true

    init {
        badgePaint.color = ContextExtensions.getThemeAttrColor(context, R.attr.crvColorOnSurface)
        badgePaint.isAntiAlias = true
        badgePaint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {
        if (!willDraw) {
            return
        }

        val bounds = bounds
        val width = (bounds.right - bounds.left).toFloat()
        val height = (bounds.bottom - bounds.top).toFloat()

        // The radius is a sixth of the shorter side. For 48x48 bounds it is 8, so the centre is
        // (44, 4) with both offsets allowed and (40, 8) with neither.
        val radius = ((min(width, height) / 6))
        canvas.drawCircle(
            (width - (if(allowHorizontalOffset)radius / 2 else radius)),
            0 + (if(allowVerticalOffset)radius / 2 else radius),
            radius.toInt().toFloat(),
            badgePaint
        )

    }

    override fun setAlpha(alpha: Int) {
        // Stub.
    }

    override fun setColorFilter(cS: ColorFilter?) {
        // Stub.
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    /**
     * The placement flags are stored before invalidation, so the redraw already uses the new
     * position.
     */
    fun showDot(showDot: Boolean, allowHorizontalOffset: Boolean, allowVerticalOffset: Boolean) {
        this.allowHorizontalOffset = allowHorizontalOffset
        this.allowVerticalOffset = allowVerticalOffset
        willDraw =  showDot
        invalidateSelf()
    }

    companion object {
        /**
         * The dot shares the count layer id, so a later CountDrawable.setCount on this icon
         * replaces the dot with a badge, and the reverse also holds.
         */
        fun createIcon(context: Context, @DrawableRes resId: Int, showDot: Boolean, allowHorizontalOffset: Boolean = true, allowVerticalOffset: Boolean = true): LayerDrawable {
            val layerDrawable = ContextCompat.getDrawable(context, R.drawable.count_icon) as LayerDrawable
            layerDrawable.setDrawableByLayerId(R.id.ic_icon, ContextCompat.getDrawable(context, resId))
            setNotificationDot(context, layerDrawable, showDot, allowHorizontalOffset, allowVerticalOffset)
            return layerDrawable
        }

        /**
         * Null icons are skipped, and non-LayerDrawable icons throw on the cast. The placement
         * flags default to true, so the dot sits at the corner offset unless a caller opts out.
         */
        fun setNotificationDot(context: Context, navigationIcon: Drawable?, showDot: Boolean, allowHorizontalOffset: Boolean = true, allowVerticalOffset: Boolean = true) {
            navigationIcon?.let {
                val layerDrawable = navigationIcon as LayerDrawable
                val drawable = layerDrawable.findDrawableByLayerId(R.id.ic_group_count)
                val dotDrawable =
                    drawable as? DotDrawable ?: DotDrawable(context)
                dotDrawable.showDot(showDot, allowHorizontalOffset, allowVerticalOffset)

                layerDrawable.mutate()
                layerDrawable.setDrawableByLayerId(R.id.ic_group_count, dotDrawable)
                layerDrawable.invalidateSelf() // Refresh the layout
            }
        }
    }
}
