/*
 * Feeds a RecyclerView with SubscriptionBenefit rows. Submitted lists are diffed by
 * ManageSubscriptionBenefitDiffUtil. Each row is inflated from ItemBenefitBinding and filled by
 * ManageSubscriptionBenefitViewHolder.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.subscribe.databinding.ItemBenefitBinding
import com.zalvetec.subscribe.model.SubscriptionBenefit

internal class ManageSubscriptionBenefitAdapter :
    ListAdapter<SubscriptionBenefit, ManageSubscriptionBenefitViewHolder>(ManageSubscriptionBenefitDiffUtil()) {

    override fun onBindViewHolder(holderContact: ManageSubscriptionBenefitViewHolder, position: Int) {
        val item = getItem(position)
        // The last-row flag comes from the current list size. For example, with 3 items only
        // position 2 passes true, which hides that row's divider.
        holderContact.bind(item, position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageSubscriptionBenefitViewHolder {
        val binding = ItemBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ManageSubscriptionBenefitViewHolder(binding)
    }
}
