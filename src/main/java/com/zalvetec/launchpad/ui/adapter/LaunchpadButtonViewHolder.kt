/*
 * Binds a button row: title, an icon loaded from the item's URL, and a tap anywhere on the row
 * that passes the item to the click listener.
 */
package com.zalvetec.launchpad.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.launchpad.databinding.ItemLaunchpadButtonBinding
import com.zalvetec.launchpad.model.LaunchpadItem

internal class LaunchpadButtonViewHolder(
    private val binding: ItemLaunchpadButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LaunchpadItem.Button, onItemClickListener: (LaunchpadItem) -> Unit) {
        with(binding){
            title.text = item.title
            image.loadFromUrl(url = item.iconUrl)
            root.setOnClickListener { onItemClickListener(item) }
        }
    }
}
