package com.britenix.curve.v2.wallet.views.wallet

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LayoutManager responsible for the zoom out effect when scrolling horizontally in the card view.
 */
class ZoomCenterCardLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * The amount to shrink a card view when it is not focused in the center.
     * The higher it is, the view will shrink more.
     */
    private val shrinkAmount = 0.15f

    /**
     * Fraction of half the parent's width at which an item's center reaches the
     * smallest scale; items further away from the parent's center are not shrunk further.
     */
    private val shrinkDistance = 0.9f // shrink 90% away

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // A zero-distance scroll applies the scaling right after layout, before the user has
        // scrolled.
        scrollHorizontallyBy(0, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val midpoint = width / 2f
        val d0 = 0f
        val d1 = shrinkDistance * midpoint
        val s0 = 1f
        val s1 = 1f - shrinkAmount
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            val d = Math.min(d1, Math.abs(midpoint - childMidpoint))
            // Linear from 1 at the center to 0.85 at d1. E.g. width 1000 gives midpoint 500 and d1
            // 450; a card 225 px off center scales to 0.925, and one 450 px or more away to 0.85.
            val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
            // d1 is 0 when width is 0 (not yet measured), giving 0/0; the scale is then left
            // unchanged.
            if (!scale.isNaN()) {
                child.scaleX = scale
                child.scaleY = scale
            }
        }
        return scrolled
    }
}
