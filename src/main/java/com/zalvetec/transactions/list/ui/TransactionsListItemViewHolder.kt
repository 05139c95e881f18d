package com.zalvetec.transactions.list.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.transactions.list.model.TransactionsListItem

/**
 * Transaction list ViewHolder to bind & display list transaction items.
 */
internal sealed class TransactionsListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Called from onBindViewHolder with the item kind this holder was created for.
     */
    abstract fun bind(element: TransactionsListItem)
}
