package com.zalvetec.select_transfer_card.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.select_transfer_card.domain.models.InvalidCard

class InvalidCardsDiffCallback : DiffUtil.ItemCallback<InvalidCard>() {

    /**
     * Uses equals() on the whole item, so changed fields under the same id trigger a rebind.
     */
    override fun areContentsTheSame(
        oldItem: InvalidCard,
        newItem: InvalidCard
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Only ids are compared, so a card whose other fields changed is updated in place.
     */
    override fun areItemsTheSame(
        oldItem: InvalidCard,
        newItem: InvalidCard
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
