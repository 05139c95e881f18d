package com.zalvetec.wallet.payment.sheet.addFundingSource.ui

import androidx.recyclerview.widget.RecyclerView

// Draws children in reverse order so that earlier logos end up on top of later ones.
internal class FundingSourceLogosDrawingOrderCallback : RecyclerView.ChildDrawingOrderCallback {
    override fun onGetChildDrawingOrder(childCount: Int, index: Int): Int {
        // With 5 children, index 0 draws child 4 and index 4 draws child 0.
        return childCount - index - 1
    }
}
