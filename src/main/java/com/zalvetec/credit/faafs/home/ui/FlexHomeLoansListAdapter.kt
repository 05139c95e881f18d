/*
 * Shows loans in a RecyclerView, one row per loan, and passes a tapped row's loan to the callback
 * given to the constructor. ListAdapter holds the list and uses LOANS_COMPARATOR to diff a
 * submitted list against the current one, so only changed rows are rebound. onBindViewHolder hands
 * each loan to ViewHolder.bind, which fills the title, a status-based subtitle, the icon, the
 * amount, a Compose progress bar and the divider.
 */
package com.zalvetec.credit.faafs.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ListItemFlexHomeLoanBinding
import com.zalvetec.credit.faafs.model.CreditFaafsLoan
import com.zalvetec.credit.ibl.common.model.LoanStatus
import com.zalvetec.designcompose.progress.SegmentedProgressBar
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.google.android.material.textview.MaterialTextView

internal class FlexHomeLoansListAdapter(private val onItemClick: (CreditFaafsLoan) -> Unit) :
    ListAdapter<CreditFaafsLoan, FlexHomeLoansListAdapter.ViewHolder>(LOANS_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemFlexHomeLoanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
            .apply {
                // The listener is set once per holder and reads the position at click time, so it
                // follows rows moved by diffing; NO_POSITION means the row is being removed or is
                // not laid out yet, and the click is then ignored.
                binding.root.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(getItem(bindingAdapterPosition)) }
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            // Only the last row hides its divider; with three loans, position 2 passes true.
            holder.bind(it, position == currentList.lastIndex)
        }
    }

    private fun MaterialTextView.setSubtitle(item: CreditFaafsLoan) {
        // Live and accepted loans show the remaining amount, pending loans show an empty subtitle,
        // and every other status shows the transaction date as day, short month and year.
        text = when (item.status) {
            LoanStatus.LIVE,
            LoanStatus.ACCEPTED ->
                context.getString(R.string.loan_details_remaining, item.outstandingAmount)

            LoanStatus.PENDING ->
                ""

            else ->
                DateTimeFormatter().formatOrEmpty(item.transactionTime, DateTimeFormatter.FormatStyle.Dynamic.ForDate.DayShortMonthYear)
        }
    }

    /**
     * Inner so that bind can call the adapter's private setSubtitle extension.
     */
    inner class ViewHolder(private val binding: ListItemFlexHomeLoanBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loan: CreditFaafsLoan, isLastItem: Boolean) {
            binding.loanListItem.title.setText(loan.transactionTitle)
            binding.loanListItem.subtitle.setSubtitle(loan)

            binding.loanListItemIcon.image.setImageResource(loan.transactionIcon)

            binding.loanListItemCurrency.currency.text = loan.principalAmount

            binding.loanListItemProgressContainer.apply {
                // With this strategy the composition is not disposed when a recycled row detaches,
                // so each later setContent replaces the content of the same composition.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent {
                    SegmentedProgressBar(
                        segments = loan.termLength,
                        progress = (loan.completionProgress.div(100)).toFloat()
                    )
                }
            }

            binding.loanListItemDivider.isVisible = !isLastItem
        }
    }

    companion object {
        private val LOANS_COMPARATOR = object : DiffUtil.ItemCallback<CreditFaafsLoan>() {

            // Rows match by loanId, so a loan whose fields change but whose id stays the same is
            // updated in place rather than removed and reinserted; areContentsTheSame then
            // compares with equals to decide whether that row is rebound.
            override fun areItemsTheSame(oldItem: CreditFaafsLoan, newItem: CreditFaafsLoan): Boolean {
                return oldItem.loanId == newItem.loanId
            }

            override fun areContentsTheSame(oldItem: CreditFaafsLoan, newItem: CreditFaafsLoan): Boolean {
                return oldItem == newItem
            }
        }
    }
}
