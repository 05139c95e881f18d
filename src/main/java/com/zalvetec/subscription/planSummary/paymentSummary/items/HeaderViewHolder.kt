/*
 * Binds a section header whose inflated root is itself the text view, so the header text is set
 * directly on the root with no child lookups.
 */
package com.zalvetec.subscription.planSummary.paymentSummary.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvetec.subscription.planSummary.databinding.HeaderItemBinding
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem

internal class HeaderViewHolder(
    parent: ViewGroup,
    private val binding: HeaderItemBinding =
        HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : PaymentSummaryViewHolder(binding.root) {

    fun bind(item: SummaryItem.Header) {
        binding.root.text = item.text
    }
}
