/*
 * Feeds a paged list of past transactions into a RecyclerView, where each entry is either a
 * transaction row or a separator. The view type decides which holder is inflated. At bind time the
 * adapter inspects the neighbouring entries to tell each row whether it opens or closes its group,
 * and those flags drive the row's corners and divider. Row clicks go to onItemClick, and the one
 * mapper instance is handed to every row holder.
 */
package com.zalvetec.credit.faafs.repaidtransactions.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ListItemFaafsPastTransactionPageBinding
import com.zalvetec.credit.databinding.ListItemFaafsPastTransactionSeparatorBinding
import com.zalvetec.credit.faafs.repaidtransactions.usecase.CreditFaafsPastTransaction

/**
 * Defines the recycler view adapter for data binding correctly into the recycler view adapter for
 * Credit Flex Past Transactions.
 *
 * @property onItemClick defines the action to be taken when a past transaction item is clicked on the list.
 */
internal class CreditFaafsPastTransactionListAdapter(
    private val onItemClick: (CreditFaafsPastTransaction) -> Unit,
    private val mapper: CreditFaafsPastTransactionAdapterMapper = CreditFaafsPastTransactionAdapterMapper(),
) : PagingDataAdapter<CreditFaafsPastTransaction, RecyclerView.ViewHolder>(
    LOANS_COMPARATOR,
) {

    companion object {
        /**
         * View type codes returned by getItemViewType and read back in onCreateViewHolder; they
         * must stay distinct.
         */
        private const val TYPE_LOAN = 0
        private const val TYPE_LOAN_HEADER = 1
        private const val POSITION_START = 0
        private const val POSITION_INCREMENTER_DECREMENT = 1

        private fun next(position: Int): Int = position + POSITION_INCREMENTER_DECREMENT
        private fun previous(position: Int): Int = position - POSITION_INCREMENTER_DECREMENT
        /**
         * Position 0 has no previous entry, so this check guards the lookup at previous(position).
         */
        private fun notFirstInList(position: Int): Boolean = position > POSITION_START

        private val LOANS_COMPARATOR = object : DiffUtil.ItemCallback<CreditFaafsPastTransaction>() {
            override fun areItemsTheSame(
                oldItem: CreditFaafsPastTransaction,
                newItem: CreditFaafsPastTransaction,
            ): Boolean {
                // Entries count as the same only when both have the same subtype and are equal. A
                // row and a separator therefore never match, and any changed field makes DiffUtil
                // treat the entry as removed and re-inserted.
                return (
                    oldItem is CreditFaafsPastTransaction.ListItem &&
                        newItem is CreditFaafsPastTransaction.ListItem &&
                        oldItem == newItem
                    ) ||
                    (
                        oldItem is CreditFaafsPastTransaction.Separator &&
                            newItem is CreditFaafsPastTransaction.Separator &&
                            oldItem == newItem
                        )
            }

            override fun areContentsTheSame(
                oldItem: CreditFaafsPastTransaction,
                newItem: CreditFaafsPastTransaction,
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * A separator and a null placeholder for a not-yet-loaded entry both get the header type. The
     * null case then returns early in onBindViewHolder and leaves the header holder untouched.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) !is CreditFaafsPastTransaction.ListItem) {
        TYPE_LOAN_HEADER
    } else {
        TYPE_LOAN
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any code other than the two view types makes error throw IllegalStateException;
        // getItemViewType returns only those two.
        return when (viewType) {
            TYPE_LOAN -> {
                val binding = ListItemFaafsPastTransactionPageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // onItemClick accepts any transaction, so it also fits the holder's parameter that
                // takes only ListItem, because function parameter types are contravariant.
                CreditFaafsPastTransactionViewHolder(binding, onItemClick, mapper)
            }

            TYPE_LOAN_HEADER -> {
                val binding = ListItemFaafsPastTransactionSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                CreditFaafsPastTransactionHeaderViewHolder(binding)
            }

            else -> error(
                "Curve Flex: CreditFaafsPastTransactionListAdapter:onCreateViewHolder() doesn't have " +
                    "expected viewType",
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (val transaction = getItem(position)) {
            is CreditFaafsPastTransaction.ListItem -> {
                // True only when a separator sits directly above. In [Separator, A, B, Separator,
                // C], A is first. A row at position 0, or one below a null placeholder, gets
                // false.
                val isFirstItemInGroup =
                    notFirstInList(position) &&
                        (
                            getItem(
                                previous(position),
                            ) is CreditFaafsPastTransaction.Separator
                            )
                // Checks next(position) < itemCount before calling getItem, to stay in bounds. The
                // final entry counts as last through the equality with itemCount. In the same
                // list, B and C are last, so C is both first and last.
                val isLastItemInGroup =
                    (
                        next(position) < itemCount &&
                            getItem(
                                next(position),
                            ) is CreditFaafsPastTransaction.Separator
                        ) ||
                        next(position) == itemCount

                (holder as? CreditFaafsPastTransactionViewHolder)?.bind(transaction, isFirstItemInGroup, isLastItemInGroup)
            }

            is CreditFaafsPastTransaction.Separator -> {
                (holder as? CreditFaafsPastTransactionHeaderViewHolder)?.bind(transaction)
            }

            null -> {
                return
            }
        }
    }
}
