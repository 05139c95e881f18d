/*
 * Compares sectioned list items for ListAdapter. Both the identity check and the contents check
 * use equals, so an item whose data changed is not matched to its old version. DiffUtil then
 * treats it as one item removed and another inserted, rather than as the same item updated in
 * place.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.subscribe.model.SectionFundingSourceTypes

class SubscribeSelectFundingSourceDiffUtil :
    DiffUtil.ItemCallback<SectionFundingSourceTypes>() {

    override fun areContentsTheSame(
        oldItem: SectionFundingSourceTypes,
        newItem: SectionFundingSourceTypes
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: SectionFundingSourceTypes,
        newItem: SectionFundingSourceTypes
    ): Boolean = oldItem == newItem
}
