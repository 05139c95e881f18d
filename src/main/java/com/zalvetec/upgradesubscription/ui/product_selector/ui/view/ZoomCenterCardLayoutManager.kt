/*
 * Lays cards out in a line and scales each visible one by its distance from the horizontal centre.
 * A card at the middle is full size, shrinking linearly to 0.85 at 90% of the half-width and
 * staying at 0.85 farther out.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class ZoomCenterCardLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    private val mShrinkAmount = 0.15f
    private val mShrinkDistance = 0.9f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // A zero scroll reapplies the scaling to newly laid-out children without moving them.
        scrollHorizontallyBy(0, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val midpoint = width / 2f
        val d0 = 0f
        val d1 = mShrinkDistance * midpoint
        val s0 = 1f
        val s1 = 1f - mShrinkAmount
        for (i in 0 until childCount) {
            val child: View? = getChildAt(i)
            child?.run {
                val childMidpoint =
                    (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                val d = min(d1, abs(midpoint - childMidpoint))
                // E.g. with width 1000, the midpoint is 500 and d1 is 450; a child centred at 725
                // gives d 225 and scale 0.925.
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)

                // Zero width makes d and d1 both 0, which gives NaN, so the child's scale is left
                // unchanged.
                if (scale.isNaN()) return@run
                child.scaleX = scale
                child.scaleY = scale
            }
        }
        return scrolled
    }
}
