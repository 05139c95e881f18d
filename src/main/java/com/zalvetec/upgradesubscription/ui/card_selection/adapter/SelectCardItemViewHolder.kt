/*
 * Binds one Card into a row: title, subtitle, an end icon shown only when selected, a divider
 * hidden on the last row, and an image loaded from the card's URL. Holders are recycled, so every
 * bind sets the view id, visibilities and click listener for both states instead of only changing
 * them when needed.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.upgradesubscription.R
import com.zalvetec.upgradesubscription.databinding.ItemUpgradeSubscriptionPlanSelectCardBinding
import com.zalvetec.upgradesubscription.domain.Card

internal class SelectCardItemViewHolder(val binding: ItemUpgradeSubscriptionPlanSelectCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val containerView: View = itemView
    /**
     * Captured once at construction, so a recycled row that was selected gets its layout id back.
     */
    private val defaultItemId: Int = itemView.id

    fun bind(
        model: Card,
        isLastItem: Boolean,
        callback: ((Card) -> Unit)?
    ) {
        if (model.selected) {
            itemView.id = R.id.payment_card_selected
        } else {
            itemView.id = defaultItemId
        }

        with(binding.selectCardItem) {
            title.text = model.title
            subtitle.text = model.subtitle
            iconEnd.visibility = if (model.selected) {
                View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space, so the text does not move when selection
                // changes.
                View.INVISIBLE
            }
            divider.visibility = if (isLastItem) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        binding.selectCardImage.image.loadFromUrl(url = model.image) {
            fit = true
        }

        // The listener captures this bind's model, so each rebind replaces it with the current
        // card.
        itemView.setOnClickListener {
            callback?.invoke(model)
        }
    }
}
