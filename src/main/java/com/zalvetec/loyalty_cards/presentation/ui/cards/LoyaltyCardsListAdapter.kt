/*
 * Shows each LoyaltyCard as a row with its name, an optional note and an icon that is either a
 * merchant logo or a short text label on a color. bind works out the label and a fallback color
 * from the card name, then passes them to bindMerchant or bindNoMerchant depending on whether the
 * card has a merchant. If a logo fails to load, the row switches to the text label. DiffCallback
 * matches rows by id and redraws a row when its card is no longer equal. Taps are handed to the
 * onTap callback from the owner.
 */
package com.zalvetec.loyalty_cards.presentation.ui.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.loyalty_cards.databinding.ItemLoyaltyCardsListEntryBinding
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyCard
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import com.zalvetec.loyalty_cards.presentation.ui.ColorHelper

class LoyaltyCardsListAdapter(
    private val imagePadding: Int,
    private val onTap: (LoyaltyCard) -> Unit
) : ListAdapter<LoyaltyCard, LoyaltyCardsListAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ItemLoyaltyCardsListEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // FIT_CENTER scales the logo to fit inside the image without cropping and keeps its
            // aspect ratio.
            this.loyaltyCardsListEntryCard.image.scaleType = ImageView.ScaleType.FIT_CENTER
            // Content padding inside the image, offset by a negative view padding
            this.loyaltyCardsListEntryCard.image.setContentPadding(imagePadding, imagePadding, imagePadding, imagePadding)
            // Both paddings are set once per inflated row, not on each bind, so they stay fixed at
            // the imagePadding given to the constructor.
            this.loyaltyCardsListEntryCard.image.setPadding(imagePadding * -1, imagePadding * -1, imagePadding * -1, imagePadding * -1)
            return ViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class DiffCallback : DiffUtil.ItemCallback<LoyaltyCard>() {

        // A card with the same id but changed fields is treated as the same row, so it is rebound
        // in place rather than removed and inserted again.
        override fun areItemsTheSame(oldItem: LoyaltyCard, newItem: LoyaltyCard) = oldItem.id == newItem.id

        // This uses LoyaltyCard's equals, so any difference that equals compares causes the row to
        // be rebound.
        override fun areContentsTheSame(oldItem: LoyaltyCard, newItem: LoyaltyCard) = oldItem == newItem
    }

    inner class ViewHolder(val binding: ItemLoyaltyCardsListEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val containerView: View
            get() = itemView

        fun bind(item: LoyaltyCard) {

            // Rows are recycled, so each bind resets state that an earlier card could have left
            // behind.
            binding.root.iconEnd.isVisible = false
            binding.root.title.text = item.name

            val shortName = when {
                // Example: a three-letter name such as "Gym" is shown in full, while an
                // eight-letter name such as "Bookshop" uses item.initials.
                item.name.length <= 4 -> item.name
                else -> item.initials
            }

            // The color from the card name is resolved as a color resource. It is the fallback
            // whenever the merchant gives no usable color.
            val associatedColor = ContextCompat.getColor(
                itemView.context, ColorHelper.getAssociatedColor(item.name)
            )

            // The subtitle is cleared in the else branch so a recycled row does not keep the
            // previous card's note.
            if (item.showNote && item.note.isNotEmpty())
                binding.root.subtitle.text = item.note
            else
                binding.root.subtitle.text = ""

            item.merchant?.let {
                bindMerchant(it, shortName, associatedColor)
            } ?: bindNoMerchant(shortName, associatedColor)

            // The listener is set on every bind so it always captures the card currently shown in
            // this row.
            binding.root.setOnClickListener { onTap(item) }
        }

        private fun bindMerchant(item: LoyaltyMerchant, shortName: String, associatedColor: Int) = with(binding.root) {

            // A null background means associatedColor is used below instead. A null text color is
            // replaced with associatedColor right away.
            val backgroundColor = ColorHelper.parseColorOrNull(item.backgroundColor)
            val textColor = ColorHelper.parseColorOrNull(item.textColor) ?: associatedColor

            // Example: if backgroundColor is null, the else branch runs and the whole icon gets
            // associatedColor. If it is a different, non-null color, only the image background is
            // set.
            if (backgroundColor != null && backgroundColor != associatedColor)
                binding.loyaltyCardsListEntryCard.image.setBackgroundColor(backgroundColor)
            else
                binding.loyaltyCardsListEntryCard.setColor(backgroundColor ?: associatedColor)

            // A blank URL, whether empty or only whitespace, goes straight to the text label.
            if (item.logoURL.isNotBlank())
                binding.loyaltyCardsListEntryCard.setupWithLogo(
                    bgColor = backgroundColor ?: associatedColor,
                    fgColor = textColor,
                    shortName = shortName,
                    logoUrl = item.logoURL
                )
            else
                binding.loyaltyCardsListEntryCard.setupNoLogo(textColor, shortName)
        }

        private fun bindNoMerchant(shortName: String, associatedColor: Int) = with(binding.loyaltyCardsListEntryCard) {
            this.title.isVisible = true
            // Unlike setupNoLogo, this path shows the short name without uppercasing it and does
            // not set its text color.
            this.image.loadFromUrl(url = null)
            this.setColor(associatedColor)
            this.title.text = shortName
        }

        private fun ListItemIcon.setupWithLogo(
            bgColor: Int,
            fgColor: Int,
            shortName: String,
            logoUrl: String
        ) {
            // The text label is hidden while a logo is shown, and setupNoLogo shows it again.
            this.title.isGone = true
            this.image.setBackgroundColor(bgColor)
            // Fall back to the short name when the logo fails to load
            this.image.loadFromUrl(url = logoUrl) {
                // The background color set above stays in place when the fallback runs.
                onError = { setupNoLogo(fgColor, shortName) }
            }
        }

        private fun ListItemIcon.setupNoLogo(color: Int, shortName: String) {
            this.title.isVisible = true
            this.image.loadFromUrl(url = null)
            // Example: a short name "ab" is shown as "AB".
            this.title.text = shortName.uppercase()
            this.title.setTextColor(color)
        }
    }
}
