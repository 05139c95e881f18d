package com.zalvetec.launchpad.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The banner pager's indicator: one short line per banner, centred under the list, the line of the
 * banner in view in the active colour. Each item gets indicatorHeight of room below it for the lines.
 */
internal class ItemDecorator(
    @ColorInt private val inactiveColor: Int,
    @ColorInt private val activeColor: Int,
    private val indicatorHeight: Float,
    indicatorStrokeWidth: Float,
    private val indicatorItemLength: Float,
    private val indicatorItemPadding: Float,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = indicatorStrokeWidth
        isAntiAlias = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight.toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return

        val totalLength = indicatorItemLength * itemCount + indicatorItemPadding * (itemCount - 1)
        val startX = (parent.width - totalLength) / 2f
        val y = parent.height - indicatorHeight / 2f
        val activePosition = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

        for (position in 0 until itemCount) {
            paint.color = if (position == activePosition) activeColor else inactiveColor
            val x = startX + position * (indicatorItemLength + indicatorItemPadding)
            c.drawLine(x, y, x + indicatorItemLength, y, paint)
        }
    }
}
