/*
 * Binds a title row whose root view has its own title and description fields; both are set from
 * the item on every bind, replacing whatever a recycled holder showed.
 */
package com.zalvetec.subscription.planSummary.paymentSummary.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvetec.subscription.planSummary.databinding.TitleItemBinding
import com.zalvetec.subscription.planSummary.paymentSummary.SummaryItem

internal class TitleViewHolder(
    parent: ViewGroup,
    private val binding: TitleItemBinding =
        TitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : PaymentSummaryViewHolder(binding.root) {

    fun bind(item: SummaryItem.Title) {
        binding.root.let {
            it.title.text = item.text
            it.description.text = item.description
        }
    }
}
