/*
 * Feeds a paged list of loans and section separators into a RecyclerView. getItemViewType maps
 * each entry to one of two holder types, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder checks the neighbouring entries to tell each loan row whether it opens or
 * closes its group. Clicks go from the loan holder straight to the callback given here, and the
 * comparator decides how page updates are diffed.
 */
package com.zalvetec.credit.ibl.myloans.page.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ListItemCurveFlexLoanPageBinding
import com.zalvetec.credit.databinding.ListItemCurveFlexLoanSeparatorBinding
import com.zalvetec.credit.ibl.myloans.page.model.CurveFlexLoan
import androidx.paging.PagingDataAdapter

/**
 * Paging adapter for displaying Curve Flex loans with separator headers.
 */
internal class CurveFlexLoansListAdapter(
    private val onItemClick: (CurveFlexLoan) -> Unit,
    private val mapper: CurveFlexLoanAdapterMapper = CurveFlexLoanAdapterMapper(),
) : PagingDataAdapter<CurveFlexLoan, RecyclerView.ViewHolder>(LOANS_COMPARATOR) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Paging returns null for placeholders. Binding is then skipped, so the holder keeps
        // whatever it showed before.
        val item = getItem(position) ?: return

        when (item) {
            is CurveFlexLoan.ListItem -> {
                // Example with entries [Separator, A, B, Separator, C] and itemCount 5: A at 1
                // follows a Separator, so it is first. B at 2 has a Separator at 3, so it is last.
                // C at 4 has a next position of 5, which equals itemCount, so it is last. A loan
                // at position 0 is never first, and a null neighbour counts as not a Separator.
                val isFirstItemInGroup =
                    notFirstInList(position) && getItem(previous(position)) is CurveFlexLoan.Separator
                val isLastItemInGroup = (next(position) < itemCount
                        && getItem(next(position)) is CurveFlexLoan.Separator) || next(position) == itemCount
                (holder as? CurveFlexLoanViewHolder)?.bind(
                    item,
                    isFirstItemInGroup,
                    isLastItemInGroup
                )
            }

            is CurveFlexLoan.Separator -> {
                (holder as? CurveFlexLoanHeaderViewHolder)?.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null placeholder falls through to the header type and gets a separator holder, whose
        // bind onBindViewHolder then skips.
        return when (getItem(position)) {
            is CurveFlexLoan.ListItem -> TYPE_LOAN
            is CurveFlexLoan.Separator -> TYPE_LOAN_HEADER
            else -> TYPE_LOAN_HEADER
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOAN -> {
                val binding = ListItemCurveFlexLoanPageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The adapter's callback accepts any CurveFlexLoan, so it fits where the holder
                // expects a ListItem callback. The default mapper is created once per adapter and
                // shared by every loan holder.
                CurveFlexLoanViewHolder(
                    binding = binding,
                    onItemClick = onItemClick,
                    mapper = mapper,
                )
            }

            TYPE_LOAN_HEADER -> {
                val binding = ListItemCurveFlexLoanSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CurveFlexLoanHeaderViewHolder(
                    binding = binding,
                )
            }

            else -> {
                // Reached only for a view type other than the two constants, which getItemViewType
                // here never returns.
                throw IllegalStateException("Curve Flex: CurveFlexLoanItemPagingListAdapter:onCreateViewHolder() doesn't have expected viewType")
            }
        }
    }

    companion object {
        private const val TYPE_LOAN = 0
        private const val TYPE_LOAN_HEADER = 1

        private const val POSITION_START = 0
        /**
         * Step of one, used by previous and next to reach neighbouring positions.
         */
        private const val POSITION_INCREMENTER_DECREMENT = 1

        private fun notFirstInList(position: Int): Boolean {
            return position > POSITION_START
        }

        private fun previous(currentPosition: Int): Int {
            return currentPosition - POSITION_INCREMENTER_DECREMENT
        }

        private fun next(currentPosition: Int): Int {
            return currentPosition + POSITION_INCREMENTER_DECREMENT
        }

        private val LOANS_COMPARATOR = object : DiffUtil.ItemCallback<CurveFlexLoan>() {
            override fun areItemsTheSame(
                oldItem: CurveFlexLoan,
                newItem: CurveFlexLoan,
            ): Boolean {
                // Identity means full equality within the same subtype. Any change to a loan's
                // fields therefore makes DiffUtil treat it as a removal plus an insertion rather
                // than an in-place change.
                val isSameListItem =
                    oldItem is CurveFlexLoan.ListItem && newItem is CurveFlexLoan.ListItem && oldItem == newItem
                val isSameSeparator =
                    oldItem is CurveFlexLoan.Separator && newItem is CurveFlexLoan.Separator && oldItem == newItem
                return isSameListItem || isSameSeparator
            }

            override fun areContentsTheSame(
                oldItem: CurveFlexLoan,
                newItem: CurveFlexLoan,
            ): Boolean {
                // DiffUtil calls this only after areItemsTheSame returned true, which already
                // required equality, so the result here is always true.
                return oldItem == newItem
            }
        }
    }
}
