/*
 * Turns a list of transaction models into a flat list of day-header rows and transaction rows and
 * shows them in a RecyclerView. setValues resets the shared transactions list, and mapHeaders
 * fills it grouped by relative day label. The adapter callbacks then read that list by position: a
 * row with a null transaction is a header, and any other row is a transaction. Binding a
 * transaction row also refreshes its currency exponents and sends taps to the registered listener.
 */
package com.britenix.curve.v2.wallet.views.transactions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.transactions.list.databinding.TransactionsHeaderViewBinding
import com.zalvetec.transactions.list.databinding.TransactionsItemViewBinding
import com.britenix.curve.content.converter.CurrencyConverter
import com.britenix.curve.v2.wallet.models.TransactionModel
import app.currency.DateHelper

class CardTransactionListViewAdapter(
    private val context: Context,
    private val bgColor: Int? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This flat row list is read by position in every adapter callback; header rows carry a null
     * transaction.
     */
    val transactions = ArrayList<TransactionWithHeader>()
    /**
     * This stays null until setListener is called, so taps before then do nothing.
     */
    private var listener: TransactionItemListener? = null

    // Adds the grouped header and transaction rows straight into transactions; the returned list stays empty.
    private fun mapHeaders(models: List<TransactionModel>): List<TransactionWithHeader> {
        val result = arrayListOf<TransactionWithHeader>()
        val mapped = models
            .map { TransactionWithHeader(DateHelper.formatRelativeDay(context, it.transactionTime), it) }

        // groupBy keeps keys in order of first appearance and gathers every model with that key,
        // so labels Today, Yesterday, Today become Today, t1, t3, Yesterday, t2.
        mapped.groupBy { it.dateHeader }.forEach {
            transactions.add(TransactionWithHeader(it.key, null))
            transactions.addAll(it.value)
        }

        return result
    }

    /**
     * Header rows are recognised only by their null transaction, and onCreateViewHolder chooses
     * the holder class from this value.
     */
    override fun getItemViewType(position: Int) = if (transactions[position].transaction != null) {
        TransactionItemType.TRANSACTION.ordinal
    } else {
        TransactionItemType.HEADER.ordinal
    }

    override fun getItemCount(): Int = transactions.size

    fun getTransactions(): List<TransactionWithHeader> = transactions

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardTransactionItemViewHolder) {
            // Item holders are created only for the TRANSACTION view type, so the model here is
            // non-null; a null would throw IllegalArgumentException.
            val transaction = requireNotNull(transactions.get(position).transaction)

            // Each bind overwrites the model's exponents in place and keeps the current value when
            // no currency is found for the code.
            transaction.cardExponent = CurrencyConverter.getCurrency(
                holder.itemView.context,
                transaction.cardCurrency
            )?.exp ?: transaction.cardExponent
            transaction.fxExponent = CurrencyConverter.getCurrency(
                holder.itemView.context,
                transaction.fxCurrency
            )?.exp ?: transaction.fxExponent

            holder.bind(transaction)
            // The lambda captures this row's model, so a recycled holder gets a new listener for
            // its new model.
            holder.itemView.setOnClickListener { listener?.onTransactionClick(transaction) }
        } else if (holder is CardTransactionHeaderViewHolder) {
            holder.bind(transactions.get(position).dateHeader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TRANSACTION gets a header holder.
        return if (viewType == TransactionItemType.TRANSACTION.ordinal) {
            val binding = TransactionsItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CardTransactionItemViewHolder(binding, bgColor)
        } else {
            val binding = TransactionsHeaderViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CardTransactionHeaderViewHolder(binding)
        }
    }

    fun setListener(listener: TransactionItemListener) {
        this.listener = listener
    }

    fun setValues(models: List<TransactionModel>) {
        // Clearing must come before mapHeaders, which appends straight to transactions; the
        // following addAll then adds only its empty result.
        transactions.clear()
        transactions.addAll(mapHeaders(models))
        // The whole list is refreshed because rebuilding the groups can shift every row.
        notifyDataSetChanged()
    }

    enum class TransactionItemType {
        TRANSACTION,
        HEADER
    }

    data class TransactionWithHeader(val dateHeader: String, val transaction: TransactionModel?)
}
