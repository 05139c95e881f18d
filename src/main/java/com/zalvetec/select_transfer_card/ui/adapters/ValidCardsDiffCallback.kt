package com.zalvetec.select_transfer_card.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.select_transfer_card.domain.models.ValidCard

class ValidCardsDiffCallback : DiffUtil.ItemCallback<ValidCard>() {

    /**
     * Only ids are compared, so changed fields under the same id do not trigger a rebind.
     */
    override fun areContentsTheSame(
        oldItem: ValidCard,
        newItem: ValidCard
    ): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Uses equals() on the whole item.
     */
    override fun areItemsTheSame(
        oldItem: ValidCard,
        newItem: ValidCard
    ): Boolean {
        return oldItem == newItem
    }
}
