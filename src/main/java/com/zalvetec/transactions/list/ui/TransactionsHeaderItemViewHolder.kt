package com.zalvetec.transactions.list.ui

import com.zalvetec.transactions.list.databinding.TransactionsHeaderViewBinding
import com.zalvetec.transactions.list.model.TransactionsListItem
import com.zalvetec.transactions.list.model.TransactionsListItem.HeaderItem

/**
 * Transaction list ViewHolder to bind & display section header items in transaction list.
 *
 * @param binding linking the header item ViewBinding with its View.
 */
internal class TransactionsHeaderItemViewHolder(
    private val binding: TransactionsHeaderViewBinding
) : TransactionsListItemViewHolder(binding.root) {

    override fun bind(element: TransactionsListItem) {
        // Throws IllegalArgumentException if a non-header item is bound here; the check also
        // smart-casts element.
        require(element is HeaderItem)
        binding.root.title.text = element.text
    }
}
