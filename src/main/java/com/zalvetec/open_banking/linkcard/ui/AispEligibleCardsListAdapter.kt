/*
 * Shows each AispEligibleCard as a list row with its nickname, last four digits with expiry, an
 * image, and an end icon that reflects loading or selection. onCreateViewHolder inflates a row,
 * and onBindViewHolder passes the item and whether it is last to ViewHolder.bind, which fills the
 * binding and wires taps to onCardClick. DiffUtilCallback compares whole items by equality, so any
 * changed field makes DiffUtil treat the row as removed and reinserted.
 */
package com.zalvetec.open_banking.linkcard.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.ItemEligibleCardBinding
import com.zalvetec.open_banking.linkcard.model.AispEligibleCard
import androidx.core.content.ContextCompat

class AispEligibleCardsListAdapter(private val onCardClick: (AispEligibleCard) -> Unit) :
    ListAdapter<AispEligibleCard, AispEligibleCardsListAdapter.ViewHolder>(DiffUtilCallback()) {

    inner class ViewHolder(
        private val view: View
    ) : RecyclerView.ViewHolder(view) {
        private val binding = ItemEligibleCardBinding.bind(view)

        fun bind(eligibleCard: AispEligibleCard, hideDivider: Boolean) {
            binding.listItemEligibleCard.run {
                // While loading, the spinner replaces the end icon, and INVISIBLE keeps the icon's
                // space so the row does not shift.
                if (eligibleCard.isLoading) {
                    binding.progressBarEligibleCard.visibility = View.VISIBLE
                    iconEnd.visibility = View.INVISIBLE
                } else {
                    binding.progressBarEligibleCard.visibility = View.GONE
                    if (eligibleCard.isSelected) {
                        setSelectedEligibleCardIcon(iconEnd)
                    } else {
                        iconEnd.visibility = View.INVISIBLE
                    }
                }
                title.text = eligibleCard.nickname
                subtitle.text = view.context.getString(
                    R.string.wallet_card_last_digits_with_expiry_date,
                    eligibleCard.lastFourDigits,
                    eligibleCard.expiryMonth.toString(),
                    eligibleCard.expiryYear.toString()
                )
                // A new listener is set on each bind, so it captures the card now shown, and taps
                // on a loading card are ignored.
                setOnClickListener {
                    if (eligibleCard.isLoading.not()) {
                        onCardClick(eligibleCard)
                    }
                }
                // hideDivider comes from onBindViewHolder and is true only for the final position.
                this.divider.visibility = if (hideDivider) View.GONE else View.VISIBLE
            }
            binding.listItemImgEligibleCard.image.loadFromUrl(
                url = eligibleCard.imageUrl
            )
        }

        /**
         * Swaps in the check drawable, tints it with the theme's primary colour and only then
         * makes it visible.
         */
        private fun setSelectedEligibleCardIcon(iconEnd: AppCompatImageView) {
            iconEnd.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_outline_check_24
                )
            )
            iconEnd.drawable.setTint(
                view.context.getThemeAttrColor(R.attr.crvColorPrimary)
            )
            iconEnd.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With attachToRoot false the view is not yet in a hierarchy, so rootView is the inflated
        // row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_eligible_card, parent, false)
            .rootView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The last card in the list has no divider below it
        holder.bind(
            eligibleCard = item,
            hideDivider = currentList.size - 1 == position
        )
    }

    /**
     * Both checks use equals, so a card that differs in any compared field counts as a new item
     * rather than an update of the old one.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<AispEligibleCard>() {
        override fun areItemsTheSame(oldItem: AispEligibleCard, newItem: AispEligibleCard): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AispEligibleCard, newItem: AispEligibleCard): Boolean {
            return oldItem == newItem
        }
    }
}
