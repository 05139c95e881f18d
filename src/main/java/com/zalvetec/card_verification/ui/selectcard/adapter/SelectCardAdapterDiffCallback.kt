/*
 * Uses full equality for both item identity and contents, so any changed field, even selected,
 * shows as removal plus insertion, not an update.
 */
package com.zalvetec.card_verification.ui.selectcard.adapter

import androidx.recyclerview.widget.DiffUtil

internal class SelectCardAdapterDiffCallback : DiffUtil.ItemCallback<CardModel>() {
    override fun areItemsTheSame(oldItem: CardModel, newItem: CardModel): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: CardModel, newItem: CardModel): Boolean =
        oldItem == newItem
}
