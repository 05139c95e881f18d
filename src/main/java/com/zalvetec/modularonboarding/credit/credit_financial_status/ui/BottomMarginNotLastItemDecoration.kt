package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap below every item but the last one.
 */
class BottomMarginNotLastItemDecoration(private val marginDp: Int = 16) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.bottom = (marginDp * view.resources.displayMetrics.density).toInt()
        }
    }
}
