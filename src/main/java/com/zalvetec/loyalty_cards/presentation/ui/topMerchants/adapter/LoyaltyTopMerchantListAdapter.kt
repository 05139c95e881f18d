/*
 * Shows merchants as a RecyclerView of tappable logo tiles, each on a background colour, and
 * reports a tapped merchant through the onTap callback given to the constructor. Lists arrive
 * through ListAdapter's submitList as LoyaltyMerchantListEntry values. DiffCallback compares old
 * and new entries so only changed tiles are rebound. Every item is bound through bindMerchant as a
 * LoyaltyMerchant, so submitted lists must hold only merchants.
 */
package com.zalvetec.loyalty_cards.presentation.ui.topMerchants.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.ItemLoyaltyTopMerchantBinding
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import com.zalvetec.loyalty_cards.presentation.model.TextSeparator
import com.zalvetec.loyalty_cards.presentation.ui.ColorHelper
import com.zalvetec.loyalty_cards.presentation.ui.merchants.adapter.LoyaltyMerchantListEntry

class LoyaltyTopMerchantListAdapter(
    private val onTap: (LoyaltyMerchant) -> Unit
) : ListAdapter<LoyaltyMerchantListEntry, LoyaltyTopMerchantListAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Declared inner so each holder can call the adapter's onTap when its tile is clicked.
     */
    inner class ViewHolder(
        val binding: ItemLoyaltyTopMerchantBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val containerView: View? get() = itemView

        fun bindMerchant(item: LoyaltyMerchant) {
            // Fallback colour: ColorHelper gives a colour resource id for the merchant name, and
            // that id is resolved to a colour int against this item's context.
            val color = ColorHelper.getAssociatedColor(item.name).let {
                    colorId ->
                ContextCompat.getColor(itemView.context, colorId)
            }
            // A merchant-provided background colour wins over the name-derived fallback
            val backgroundColor = ColorHelper.parseColorOrNull(item.backgroundColor) ?: color
            binding.ivTopMerchant.setBackgroundColor(backgroundColor)
            binding.ivTopMerchant.loadFromUrl(url = item.logoURL)
            // The listener is replaced on every bind, so a recycled tile always reports the
            // merchant it now shows rather than the one it showed before.
            binding.ivTopMerchant.setOnClickListener { onTap(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLoyaltyTopMerchantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each entry is cast to LoyaltyMerchant, so any other entry type at this position throws
        // ClassCastException here.
        holder.bindMerchant(getItem(position) as LoyaltyMerchant)
    }

    override fun getItemViewType(position: Int): Int {
        // All positions share one view type, with the layout id as its value, so any holder can be
        // reused for any merchant.
        return R.layout.item_loyalty_top_merchant
    }

    /**
     * DiffUtil first asks areItemsTheSame to pair old and new entries, then calls
     * areContentsTheSame on those pairs to decide whether a tile needs rebinding.
     */
    class DiffCallback : DiffUtil.ItemCallback<LoyaltyMerchantListEntry>() {

        override fun areContentsTheSame(
            oldItem: LoyaltyMerchantListEntry,
            newItem: LoyaltyMerchantListEntry
        ): Boolean {
            // Two merchants match when their shown name, logo and colour agree and two separators
            // by letter; entries of different kinds never match.
            if (oldItem is LoyaltyMerchant && newItem is LoyaltyMerchant) {
                return oldItem.id == newItem.id && oldItem.name == newItem.name &&
                        oldItem.logoURL == newItem.logoURL &&
                        oldItem.backgroundColor == newItem.backgroundColor
            } else if (oldItem is TextSeparator && newItem is TextSeparator) {
                return oldItem.letter == newItem.letter
            }
            return false
        }

        override fun areItemsTheSame(
            oldItem: LoyaltyMerchantListEntry,
            newItem: LoyaltyMerchantListEntry
        ): Boolean {
            // Two merchants are the same item by id and two separators by letter; a merchant and a
            // separator never are.
            return (oldItem is LoyaltyMerchant && newItem is LoyaltyMerchant && oldItem.id == newItem.id) ||
                    (oldItem is TextSeparator && newItem is TextSeparator && oldItem.letter == newItem.letter)
        }
    }
}
