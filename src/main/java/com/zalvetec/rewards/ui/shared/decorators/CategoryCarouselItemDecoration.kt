/*
 * Makes each category carousel item fill the parent's height and adds side gaps, wider before the
 * first item and after the last one.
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

class CategoryCarouselItemDecoration(private val totalElements: Int): RecyclerView.ItemDecoration() {

    private fun getWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        return width - (context.resources.getDimensionPixelSize(R.dimen.space_x2) * 2) -
        (context.resources.getDimensionPixelSize(R.dimen.category_item_width) * 4) -
                (context.resources.getDimensionPixelSize(R.dimen.space_x2))
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val resources = view.context.resources
        // These layout params are changed while offsets are measured, so every item takes the
        // RecyclerView's full height.
        view.layoutParams.apply {
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val margin = resources.getDimensionPixelSize(R.dimen.space_x2)
        val endMargin = resources.getDimensionPixelSize(R.dimen.space_x4)
        // lastIndex comes from totalElements, not the adapter, so the trailing space_x4 gap lands
        // on the last item only when both counts agree. For example, totalElements 4 gives it to
        // position 3.
        val lastIndex = totalElements.minus(1)
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) endMargin else margin
        outRect.right = if (position == lastIndex) endMargin else margin
    }
}
