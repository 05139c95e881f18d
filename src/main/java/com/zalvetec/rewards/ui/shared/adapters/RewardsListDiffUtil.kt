/*
 * Both checks use equals, so an item with any changed field counts as a different item, and
 * DiffUtil treats it as a removal plus an insertion rather than an in-place change.
 */
package com.zalvetec.rewards.ui.shared.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.rewards.ui.shared.models.ListItemDataType

class RewardsListDiffUtil : DiffUtil.ItemCallback<ListItemDataType>() {

    override fun areItemsTheSame(oldItem: ListItemDataType, newItem: ListItemDataType): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ListItemDataType, newItem: ListItemDataType): Boolean = oldItem == newItem
}
