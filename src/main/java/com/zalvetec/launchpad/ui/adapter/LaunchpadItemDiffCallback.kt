/*
 * Tells ListAdapter which rows are the same entry, by id, and whether a row needs rebinding, by
 * equals on the whole item.
 */
package com.zalvetec.launchpad.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.launchpad.model.LaunchpadItem

class LaunchpadItemDiffCallback : DiffUtil.ItemCallback<LaunchpadItem>() {
    override fun areItemsTheSame(oldItem: LaunchpadItem, newItem: LaunchpadItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LaunchpadItem, newItem: LaunchpadItem): Boolean {
        return oldItem == newItem
    }
}
