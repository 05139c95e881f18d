/*
 * Binds a footer row by copying the footer item's title into the nested footer text view; no other
 * state or click handling is set.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.subscribe.databinding.ItemSelectFundingSourceFooterSubscribeBinding
import com.zalvetec.subscribe.model.SectionFundingSourceTypes

class SubscribeFundingSourceFooterViewHolder(
    private val binding: ItemSelectFundingSourceFooterSubscribeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(footer: SectionFundingSourceTypes.Footer) {
        binding.selectFundingSourceFooter.footer.text = footer.title
    }
}
