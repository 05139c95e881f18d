/*
 * Shows the paging load state as an extra list row. Each holder gets the same onRetry callback
 * when it is created and is rebound with the current LoadState.
 */
package com.zalvetec.cashback.retailers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.zalvetec.cashback.databinding.ItemRetailerLoadingErrorBinding

internal class RetailersLoadingErrorAdapter(
    private val onRetry: () -> Unit
) : LoadStateAdapter<RetailerLoadingErrorViewHolder>() {

    override fun onBindViewHolder(holder: RetailerLoadingErrorViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * loadState is not used here; the holder is created without state, and the state arrives later
     * through bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RetailerLoadingErrorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRetailerLoadingErrorBinding.inflate(inflater, parent, false)
        return RetailerLoadingErrorViewHolder(binding, onRetry)
    }
}
