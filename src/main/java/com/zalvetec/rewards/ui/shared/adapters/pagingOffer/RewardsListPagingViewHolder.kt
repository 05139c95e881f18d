/*
 * Fills one reward row from a list item: the title, the subtitle with an alpha read from
 * resources, and a square medium icon. The icon loads from the item's URL or, when there is none,
 * from the bundled general category drawable, and the item itself is stored as the row view's tag.
 */
package com.zalvetec.rewards.ui.shared.adapters.pagingOffer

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

internal class RewardsListPagingViewHolder(private val binding: ItemRewardsListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ListItemDataType.ListItem) = with(binding) {
        listItem.tag = item
        listItem.title.text = item.title

        listItem.subtitle.apply {
            // The alpha is set on every bind, so a recycled row does not keep a value set
            // elsewhere.
            alpha = ResourcesCompat.getFloat(listItem.context.resources, R.dimen.alpha_text_solid)
            text = item.subtitle
        }

        listItemImg.setImageType(IconType.SQUARE, IconSize.MEDIUM)
        val image = listItemImg.image
        // Only an empty URL takes the local drawable branch; a non-empty URL is loaded with the
        // general icon as its placeholder.
        if (item.iconStart.isNotEmpty()) {
            image.loadFromUrl(url = item.iconStart) {
                fit = true
                placeholder = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
            }
        } else {
            // No icon URL: show the generic category icon instead
            image.loadDrawable(drawable = R.drawable.ic_cat_general_24dp) {
                fit = true
                error = LoadImageRequest.Source.Drawable(R.drawable.ic_cat_general_24dp)
            }
        }
    }
}
