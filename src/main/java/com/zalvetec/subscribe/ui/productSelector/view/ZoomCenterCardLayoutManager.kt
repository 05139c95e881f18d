/*
 * A LinearLayoutManager that scales each visible child by its distance from the list's horizontal
 * centre. It does this after every layout pass and every horizontal scroll, so the centred card is
 * full size and cards further out shrink.
 */
package com.zalvetec.subscribe.ui.productSelector.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class ZoomCenterCardLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Children shrink to at most 0.85 of full size, reached 0.9 of half the width away from the
     * centre.
     */
    private val mShrinkAmount = 0.15f
    private val mShrinkDistance = 0.9f

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Scrolling by zero applies the scaling to freshly laid-out children without moving them.
        scrollHorizontallyBy(0, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrollHorizontallyBy = super.scrollHorizontallyBy(dx, recycler, state)
        val midpoint = width.toFloat() / 2f
        val d0 = 0.0f
        val d1 = mShrinkDistance * midpoint
        val s0 = 1.0f
        val s1 = 1.0f - mShrinkAmount
        var i = 0
        val childCount = childCount
        while (i < childCount) {
            val child = getChildAt(i)
            if (child != null) {
                val childMidpoint =
                    (getDecoratedRight(child).toFloat() + getDecoratedLeft(child).toFloat()) / 2f
                // Scale shrinks linearly with the child's distance from the horizontal centre
                val d = min(d1, abs(midpoint - childMidpoint))
                // With width 1000, the midpoint is 500 and d1 is 450. A child centred at 275 has d
                // 225, so its scale is 1 - 0.15 × 225/450 = 0.925.
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                // With zero width, d1 is zero and the division gives NaN, so the child's scale is
                // left unchanged.
                if (!scale.isNaN()) {
                    child.scaleX = scale
                    child.scaleY = scale
                }
            }
            i++
        }
        return scrollHorizontallyBy
    }
}
