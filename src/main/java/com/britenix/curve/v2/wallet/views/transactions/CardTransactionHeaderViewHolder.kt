/*
 * Shows one header row in the transactions list: bind writes the given text into the root view's
 * title and changes nothing else.
 */
package com.britenix.curve.v2.wallet.views.transactions

import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.transactions.list.databinding.TransactionsHeaderViewBinding

class CardTransactionHeaderViewHolder(val binding: TransactionsHeaderViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(header: String) {
        binding.root.title.setText(header)
    }
}
