/*
 * Binds a section header row by writing the header item's title into the nested title view; the
 * adapter creates it only for header items.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.subscribe.databinding.ItemSelectFundingSourceHeaderSubscribeBinding
import com.zalvetec.subscribe.model.SectionFundingSourceTypes

class SubscribeFundingSourceHeaderViewHolder(
    private val binding: ItemSelectFundingSourceHeaderSubscribeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        header: SectionFundingSourceTypes.Header
    ) {
        binding.selectFundingSourceHeader.title.text = header.title
    }
}
