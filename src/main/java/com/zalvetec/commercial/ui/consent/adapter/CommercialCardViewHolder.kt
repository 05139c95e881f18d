/*
 * Fills one plan row: it loads the plan image from its URL, writes the name, price and fee labels,
 * hides the divider on the last row and sends clicks to the given callback.
 */
package com.zalvetec.commercial.ui.consent.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.commercial.model.Plan
import com.zalvetec.commercial_card.databinding.ItemCommercialCardConsentPlanBinding
import com.zalvetec.common.ui.R
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions.getThemeAttrColor

class CommercialCardViewHolder(
    private val binding: ItemCommercialCardConsentPlanBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction, so a recycled row can get back the layout's own title colours
     * after it has shown the success colour.
     */
    private val defaultTitleColors = binding.commercialCardLabel.title.textColors

    companion object {
        private const val FREE = "Free"
    }

    fun bind(plan: Plan, lastItem: Boolean, planSelected: (Plan) -> Unit) {
        binding.commercialCardIcon.image.loadFromUrl(url = plan.imageUrl)
        binding.commercialPlanItem.apply {
            title.text = plan.name
            subtitle.text = plan.price
            divider.visibility = if (lastItem) View.GONE else View.VISIBLE
        }
        plan.feeDetails.let {
            // A null title or subtitle clears the label's text.
            binding.commercialCardLabel.title.text = it.title
            // A "Free" title gets the theme's success colour, and any other non-null title goes
            // back to the saved default; a null title leaves whatever colour the row last had.
            it.title?.let { title ->
                if (title == FREE) binding.commercialCardLabel.title
                    .setTextColor(
                        binding.root.context.getThemeAttrColor(R.attr.crvColorSuccess)
                    )
                else binding.commercialCardLabel.title.setTextColor(defaultTitleColors)
            }
            binding.commercialCardLabel.subtitle.text = it.subTitle
        }
        binding.root.setOnClickListener {
            planSelected(plan)
        }
    }
}
