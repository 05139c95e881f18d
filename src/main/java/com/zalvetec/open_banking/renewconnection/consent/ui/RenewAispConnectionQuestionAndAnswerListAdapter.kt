/*
 * Shows each question-and-answer pair as a collapsible row in a RecyclerView. ListAdapter diffs
 * submitted lists with DiffCallback, onCreateViewHolder inflates a row and attaches a tap
 * listener, and ViewHolder.bind fills in the texts and resets the row to collapsed. A tap toggles
 * the answer's visibility and swaps the end icon to match. Expanded state lives only in the views,
 * not in the items, so rebinding or recycling a row collapses it again.
 */
package com.zalvetec.open_banking.renewconnection.consent.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.ItemRenewAispConnectionConsentBinding

internal class RenewAispConnectionQuestionAndAnswerListAdapter : ListAdapter<RenewAispConnectionConsentState.QuestionAndAnswerItem, RenewAispConnectionQuestionAndAnswerListAdapter.ViewHolder>(DiffCallback()) {

    /**
     * The new state is taken from the view itself: the subtitle's visibility is flipped first, and
     * the icon then follows it, pointing up when shown and down when hidden.
     */
    private fun onItemTapped(binding: ItemRenewAispConnectionConsentBinding) {
        binding.listItemOpenBankingAispConsent.subtitle.isVisible =  !binding.listItemOpenBankingAispConsent.subtitle.isVisible

        if ( binding.listItemOpenBankingAispConsent.subtitle.isVisible) {
            binding.listItemOpenBankingAispConsent.iconEnd.setImageResource(R.drawable.ic_round_expand_circle_up)
        } else {
            binding.listItemOpenBankingAispConsent.iconEnd.setImageResource(R.drawable.ic_round_expand_circle_down)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<RenewAispConnectionConsentState.QuestionAndAnswerItem>() {
        override fun areItemsTheSame(
            oldItem: RenewAispConnectionConsentState.QuestionAndAnswerItem,
            newItem: RenewAispConnectionConsentState.QuestionAndAnswerItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: RenewAispConnectionConsentState.QuestionAndAnswerItem,
            newItem: RenewAispConnectionConsentState.QuestionAndAnswerItem
        ): Boolean = oldItem == newItem
    }

    inner class ViewHolder(itemView: View, private val binding: ItemRenewAispConnectionConsentBinding) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: RenewAispConnectionConsentState.QuestionAndAnswerItem) {
            binding.listItemOpenBankingAispConsent.title.setText(item.itemTitle)
            binding.listItemOpenBankingAispConsent.iconEnd.setImageResource(R.drawable.ic_round_expand_circle_down)
            binding.listItemOpenBankingAispConsent.subtitle.setText(item.itemSubTitle)
            // Every bind collapses the row, so a recycled holder never carries over another row's
            // expanded answer.
            binding.listItemOpenBankingAispConsent.subtitle.isVisible = false
            // The divider is hidden only on the last row: with three items, positions 0 and 1 show
            // it and position 2 does not.
            binding.listItemOpenBankingAispConsent.divider.isVisible =  bindingAdapterPosition!= itemCount -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRenewAispConnectionConsentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding.root, binding)

        // Set click listener to entire item
        binding.listItemOpenBankingAispConsent.setOnClickListener {
            onItemTapped(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter.
        holder.bind(getItem(position))
    }
}
