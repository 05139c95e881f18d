/*
 * Renders paged retailers together with their selection flag. Every created holder receives the
 * shared onRetailerSelected callback, items are bound by position, and RetailerDiffUtilCallback
 * decides which rows change between PagingData updates.
 */
package com.zalvetec.cashback.retailers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.zalvetec.cashback.databinding.ItemRetailersRetailerBinding
import com.zalvetec.cashback.retailers.ui.RetailersState.RetailerWithSelection

internal class RetailersPagingAdapter(
    private val onRetailerSelected: (RetailerWithSelection) -> Unit
) : PagingDataAdapter<RetailerWithSelection, RetailerViewHolder>(RetailerDiffUtilCallback) {

    override fun onBindViewHolder(holder: RetailerViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and such rows are left
        // unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetailerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRetailersRetailerBinding.inflate(inflater, parent, false)
        return RetailerViewHolder(binding, onRetailerSelected)
    }
}
