/*
 * Binds one funding-source row. It shapes the card panel's corners from the row's place in its
 * group and loads or clears the icon. It shows the selected state in a check that ignores touches,
 * and fills the title and subtitle. The subtitle is the payment state's summary when present,
 * otherwise the card number and expiry for a card or the email for PayPal. Its alpha and color
 * come from resources the item names. The adapter computes the first and last flags and supplies
 * the click callback.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection.adapter

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.loadImage
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.subscribe.R
import com.zalvetec.subscribe.databinding.ItemSelectFundingSourceSubscribeBinding
import com.zalvetec.subscribe.model.SectionFundingSourceTypes
import com.google.android.material.shape.ShapeAppearanceModel

class SubscribeSelectFundingSourceViewHolder(
    private val binding: ItemSelectFundingSourceSubscribeBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts from the corner sizes of the theme's card style, with
     * Widget_MaterialComponents_CardView as the fallback, and zeroes only some of them. When both
     * flags are true, none of the three branches below runs.
     */
    private fun getShapeAppearanceModel(
        context: Context,
        isFirstItem: Boolean,
        isLastItem: Boolean
    ): ShapeAppearanceModel {
        val builder = ShapeAppearanceModel.builder(
            context,
            null,
            R.attr.materialCardViewStyle,
            R.style.Widget_MaterialComponents_CardView
        )
        /**
         * A single item in a section keeps all corners rounded.
         * First item in a section: bottom corners are squared.
         * Last item in a section: top corners are squared.
         * Items in between: all corners are squared.
         */
        if (isFirstItem && !isLastItem) {
            builder.setBottomLeftCornerSize(0f)
            builder.setBottomRightCornerSize(0f)
        }
        if (isLastItem && !isFirstItem) {
            builder.setTopLeftCornerSize(0f)
            builder.setTopRightCornerSize(0f)
        }
        if (!isFirstItem && !isLastItem) {
            builder.setAllCornerSizes(0f)
        }
        return builder.build()
    }

    fun bind(
        fundingSource: SectionFundingSourceTypes.FundingSource,
        isFirstItemInGroup: Boolean,
        isLastItemInGroup: Boolean,
        onClick: (SectionFundingSourceTypes.FundingSource) -> Unit
    ) {
        binding.subscribeSelectedItemPanel.apply {
            setShapeAppearanceModel(
                getShapeAppearanceModel(
                    context,
                    isFirstItem = isFirstItemInGroup,
                    isLastItem = isLastItemInGroup
                )
            )
        }
        // With a blank URL no image is loaded, and the view is cleared.
        if (!fundingSource.imageUrl.isBlank()) {
            binding.subscribeSelectedItemIcon.image.loadImage(
                fundingSource.imageUrl,
                R.drawable.ic_cat_general_24dp
            )
        } else {
            binding.subscribeSelectedItemIcon.image.setImageDrawable(null)
        }
        binding.subscribeSelectedItemCheck.check.isChecked = fundingSource.isSelected
        // Not clickable, so the check changes only through bind and always mirrors
        // fundingSource.isSelected.
        binding.subscribeSelectedItemCheck.check.isClickable = false
        binding.subscribeSelectedItem.divider.visibility =
            if (isLastItemInGroup) View.GONE else View.VISIBLE
        binding.subscribeSelectedItem.title.text = fundingSource.name
        if (fundingSource.paymentState != null) {
            binding.subscribeSelectedItem.subtitle.text = fundingSource.paymentState!!.summary
        } else {
            // This when is used as an expression with only Card and PayPal branches, so it
            // compiles only because those cover every FundingSource subtype.
            binding.subscribeSelectedItem.subtitle.text = when (fundingSource) {
                is SectionFundingSourceTypes.Card -> {
                    binding.root.context.getString(
                        R.string.select_card_card_number,
                        fundingSource.lastFour,
                        fundingSource.expiryDate
                    )
                }

                is SectionFundingSourceTypes.PayPal -> fundingSource.email
            }
        }
        // subtitleAlphaColor is used as the id of a float resource and subtitleColor as a theme
        // attribute, so the item selects resources rather than carrying raw alpha or color values.
        binding.subscribeSelectedItem.subtitle.alpha =
            ResourcesCompat.getFloat(
                itemView.context.resources,
                fundingSource.subtitleAlphaColor
            )
        binding.subscribeSelectedItem.subtitle.setTextColor(
            binding.root.context.getThemeAttrColor(fundingSource.subtitleColor)
        )
        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // rather than an earlier one.
        binding.subscribeSelectedItem.setOnClickListener { onClick(fundingSource) }
    }
}
