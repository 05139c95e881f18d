/*
 * Shows consent rows in a RecyclerView, where tapping a row expands or collapses its subtitle.
 * onCreateViewHolder inflates the row binding and hands it to a ViewHolder, and onBindViewHolder
 * passes the item at that position to bind. Whether a row is expanded is kept only in its views,
 * not in the items, so a rebound row always starts collapsed. DiffCallback compares items by full
 * equality for both identity and content.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.modularonboarding.aisp.R
import com.zalvetec.modularonboarding.aisp.databinding.ItemOpenBankingAispConsentBinding

class OpenBankingAispConsentItemsAdapter :
    ListAdapter<OpenBankingAispConsentItem, OpenBankingAispConsentItemsAdapter.ViewHolder>(
        DiffCallback()
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemViewBinding =
            ItemOpenBankingAispConsentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(itemViewBinding.root, itemViewBinding)
    }

    /**
     * Inner so that bind can read the adapter's itemCount when it decides whether to show the
     * divider.
     */
    inner class ViewHolder(
        itemView: View,
        private val binding: ItemOpenBankingAispConsentBinding
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: OpenBankingAispConsentItem) {
            binding.listItemOpenBankingAispConsent.title.setText(item.itemTitle)
            // Reset to the down arrow because a recycled holder may still show the up arrow left
            // by an expanded row.
            binding.listItemOpenBankingAispConsent.iconEnd.setImageResource(R.drawable.ic_round_expand_circle_down)
            binding.listItemOpenBankingAispConsent.subtitle.setText(item.itemSubTitle)
            binding.listItemOpenBankingAispConsent.subtitle.isVisible = false
            // Only the last row has no divider: with 3 items, position 2 equals itemCount - 1, so
            // its divider is hidden.
            binding.listItemOpenBankingAispConsent.divider.isVisible = bindingAdapterPosition != itemCount - 1
            // Each tap flips the subtitle and picks a matching arrow: a hidden subtitle shows the
            // down arrow and a visible one shows the up arrow.
            binding.listItemOpenBankingAispConsent.setOnClickListener {
                binding.listItemOpenBankingAispConsent.subtitle.isVisible =
                    binding.listItemOpenBankingAispConsent.subtitle.isVisible.not()
                if (binding.listItemOpenBankingAispConsent.subtitle.isVisible) {
                    binding.listItemOpenBankingAispConsent.iconEnd.setImageResource(R.drawable.ic_round_expand_circle_up)
                } else {
                    binding.listItemOpenBankingAispConsent.iconEnd.setImageResource(R.drawable.ic_round_expand_circle_down)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<OpenBankingAispConsentItem>() {
        override fun areItemsTheSame(
            oldItem: OpenBankingAispConsentItem,
            newItem: OpenBankingAispConsentItem
        ): Boolean {
            // Identity uses full equality, so an item with any changed field counts as a different
            // item and is removed and inserted rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OpenBankingAispConsentItem,
            newItem: OpenBankingAispConsentItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
