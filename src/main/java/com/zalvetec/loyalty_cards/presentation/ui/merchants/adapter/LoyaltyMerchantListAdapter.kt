/*
 * Feeds a RecyclerView one list that mixes merchant rows and single-letter separator rows,
 * choosing each row's layout from the entry's runtime type. getItemViewType returns a layout
 * resource id. onCreateViewHolder inflates the binding for that id, and onBindViewHolder casts
 * both holder and item by the same test, so these three methods must stay in step. Merchant rows
 * show a logo or, failing that, colored short text, and they report taps through onTap.
 * DiffCallback matches entries across submitted lists by merchant id or separator letter.
 */
package com.zalvetec.loyalty_cards.presentation.ui.merchants.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.listItem.ListItemIcon
import com.zalvetec.loyalty_cards.R
import com.zalvetec.loyalty_cards.databinding.ItemLoyaltyCardsListEntryBinding
import com.zalvetec.loyalty_cards.databinding.ItemLoyaltyMerchantListLetterSeparatorBinding
import com.zalvetec.loyalty_cards.presentation.model.LoyaltyMerchant
import com.zalvetec.loyalty_cards.presentation.model.TextSeparator
import com.zalvetec.loyalty_cards.presentation.ui.ColorHelper
import androidx.core.content.ContextCompat

class LoyaltyMerchantListAdapter(
    private val imagePadding: Int,
    private val onTap: (merchant: LoyaltyMerchant) -> Unit,
) : ListAdapter<LoyaltyMerchantListEntry, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * The layout id doubles as the view type. Any entry that is not a LoyaltyMerchant counts as a
     * separator, so it must be a TextSeparator or the cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is LoyaltyMerchant) R.layout.item_loyalty_cards_list_entry
        else R.layout.item_loyalty_merchant_list_letter_separator

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Calling getItemViewType again keeps the holder cast in line with the holder class that
        // onCreateViewHolder built for this type.
        if (getItemViewType(position) == R.layout.item_loyalty_cards_list_entry) {
            (holder as ViewHolder).bindMerchant(getItem(position) as LoyaltyMerchant)
        } else {
            (holder as ViewHolderMerchant).bindSeparator((getItem(position) as TextSeparator).letter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_loyalty_cards_list_entry) {
            val loyaltyCardsListEntryBinding = ItemLoyaltyCardsListEntryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {
                // FIT_CENTER keeps the whole logo visible inside an inset of imagePadding on each
                // side.
                loyaltyCardsListEntryCard.image.scaleType = ImageView.ScaleType.FIT_CENTER
                loyaltyCardsListEntryCard.image.setContentPadding(
                    imagePadding,
                    imagePadding,
                    imagePadding,
                    imagePadding
                )

                // Negative view padding offsets the content padding set above.
                loyaltyCardsListEntryCard.image.setPadding(
                    -1 * imagePadding,
                    -1 * imagePadding,
                    -1 * imagePadding,
                    -1 * imagePadding
                )
            }
            ViewHolder(loyaltyCardsListEntryBinding)
        } else {
            // Every view type other than the merchant layout gets a separator row.
            ViewHolderMerchant(
                ItemLoyaltyMerchantListLetterSeparatorBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

    /**
     * Holders are recycled, so bindMerchant sets every shown field again on each bind.
     */
    inner class ViewHolder(val binding: ItemLoyaltyCardsListEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the upper-cased short name in place of a logo after passing a null url to
         * loadFromUrl. Wrapping the title's width lets short text size the title view.
         */
        private fun setupNoLogo(listItemImg: ListItemIcon, color: Int, shortName: String) {
            with(listItemImg) {
                title.visibility = View.VISIBLE
                image.loadFromUrl(url = null)
                title.text = shortName.uppercase()
                title.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                title.setTextColor(color)
            }
        }

        /**
         * Hides the title and loads logoUrl over bgColor. If the load fails, onError falls back to
         * setupNoLogo using fgColor.
         */
        private fun setupWithLogo(
            listItemImg: ListItemIcon,
            bgColor: Int,
            fgColor: Int,
            shortName: String,
            logoUrl: String,
        ) {
            with(listItemImg) {
                title.visibility = View.GONE
                image.setBackgroundColor(bgColor)
                image.loadFromUrl(url = logoUrl) {
                    onError = {
                        setupNoLogo(listItemImg, fgColor, shortName)
                    }
                }
            }
        }

        fun bindMerchant(item: LoyaltyMerchant) {

            binding.loyaltyCardsListEntry.apply {
                iconEnd.visibility = View.GONE
                title.text = item.name
                subtitle.text = ""

                // For example, "Acme" (four characters) is shown whole, while "Supermarket" uses
                // item.initials.
                val shortName = if (item.name.length > 4) item.initials else item.name

                val defaultColor = ContextCompat.getColor(itemView.context, ColorHelper.getAssociatedColor(item.name))

                // When parseColorOrNull gives null, each color falls back to the name-based
                // defaultColor.
                val bgColor = ColorHelper.parseColorOrNull(item.backgroundColor) ?: defaultColor
                val textColor = ColorHelper.parseColorOrNull(item.textColor) ?: defaultColor


                // A background equal to the default, including the fallback case, tints the whole
                // card through setColor. A distinct merchant color is applied only to the image
                // background.
                if (bgColor == defaultColor) {
                    binding.loyaltyCardsListEntryCard.setColor(bgColor)
                } else {
                    binding.loyaltyCardsListEntryCard.image.setBackgroundColor(bgColor)
                }
                // A null or blank logo URL goes straight to the text fallback, with no load
                // attempt.
                if (item.logoURL.isNullOrBlank()) {
                    setupNoLogo(binding.loyaltyCardsListEntryCard, textColor, shortName)
                } else {
                    setupWithLogo(
                        binding.loyaltyCardsListEntryCard,
                        bgColor,
                        textColor,
                        shortName,
                        item.logoURL
                    )
                }

                // The listener is replaced on every bind, so a recycled row reports the merchant
                // it now shows.
                setOnClickListener {
                    onTap.invoke(item)
                }
            }
        }

        val containerView: View
            get() = itemView
    }

    inner class ViewHolderMerchant(val binding: ItemLoyaltyMerchantListLetterSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Clearing the listener keeps separator rows from reacting to taps.
         */
        fun bindSeparator(letter: Char) {
            binding.merchantListLetterSeparator.apply {
                title.text = letter.toString()
                setOnClickListener(null)
            }
        }

        val containerView: View
            get() = itemView
    }

    /**
     * Lets ListAdapter compute minimal updates when a new list is submitted.
     */
    class DiffCallback : DiffUtil.ItemCallback<LoyaltyMerchantListEntry>() {
        override fun areItemsTheSame(
            oldItem: LoyaltyMerchantListEntry,
            newItem: LoyaltyMerchantListEntry,
        ): Boolean {

            // Two merchants are the same item by id and two separators by letter; a merchant and a
            // separator never are.
            return (oldItem is LoyaltyMerchant && newItem is LoyaltyMerchant && oldItem.id == newItem.id) ||
                    (oldItem is TextSeparator && newItem is TextSeparator && oldItem.letter == newItem.letter)
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted. The checks cover what
         * the bind methods display, so changes to other fields do not rebind a row.
         */
        override fun areContentsTheSame(
            oldItem: LoyaltyMerchantListEntry,
            newItem: LoyaltyMerchantListEntry,
        ): Boolean =
            if (oldItem is LoyaltyMerchant && newItem is LoyaltyMerchant) {
                // Merchants match when their shown name, initials, logo and colors agree.
                oldItem.id == newItem.id && oldItem.name == newItem.name &&
                        oldItem.initials == newItem.initials && oldItem.logoURL == newItem.logoURL &&
                        oldItem.backgroundColor == newItem.backgroundColor &&
                        oldItem.textColor == newItem.textColor
            } else {
                // Separators carry only their letter, so identity and content are the same test.
                oldItem is TextSeparator && newItem is TextSeparator && oldItem.letter == newItem.letter
            }
    }
}
