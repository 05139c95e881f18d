/*
 * Fills one reused row view from a Plan: the icon comes from the plan's URL, the name and price go
 * into the main item, and the fee details go into the label. Each bind overwrites what the
 * previous plan left in the row. The label colour is restored from a copy taken when the holder
 * was built.
 */
package com.zalvetec.foreign_card_consent.ui.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.common.ui.R
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.foreign_card_consent.databinding.ItemForeignCardConsentPlanBinding
import com.zalvetec.foreign_card_consent.model.Plan

class InternationalCardViewHolder(val binding: ItemForeignCardConsentPlanBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once, before any bind, so a holder that earlier showed a "Free" label can return to
     * the layout's own colours.
     */
    private val defaultLabelTitleColors = binding.internalCardConsentPlanItemLabel.title.textColors

    /**
     * Fills one plan row. The label texts are cleared when feeDetails has no value for them.
     */
    fun bind(plan: Plan) {
        binding.internalCardConsentPlanItemIcon.image.loadFromUrl(url = plan.imageUrl)

        with(binding.internalCardConsentPlanItem) {
            title.text = plan.name
            subtitle.text = plan.price

            divider.isVisible = plan.showDivider


            // Inside this block the bare title and subTitle are feeDetails properties, shadowing
            // the item view's title, which is why the label views are reached through binding.
            with(plan.feeDetails) {
                binding.internalCardConsentPlanItemLabel.title.text = title
                // When title is null the colour is not touched, so it keeps whatever the last bind
                // set.
                title?.let {
                    // Only an exact, case-sensitive "Free" title gets the success colour. Other
                    // titles get the label's original colour.
                    if (it == FREE) {
                        binding.internalCardConsentPlanItemLabel.title.setTextColor(
                            binding.root.context.getThemeAttrColor(R.attr.crvColorSuccess)
                        )
                    } else {
                        binding.internalCardConsentPlanItemLabel.title.setTextColor(defaultLabelTitleColors)
                    }
                }

                binding.internalCardConsentPlanItemLabel.subtitle.text = subTitle
            }
        }
    }

    private companion object {
        const val FREE = "Free"
    }
}
