/*
 * Shows a mixed list of section headers and transactions in a RecyclerView, with
 * TransactionsDiffUtil working out what changed between submitted lists. getItemViewType maps each
 * item's subtype to a ListItemType ordinal. onCreateViewHolder turns that ordinal back into the
 * matching holder, and onBindViewHolder casts the item at a position to the type its holder
 * expects. Only transaction rows get the click callback.
 */
package com.zalvetec.transactions.list.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalvetec.transactions.api.model.Transaction
import com.zalvetec.transactions.list.databinding.TransactionsHeaderViewBinding
import com.zalvetec.transactions.list.databinding.TransactionsItemViewBinding
import com.zalvetec.transactions.list.model.TransactionsListItem
import com.zalvetec.transactions.list.model.TransactionsListItem.HeaderItem
import com.zalvetec.transactions.list.model.TransactionsListItem.TransactionItem

internal class TransactionsAdapter(
    private val onTransactionClicked: (Transaction<*>) -> Unit
) : ListAdapter<TransactionsListItem, TransactionsListItemViewHolder>(TransactionsDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionsListItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType here is always an ordinal from getItemViewType, so indexing values() gets back
        // the same ListItemType entry.
        return when (ListItemType.values()[viewType]) {
            ListItemType.Header -> {
                TransactionsHeaderItemViewHolder(
                    binding = TransactionsHeaderViewBinding.inflate(inflater, parent, false)
                )
            }

            ListItemType.Transaction -> {
                // Each transaction holder gets the adapter's onTransactionClicked, so all rows
                // share one handler.
                TransactionsTransactionItemViewHolder(
                    binding = TransactionsItemViewBinding.inflate(inflater, parent, false),
                    onTransactionClicked = onTransactionClicked
                )
            }
        }
    }

    override fun onBindViewHolder(holder: TransactionsListItemViewHolder, position: Int) {
        // The cast holds because the holder was created for this position's view type; if the two
        // disagreed, the cast would throw ClassCastException.
        when (holder) {
            is TransactionsHeaderItemViewHolder -> holder.bind(getItem(position) as HeaderItem)
            is TransactionsTransactionItemViewHolder -> holder.bind(getItem(position) as TransactionItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is HeaderItem -> ListItemType.Header.ordinal
            is TransactionItem -> ListItemType.Transaction.ordinal
        }
    }
}
