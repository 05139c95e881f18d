/*
 * Tells DiffUtil how to compare Card lists; both checks use full equality, so a card with any
 * changed field is treated as removed and re-added rather than updated.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zalvetec.upgradesubscription.domain.Card

internal class SelectCardAdapterDiffCallback : DiffUtil.ItemCallback<Card>() {
    override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem == newItem
    }
}
