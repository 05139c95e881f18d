/*
 * Fills one list row from a ListItem: title, subtitle at an alpha read from a float dimen, a
 * square medium icon loaded from a URL or a fallback drawable, and a divider hidden on the last
 * row. Tapping the row calls onItemClick with the item bound last.
 */
package com.zalvetec.rewards.ui.shared.adapters

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadDrawable
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.design.icon.IconSize
import com.zalvetec.design.icon.IconType
import com.zalvetec.rewards.R
import com.zalvetec.rewards.databinding.ItemRewardsListItemBinding
import com.zalvetec.rewards.ui.shared.models.ListItemDataType
import androidx.core.content.res.ResourcesCompat

internal class RewardsListViewHolder(
    private val binding: ItemRewardsListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ListItemDataType.ListItem,
        onItemClick: (ListItemDataType.ListItem) -> Unit,
        isLastItem: Boolean
    ) = with(binding) {
        // Stores the bound item on the row view as its tag.
        listItem.tag = item
        listItem.title.text = item.title
        listItem.subtitle.run {
            alpha = ResourcesCompat.getFloat(listItem.context.resources, R.dimen.alpha_text_solid)
            text = item.subtitle
        }
        listItemImg.setImageType(iconType = IconType.SQUARE, iconSize = IconSize.MEDIUM)
        // An empty URL shows the general category drawable directly; otherwise it is the
        // placeholder while the URL loads.
        if (item.iconStart.isNotEmpty()) {
            listItemImg.image.loadFromUrl(url = item.iconStart) {
                fit = true
                placeholder = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
            }
        } else {
            listItemImg.image.loadDrawable(drawable = R.drawable.ic_cat_general_24dp) {
                fit = true
                error = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
            }
        }
        // Set on every bind, both ways, because a recycled holder may previously have shown the
        // last row.
        listItem.divider.isGone = isLastItem
        // Replaced on each bind so the listener captures the current item, not one from an earlier
        // use of this holder.
        root.setOnClickListener {
            onItemClick(item)
        }
    }
}
