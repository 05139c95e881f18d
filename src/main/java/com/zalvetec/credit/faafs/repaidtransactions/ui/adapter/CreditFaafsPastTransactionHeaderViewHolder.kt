/*
 * Binds a separator entry to the month section view, showing its header text or hiding the whole
 * section when that text is blank.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ListItemFaafsPastTransactionSeparatorBinding
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction

/**
 * Defines a [RecyclerView.ViewHolder] that displays the separator header of
 * Credit Flex Past Transactions on the [CreditFaafsPastTransactionListAdapter].
 *
 */
internal class CreditFaafsPastTransactionHeaderViewHolder(private val binding: ListItemFaafsPastTransactionSeparatorBinding) :
    RecyclerView.ViewHolder(
        binding.root,
    ) {
    fun bind(item: CreditFaafsPastTransaction.Separator) {
        binding.listItemFaafsPastTransactionMonthSection.let {
            it.title.text = item.header
            // Visibility is written on every bind, so a reused holder that was hidden for a blank
            // header shows again for a non-blank one.
            it.visibility = if (item.header.isBlank()) View.GONE else View.VISIBLE
        }
    }
}
