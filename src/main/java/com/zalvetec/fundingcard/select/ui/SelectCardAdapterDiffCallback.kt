/*
 * Tells RecyclerView's DiffUtil how funding source rows match across list updates: rows are
 * matched by id and compared by full data-class equality.
 */
package com.zalvetec.fundingcard.select.ui

import androidx.recyclerview.widget.DiffUtil

import com.zalvetec.fundingcard.select.model.FundingSource

class SelectCardAdapterDiffCallback : DiffUtil.ItemCallback<FundingSource>() {
    override fun areItemsTheSame(oldItem: FundingSource, newItem: FundingSource): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: FundingSource,
        newItem: FundingSource
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: FundingSource,
        newItem: FundingSource
    ): Any? {
        // Every content change carries this one payload, whichever field differs.
        return "SELECTED_CHANGED"
    }
}
