/*
 * Tells ListAdapter which Design items match between an old list and a new one, and whether a
 * matching item needs rebinding.
 */
package com.zalvetec.subscribe.ui.productSelector.adapter.card

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.subscribe.model.Design

class CardCarouselListDiffUtil : DiffUtil.ItemCallback<Design>() {
    /**
     * Item identity uses full equality, so DiffUtil only calls areContentsTheSame for designs that
     * are already equal.
     */
    override fun areItemsTheSame(oldItem: Design, newItem: Design): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Design, newItem: Design): Boolean =
        oldItem.imageUrl == newItem.imageUrl && oldItem.id == newItem.id
}
