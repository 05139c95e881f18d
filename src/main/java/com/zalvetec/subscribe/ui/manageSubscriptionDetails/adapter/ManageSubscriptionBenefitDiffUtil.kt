/*
 * Tells ListAdapter how to diff SubscriptionBenefit lists. Both checks use plain equality, so an
 * item with any changed field counts as a removal plus an insertion, not an in-place update.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.subscribe.model.SubscriptionBenefit

internal class ManageSubscriptionBenefitDiffUtil :
    DiffUtil.ItemCallback<SubscriptionBenefit>() {
        override fun areItemsTheSame(
            oldItem: SubscriptionBenefit,
            newItem: SubscriptionBenefit
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SubscriptionBenefit,
            newItem: SubscriptionBenefit
        ): Boolean  = oldItem == newItem
    }
