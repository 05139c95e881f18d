/*
 * Lists the cards that can be selected and passes a tapped card back to the caller. As a
 * ListAdapter with ValidCardsDiffCallback, it diffs rows by card id. Each bind fills in the image,
 * the nickname and an expiry subtitle, then attaches a click listener that forwards the card.
 */
package com.zalvetec.select_transfer_card.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.select_transfer_card.R
import com.zalvetec.select_transfer_card.domain.models.ValidCard

class ValidCardsAdapter(
    private val onValidCardClick: ((ValidCard) -> Unit)?
) : ListAdapter<ValidCard, ValidCardsAdapter.ViewHolder>(ValidCardsDiffCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The nullable callback is wrapped in a non-null lambda, so rows always get a listener,
        // but a tap does nothing when the callback is null.
        holder.bind(item) { onValidCardClick?.invoke(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.transfer_card_item, parent, false)
        return ViewHolder(inflater)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            validCard: ValidCard,
            onValidCardClick: (ValidCard) -> Unit
        ) {
            val item = itemView.findViewById<ListItem>(R.id.list_item_transfer_card_item)
            itemView.findViewById<ListItemIcon>(R.id.list_item_image_transfer_card_item).image.loadFromUrl(url = validCard.image) {
                fit = true
            }
            item.apply {
                title.text = validCard.nickname
                // Month and year are converted with toString before formatting, so they appear
                // unpadded; for example, month 7 is filled in as "7", not "07".
                subtitle.text = itemView.context.getString(R.string.card_expiry, validCard.last4Digits, validCard.expireMonth.toString(), validCard.expireYear.toString())
                // Each bind replaces the previous listener, so a recycled row reports the card it
                // currently shows.
                setOnClickListener { onValidCardClick(validCard) }
            }
        }
    }
}
