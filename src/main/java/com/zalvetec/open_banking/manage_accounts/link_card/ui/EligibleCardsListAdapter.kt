/*
 * Shows the eligible cards in a RecyclerView ListAdapter, which diffs each submitted list through
 * DiffUtilCallback. Each row shows the card's nickname, its last four digits with the expiry, and
 * an image loaded from a URL. The row's end slot shows a progress spinner, a check icon when the
 * card is selected, or nothing. The divider is hidden on the last row only. Taps are passed to
 * onCardClick except while that card is loading, so the isLoading flag in the submitted list
 * controls both the spinner and whether clicks go through.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.ItemEligibleCardBinding
import com.zalvetec.open_banking.manage_accounts.link_card.ui.models.EligibleCard

class EligibleCardsListAdapter(private val onCardClick: (EligibleCard) -> Unit) :
    ListAdapter<EligibleCard, EligibleCardsListAdapter.ViewHolder>(DiffUtilCallback()) {

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ItemEligibleCardBinding = ItemEligibleCardBinding.bind(view)

        fun bind(eligibleCard: EligibleCard, hideDivider: Boolean) {
            with(binding.listItemEligibleCard) {

                // Loading takes priority over selection. A card that is both loading and selected
                // shows only the spinner, and the end icon is made invisible but still takes up
                // space, so the row layout does not shift.
                if (eligibleCard.isLoading) {
                    binding.progressBarEligibleCard.isVisible = true
                    iconEnd.isInvisible = true
                } else {
                    // isGone takes the spinner out of the layout, whereas the end icon is only
                    // hidden.
                    binding.progressBarEligibleCard.isGone = true
                    if (eligibleCard.isSelected) {
                        setSelectedEligibleCardIcon(iconEnd)
                    } else {
                        iconEnd.isInvisible = true
                    }
                }

                title.text = eligibleCard.nickname
                // The month and year go through toString, so no zero padding is added here: month
                // 3 is passed as "3".
                subtitle.text = view.context.getString(
                    R.string.wallet_card_last_digits_with_expiry_date,
                    eligibleCard.lastFourDigits,
                    eligibleCard.expiry.month.toString(),
                    eligibleCard.expiry.year.toString()
                )
                // The listener is set again on every bind and captures the card as it was when
                // bound. A tap while that card is loading does nothing.
                setOnClickListener {
                    if (!eligibleCard.isLoading) {
                        onCardClick(eligibleCard)
                    }
                }
                divider.isVisible = !hideDivider
            }

            // A null imageUrl is passed as an empty string.
            binding.listItemImgEligibleCard.image.loadFromUrl(url = eligibleCard.imageUrl.orEmpty())
        }

        /**
         * Sets the check drawable and applies the theme's primary tint each time a selected card
         * is bound. A recycled view may have come from a row with no icon.
         */
        private fun setSelectedEligibleCardIcon(iconEnd: AppCompatImageView) {
            iconEnd.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_outline_check_24
                )
            )
            iconEnd.drawable.setTint(view.context.getThemeAttrColor(R.attr.crvColorPrimary))
            iconEnd.isVisible = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_eligible_card, parent, false).rootView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // True only for the final position. With three cards, position 2 hides its divider and
        // positions 0 and 1 show theirs.
        holder.bind(getItem(position), currentList.size - 1 == position)
    }

    /**
     * areItemsTheSame compares whole cards with equals. areContentsTheSame checks only id,
     * isSelected and isLoading.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<EligibleCard>() {
        override fun areItemsTheSame(oldItem: EligibleCard, newItem: EligibleCard) = oldItem == newItem

        override fun areContentsTheSame(oldItem: EligibleCard, newItem: EligibleCard) = oldItem.id == newItem.id &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.isLoading == newItem.isLoading
    }
}
