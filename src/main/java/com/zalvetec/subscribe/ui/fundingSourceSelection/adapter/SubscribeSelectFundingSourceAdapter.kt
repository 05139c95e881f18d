/*
 * Feeds a RecyclerView a flat list of sectioned items: headers, funding sources, footers and an
 * "add" entry. Each subtype gets its own view type, layout and holder. ListAdapter diffs each
 * submitted list with SubscribeSelectFundingSourceDiffUtil. onCreateViewHolder inflates a layout
 * by the code from getItemViewType, and onBindViewHolder dispatches on the holder's class and
 * casts the item to the matching subtype. Funding-source rows also learn from their neighbours
 * whether they open or close a group, which sets their corners and divider.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.subscribe.databinding.ItemSelectFundingSourceAddFundingSourceSubscribeBinding
import com.zalvetec.subscribe.databinding.ItemSelectFundingSourceFooterSubscribeBinding
import com.zalvetec.subscribe.databinding.ItemSelectFundingSourceHeaderSubscribeBinding
import com.zalvetec.subscribe.databinding.ItemSelectFundingSourceSubscribeBinding
import com.zalvetec.subscribe.model.SectionFundingSourceTypes

/**
 * Both callbacks live as long as the adapter and are handed to holders on every bind; the
 * funding-source callback receives the clicked item.
 */
class SubscribeSelectFundingSourceAdapter(
    private val onFundingSourceClicked: (SectionFundingSourceTypes.FundingSource) -> Unit,
    private val onAddFundingSourceClicked: () -> Unit
) : ListAdapter<SectionFundingSourceTypes, RecyclerView.ViewHolder>(
    SubscribeSelectFundingSourceDiffUtil()
) {
    companion object {
        private const val TAG = "SubscribeSelectFundingSourceAdapter"
        /**
         * These codes only have to differ from each other and agree between getItemViewType and
         * onCreateViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_FUNDING_SOURCE = 1
        private const val TYPE_FOOTER = 2
        private const val TYPE_ADD_FUNDING_SOURCE = 3
    }

    /**
     * Used only for neighbour checks. An out-of-range position, or any other exception from
     * getItem, yields null, and null matches neither Header nor Footer.
     */
    private fun getItemByPosition(position: Int): SectionFundingSourceTypes? {
        return try {
            this.getItem(position)
        } catch (e: Exception) {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not one of the four listed subtypes makes error() throw an
        // IllegalStateException here.
        return when (getItem(position)) {
            is SectionFundingSourceTypes.Header -> TYPE_HEADER
            is SectionFundingSourceTypes.FundingSource -> TYPE_FUNDING_SOURCE
            is SectionFundingSourceTypes.Footer -> TYPE_FOOTER
            is SectionFundingSourceTypes.AddFundingSource -> TYPE_ADD_FUNDING_SOURCE
            else -> error("SubscribeSelectFundingSourceAdapter getItemViewType() doesn't have expected viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each view type creates exactly one holder class, so the holder's class fixes which cast
        // applies to the item; a holder of any other class is left unbound.
        when {
            holder is SubscribeFundingSourceHeaderViewHolder -> {
                holder.bind(item as SectionFundingSourceTypes.Header)
            }

            holder is SubscribeSelectFundingSourceViewHolder -> {
                // For example, in [Header, A, B, Footer], A is first because it follows a Header,
                // and B is last because it precedes a Footer. A lone source between a header and a
                // footer is both first and last. Positions 0 and itemCount - 1 count as edges even
                // with no header or footer there.
                holder.bind(
                    item as SectionFundingSourceTypes.FundingSource,
                    isFirstItemInGroup = position == 0 ||
                            getItemByPosition(position - 1) is SectionFundingSourceTypes.Header,
                    isLastItemInGroup = position == itemCount - 1 ||
                            getItemByPosition(position + 1) is SectionFundingSourceTypes.Footer,
                    onClick = onFundingSourceClicked
                )
            }

            holder is SubscribeFundingSourceFooterViewHolder -> {
                holder.bind(item as SectionFundingSourceTypes.Footer)
            }

            holder is SubscribeAddFundingSourceViewHolder -> {
                // The add row carries no item data, so only the callback is bound.
                holder.bind(onAddFundingSourceClicked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ItemSelectFundingSourceHeaderSubscribeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubscribeFundingSourceHeaderViewHolder(binding)
            }

            TYPE_FUNDING_SOURCE -> {
                val binding = ItemSelectFundingSourceSubscribeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubscribeSelectFundingSourceViewHolder(binding)
            }

            TYPE_FOOTER -> {
                val binding = ItemSelectFundingSourceFooterSubscribeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SubscribeFundingSourceFooterViewHolder(binding)
            }

            TYPE_ADD_FUNDING_SOURCE -> {
                val binding =
                    ItemSelectFundingSourceAddFundingSourceSubscribeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SubscribeAddFundingSourceViewHolder(binding)
            }

            else -> {
                // Reached for any view type that getItemViewType never returns.
                throw IllegalStateException("SubscribeSelectFundingSourceAdapter onCreateViewHolder() doesn't have expected viewType")
            }
        }
    }
}
