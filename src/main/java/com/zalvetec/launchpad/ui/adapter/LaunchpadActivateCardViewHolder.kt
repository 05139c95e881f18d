/*
 * Fills an activation card row from a LaunchpadItem.ActivateCard: title, optional description,
 * icon and call-to-action button, whose tap passes the item back through the supplied listener.
 */
package com.zalvetec.launchpad.ui.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.launchpad.databinding.ItemLaunchpadActivateCardBinding
import com.zalvetec.launchpad.model.LaunchpadItem

internal class LaunchpadActivateCardViewHolder(
    private val binding: ItemLaunchpadActivateCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LaunchpadItem.ActivateCard, onItemClickListener: (LaunchpadItem) -> Unit) {
        with(binding){
            cardActivateTitle.title.text = item.title
            cardActivateTitle.subtitle.text = item.description
            cardActivateCard.text = item.cta
            // A blank description hides the subtitle, and visibility is set on every bind, so a
            // reused row does not keep the previous card's state.
            cardActivateTitle.subtitle.isVisible = item.description.isNotBlank()
            cardActivateImage.image.loadFromUrl(url = item.iconUrl)
            with(cardActivateCard){
                text = item.cta
                setOnClickListener { onItemClickListener(item) }
            }
        }
    }
}
