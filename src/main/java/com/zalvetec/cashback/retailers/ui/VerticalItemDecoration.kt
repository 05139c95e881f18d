/*
 * Gives each RecyclerView item left and right offsets from two theme dimensions: the screen margin
 * on the outer side of the first and last items, and the item spacing everywhere else.
 */
package com.zalvetec.cashback.retailers.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.cashback.R
import com.zalvetec.design.ContextExtensions.getThemeAttrDimen

class VerticalItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        val itemSpacing = view.context.getThemeAttrDimen(R.attr.spaceX1)
        val screenMargin = view.context.getThemeAttrDimen(R.attr.marginGutter)

        // Neighbours each add one spacing, so with spaceX1 at 8px two items sit 16px apart. A lone
        // item takes this branch, so its right side gets only the spacing.
        if (itemPosition == 0) {
            outRect.left = screenMargin
            outRect.right = itemSpacing
        } else if (itemPosition == state.itemCount - 1) {
            outRect.left = itemSpacing
            outRect.right = screenMargin
        } else {
            outRect.left = itemSpacing
            outRect.right = itemSpacing
        }
    }
}
