package com.zalvetec.select_transfer_card.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.select_transfer_card.domain.models.InvalidCard

class InvalidCardsDiffCallback : DiffUtil.ItemCallback<InvalidCard>() {

    /**
     * Only ids are compared, so changed fields under the same id do not trigger a rebind.
     */
    override fun areContentsTheSame(
        oldItem: InvalidCard,
        newItem: InvalidCard
    ): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Uses equals() on the whole item.
     */
    override fun areItemsTheSame(
        oldItem: InvalidCard,
        newItem: InvalidCard
    ): Boolean {
        return oldItem == newItem
    }
}
