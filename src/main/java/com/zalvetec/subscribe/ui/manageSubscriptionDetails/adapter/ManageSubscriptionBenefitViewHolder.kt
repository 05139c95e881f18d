/*
 * Fills one benefit row with title and subtitle text and a start icon from an optional drawable
 * id, and shows a divider on every row except the last.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.subscribe.databinding.ItemBenefitBinding
import com.zalvetec.subscribe.model.SubscriptionBenefit

internal class ManageSubscriptionBenefitViewHolder(private val binding: ItemBenefitBinding,) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(subscriptionBenefit : SubscriptionBenefit, lastItem : Boolean) {
        binding.subscriptionDetailsBenefit.title.text = subscriptionBenefit.title
        binding.subscriptionDetailsBenefit.subtitle.text = subscriptionBenefit.subtitle

        // The icon is set only when a drawable id is present; a null id clears iconStart.
        binding.subscriptionDetailsBenefit.iconStart.setImageResource(subscriptionBenefit.imageDrawable ?: 0)

        // Rows are recycled, so visibility is set both ways on each bind. Setting it only for the
        // last row would leave a reused row's divider hidden.
        binding.subscriptionDetailsBenefit.divider.isVisible = !lastItem
    }
}
