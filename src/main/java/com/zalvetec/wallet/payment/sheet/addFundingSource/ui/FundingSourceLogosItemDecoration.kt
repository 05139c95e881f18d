package com.zalvetec.wallet.payment.sheet.addFundingSource.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.ContextExtensions.getThemeAttrDimen
import com.zalvetec.wallet.payment.R

// Shifts every logo after the first to the left so that neighbouring logos overlap.
internal class FundingSourceLogosItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Positions 0 and NO_POSITION (-1) get no shift; every other logo moves left by the
        // spaceX3 theme dimension to overlap.
        val left = if (position > 0) parent.context.getThemeAttrDimen(R.attr.spaceX3) * -1 else 0
        outRect.set(left, 0, 0, 0)
    }
}
