/*
 * Feeds a list of drawable resource ids into logo cells. ListAdapter diffs each submitted list
 * against the previous one through IntDiffUtilCallback, so only changed ids are rebound.
 */
package com.zalvetec.wallet.payment.sheet.addFundingSource.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.wallet.payment.databinding.ItemFundingSourceLogoBinding

internal class FundingSourceLogosAdapter :
    ListAdapter<Int, FundingSourceLogoViewHolder>(IntDiffUtilCallback()) {
    override fun onBindViewHolder(holder: FundingSourceLogoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundingSourceLogoViewHolder {
        // Inflating against the parent with attachToRoot false gives the right layout params and
        // leaves RecyclerView to add the view itself.
        return FundingSourceLogoViewHolder(ItemFundingSourceLogoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }
}
