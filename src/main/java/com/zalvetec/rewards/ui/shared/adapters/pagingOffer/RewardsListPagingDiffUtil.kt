/*
 * Tells the paging adapter how to diff reward items. Both checks use the item's equality, so an
 * item whose compared values change counts as a removal plus an insertion rather than an in-place
 * change.
 */
package com.zalvetec.rewards.ui.shared.adapters.pagingOffer

import androidx.recyclerview.widget.DiffUtil

import com.zalvetec.rewards.ui.shared.models.ListItemDataType

internal class RewardsListPagingDiffUtil : DiffUtil.ItemCallback<ListItemDataType.ListItem>() {
    override fun areItemsTheSame(
        oldItem: ListItemDataType.ListItem,
        newItem: ListItemDataType.ListItem,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ListItemDataType.ListItem,
        newItem: ListItemDataType.ListItem,
    ): Boolean {
        return oldItem == newItem
    }
}
