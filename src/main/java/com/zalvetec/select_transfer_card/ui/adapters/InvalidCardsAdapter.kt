/*
 * Shows cards in a RecyclerView as rows that cannot be selected: each row has the card's image,
 * its nickname and a subtitle tinted with the theme's error color. As a ListAdapter with
 * ValidCardsDiffCallback, it diffs each submitted list by card id. Unlike ValidCardsAdapter, it
 * attaches no click listener.
 */
package com.zalvetec.select_transfer_card.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.getColorFromAttributes
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.select_transfer_card.R
import com.zalvetec.select_transfer_card.domain.models.ValidCard
import androidx.core.content.res.ResourcesCompat

class InvalidCardsAdapter : ListAdapter<ValidCard, InvalidCardsAdapter.ViewHolder>(ValidCardsDiffCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, but passing parent
        // still gives the row layout params from it.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.invalid_transfer_card_item, parent, false)
        return ViewHolder(inflater)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(validCard: ValidCard) {
            val item = itemView.findViewById<ListItem>(R.id.list_item_invalid_transfer_card_item)
            itemView.findViewById<ListItemIcon>(R.id.list_item_image_invalid_transfer_card_item).image.loadFromUrl(url = validCard.image) {
                fit = true
            }
            item.apply {
                title.text = validCard.nickname
                // The error color is resolved from a theme attribute on each bind, so it follows
                // the active theme, and the alpha is read as a float from a dimen resource.
                val colorFromAttributes = itemView.context.getColorFromAttributes(R.attr.crvColorError)
                subtitle.text = "Some random reason"
                subtitle.alpha = ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_solid)
                subtitle.setTextColor(colorFromAttributes)
            }
        }
    }
}
