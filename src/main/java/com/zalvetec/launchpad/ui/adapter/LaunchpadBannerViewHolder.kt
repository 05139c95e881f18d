/*
 * Binds a banner row: text, a background and icon chosen by the item's action, a CTA that passes
 * on the whole item, and a close button that passes on only the item's id. Both unblock actions
 * get a fixed warning colour and icon; every other action restores the layout's original
 * background and loads the icon from a URL.
 */
package com.zalvetec.launchpad.ui.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.launchpad.R
import com.zalvetec.launchpad.databinding.ItemLaunchpadBannerBinding
import com.zalvetec.launchpad.model.LaunchpadAction
import com.zalvetec.launchpad.model.LaunchpadItem

internal class LaunchpadBannerViewHolder(
    private val binding: ItemLaunchpadBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the inflated layout, before any bind can recolour it, so a reused holder
     * can get its original background back after showing a warning; null if the layout sets no
     * background.
     */
    private val defaultBackground = binding.launchpadBannerContainer.background?.constantState

    fun bind(item: LaunchpadItem.Banner, onItemClickListener: (LaunchpadItem) -> Unit, onDismissClickListener: (String) -> Unit) {
        with(binding){
            launchpadBannerItem.title.text = item.title
            launchpadBannerItem.subtitle.text = item.description

            when (item.action) {
                LaunchpadAction.OPEN_UNBLOCK_CVC_FLOW,
                LaunchpadAction.OPEN_UNBLOCK_PIN_FLOW -> {
                    launchpadBannerContainer.setBackgroundColor(root.context.getColor(R.color.launchpad_banner_warning_color))
                    launchpadBannerIcon.setImageResource(R.drawable.ic_banner_warning)
                }
                else -> {
                    launchpadBannerContainer.background = defaultBackground?.newDrawable(root.resources)
                    launchpadBannerIcon.loadFromUrl(url = item.iconUrl)
                }
            }

            launchpadBannerCta.text = item.cta
            launchpadBannerCta.setOnClickListener { onItemClickListener(item) }
            launchpadBannerClose.isVisible = item.isDismissible
            launchpadBannerClose.setOnClickListener { onDismissClickListener(item.id) }
        }
    }
}
