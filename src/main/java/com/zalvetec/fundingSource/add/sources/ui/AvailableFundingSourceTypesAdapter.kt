/*
 * Shows FundingSourceType items in a RecyclerView and passes taps to the onClick callback given to
 * the adapter. getItemViewType maps each item's variant to an int, and onCreateViewHolder turns
 * that int back into the matching view holder subclass. The shared bind step applies enabled or
 * disabled styling before the subclass fills in the icon, title and subtitle. Items whose status
 * is not Available are dimmed, lose the end icon and ignore taps.
 */
package com.zalvetec.fundingSource.add.sources.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.data.userFeatures.domain.FundingSourceType
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.fundingSource.add.R
import com.zalvetec.fundingSource.add.databinding.ItemFundingSourceTypeBinding

/**
 * View type codes that getItemViewType and onCreateViewHolder must agree on; onCreateViewHolder
 * throws for any other value.
 */
private const val ITEM_VIEW_TYPE_ADD_CARD = 0
private const val ITEM_VIEW_TYPE_ADD_PAYPAL = 1

internal class AvailableFundingSourceTypesAdapter(
    private val onClick: (FundingSourceType) -> Unit
) : ListAdapter<FundingSourceType, AvailableFundingSourceTypesAdapter.ViewHolder>(
    DiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.item_funding_source_type, parent, false)
        .let { view ->
            when (viewType) {
                ITEM_VIEW_TYPE_ADD_CARD -> ViewHolder.AddCard(view, onClick)
                ITEM_VIEW_TYPE_ADD_PAYPAL -> ViewHolder.AddPayPal(view, onClick)
                else -> error("View type $viewType is not recognised")
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The when has no else branch, so AddCard and AddPayPal must be the only FundingSourceType
     * subtypes; adding another subtype stops this from compiling.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FundingSourceType.AddCard -> ITEM_VIEW_TYPE_ADD_CARD
        is FundingSourceType.AddPayPal -> ITEM_VIEW_TYPE_ADD_PAYPAL
    }

    sealed class ViewHolder(
        itemView: View,
        private val onClick: (FundingSourceType) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemFundingSourceTypeBinding.bind(itemView)

        /**
         * Sets tap handling and appearance together. Disabled rows get the lighter alpha, hide the
         * end icon and drop their listener, so a recycled row never keeps a click handler from the
         * item it showed before.
         */
        private fun ListItem.setIsClickEnabled(
            enabled: Boolean,
            item: FundingSourceType
        ) {
            isClickable = enabled
            alpha = ResourcesCompat.getFloat(
                context.resources,
                if (enabled) R.dimen.alpha_text_solid else R.dimen.alpha_text_light
            )
            iconEnd.isVisible = enabled
            if (enabled) {
                setOnClickListener { onClick(item) }
            } else {
                setOnClickListener(null)
            }
        }

        /**
         * Order matters here: the end icon is shown first, setIsClickEnabled may then hide it, and
         * bindItem writes the variant-specific icon and text last.
         */
        fun bind(item: FundingSourceType) {
            binding.item.apply {
                iconEnd.isVisible = true
                divider.isVisible = false
                setIsClickEnabled(
                    enabled = item.status == FundingSourceType.Status.Available,
                    item
                )
                bindItem(item)
            }
        }

        abstract fun bindItem(item: FundingSourceType)

        class AddCard(
            itemView: View,
            onClick: (FundingSourceType) -> Unit
        ) : ViewHolder(itemView, onClick) {
            override fun bindItem(item: FundingSourceType) {
                binding.icon.image.setImageResource(R.drawable.ic_generic_card)
                binding.item.title.text = itemView.resources.getString(R.string.add_new_card_title)
                binding.item.subtitle.text =
                    itemView.resources.getString(R.string.add_new_card_subtitle)
            }
        }

        class AddPayPal(
            itemView: View,
            onClick: (FundingSourceType) -> Unit
        ) : ViewHolder(itemView, onClick) {
            override fun bindItem(item: FundingSourceType) {
                binding.icon.image.setImageResource(R.drawable.ic_logo_paypal)
                binding.item.title.text = itemView.resources.getString(R.string.add_paypal_title)
                // Only the limit-reached status gets a plural subtitle, and limit serves as both
                // the quantity and the format argument. For example, a limit of 2 selects the
                // English "other" form and inserts 2 into the text.
                if (item.status is FundingSourceType.Status.NotAvailableLimitReached) {
                    val status = item.status as FundingSourceType.Status.NotAvailableLimitReached
                    binding.item.subtitle.text = itemView.resources.getQuantityString(
                        R.plurals.add_paypal_limit_reached_subtitle,
                        status.limit,
                        status.limit
                    )
                } else {
                    binding.item.subtitle.text =
                        itemView.resources.getString(R.string.add_paypal_subtitle)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FundingSourceType>() {
        /**
         * Whole-item equality is used for both identity and content, so any changed field makes
         * DiffUtil treat the row as removed and reinserted rather than rebound in place.
         */
        override fun areItemsTheSame(oldItem: FundingSourceType, newItem: FundingSourceType) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: FundingSourceType, newItem: FundingSourceType) =
            oldItem == newItem
    }
}
