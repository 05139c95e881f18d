/*
 * Shows AispProvider items in a RecyclerView and reports row taps through onProviderSelected. Rows
 * are inflated here, filled by AispProviderViewHolder, and ListAdapter diffs each submitted list
 * on a background thread using providerId for identity and full equality for contents.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.modularonboarding.aisp.common.model.AispProvider
import com.zalvetec.modularonboarding.aisp.databinding.ItemAispProviderBinding

internal class AispProviderListAdapter(
    private val onProviderSelected: (provider: AispProvider) -> Unit,
) : ListAdapter<AispProvider, AispProviderViewHolder>(providersListDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AispProviderViewHolder {
        val view = ItemAispProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AispProviderViewHolder(view).apply {
            view.root.setOnClickListener {
                // The position is read when the click happens, not when the holder is created,
                // because holders are recycled. NO_POSITION means the row is being removed or is
                // not laid out yet, so that tap is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onProviderSelected(getItem(bindingAdapterPosition))
            }
        }
    }

    override fun onBindViewHolder(holder: AispProviderViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    companion object {
        private val providersListDiff = object : DiffUtil.ItemCallback<AispProvider>() {

            override fun areItemsTheSame(
                oldItem: AispProvider,
                newItem: AispProvider,
            ): Boolean {
                // Items with the same providerId count as one row, so a changed name or logo is
                // shown as an in-place update rather than a removal plus an insertion.
                return oldItem.providerId == newItem.providerId
            }

            override fun areContentsTheSame(
                oldItem: AispProvider,
                newItem: AispProvider,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
