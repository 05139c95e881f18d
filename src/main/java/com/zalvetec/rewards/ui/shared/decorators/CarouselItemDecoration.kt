/*
 * Sizes and spaces each card of a horizontal carousel: getItemOffsets sets the card width from
 * getWidth, makes it fill the parent's height, and adds side gaps. The first and last cards get
 * wider outer gaps.
 */
package com.zalvetec.rewards.ui.shared.decorators

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.rewards.R

class CarouselItemDecoration(private val totalElements: Int): RecyclerView.ItemDecoration() {

    private fun getWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // The width is the screen width minus three space_x2 and four space_x9. The Activity cast
        // throws ClassCastException for any other context.
        return width - (context.resources.getDimensionPixelSize(R.dimen.space_x2) * 2) -
                (context.resources.getDimensionPixelSize(R.dimen.space_x9) * 4) -
                (context.resources.getDimensionPixelSize(R.dimen.space_x2))
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val resources = view.context.resources
        view.layoutParams.apply {
            this.width = getWidth(view.context)
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val margin = resources.getDimensionPixelSize(R.dimen.space_x2)
        val endMargin = resources.getDimensionPixelSize(R.dimen.space_x4)
        val lastIndex = totalElements.minus(1)
        val position = parent.getChildAdapterPosition(view)
        // With totalElements 3, position 0 gets space_x4 on its left and position 2 on its right.
        // A single card gets it on both sides.
        outRect.left = if (position == 0) endMargin else margin
        outRect.right = if (position == lastIndex) endMargin else margin
    }
}
