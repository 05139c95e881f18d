/*
 * Decides for the list adapter which rows stay the same across list updates and which rows
 * changed. Headers count as the same item only when they are equal. Transactions count as the same
 * item when their detail ids match.
 */
package com.zalvetec.transactions.list.ui

import androidx.recyclerview.widget.DiffUtil
import com.zalvetec.transactions.list.model.TransactionsListItem
import com.zalvetec.transactions.list.model.TransactionsListItem.HeaderItem
import com.zalvetec.transactions.list.model.TransactionsListItem.TransactionItem

/**
 * [DiffUtil] to compute the difference between two lists of [TransactionsListItem]
 */
internal class TransactionsDiffUtil : DiffUtil.ItemCallback<TransactionsListItem>() {
    override fun areItemsTheSame(
        oldItem: TransactionsListItem,
        newItem: TransactionsListItem
    ): Boolean = when {
        // Any difference between two headers makes them different items, so the old header is
        // removed and the new one inserted.
        oldItem is HeaderItem && newItem is HeaderItem -> oldItem == newItem
        // If the id matches but other fields differ, the row is kept and rebound in place.
        oldItem is TransactionItem && newItem is TransactionItem -> oldItem.transaction.transactionDetails.id == newItem.transaction.transactionDetails.id
        else -> false
    }

    override fun areContentsTheSame(
        oldItem: TransactionsListItem,
        newItem: TransactionsListItem
    ): Boolean = oldItem == newItem
}
