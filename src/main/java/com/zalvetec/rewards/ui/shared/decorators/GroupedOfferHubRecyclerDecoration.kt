/*
 * An item decoration for a grouped offer hub list that reads each child's adapter position and
 * view type.
 */
package com.zalvetec.rewards.ui.shared.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GroupedOfferHubRecyclerDecoration: RecyclerView.ItemDecoration() {

    companion object {
        const val ZERO = 0
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // If the RecyclerView has no adapter, the view type falls back to ZERO.
        val itemViewType = parent.adapter?.getItemViewType(position) ?: ZERO
    }
}
