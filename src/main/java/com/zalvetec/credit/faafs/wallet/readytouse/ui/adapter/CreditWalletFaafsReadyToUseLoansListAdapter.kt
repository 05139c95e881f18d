/*
 * Shows paged loans as RecyclerView rows and passes the tapped loan to the caller's callback.
 * Paging supplies the items through getItem. onBindViewHolder hands each loaded item to the
 * holder's bind, together with a flag saying whether it is the last loaded row. bind fills the
 * icon, title, amount and subtitle, and adds a Compose progress bar. The diff callback compares
 * whole loans for both identity and contents.
 */
package com.zalvetec.credit.faafs.wallet.readytouse.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ListItemCurveFaafsWalletLoanBinding
import com.zalvetec.credit.faafs.model.CreditFaafsLoan
import com.zalvetec.credit.ibl.common.model.LoanStatus
import com.zalvetec.designcompose.progress.SegmentedProgressBar

internal class CreditWalletFaafsReadyToUseLoansListAdapter (
    private val onItemClick: (CreditFaafsLoan) -> Unit
) : PagingDataAdapter<CreditFaafsLoan, CreditWalletFaafsReadyToUseLoansListAdapter.CreditWalletFaafsReadyToUseLoanViewHolder>(LOANS_COMPARATOR) {

    companion object {
        /**
         * Both checks use full equality, so any change to a loan counts as a different item. The
         * row is then removed and inserted rather than updated in place.
         */
        private val LOANS_COMPARATOR = object : DiffUtil.ItemCallback<CreditFaafsLoan>() {
            override fun areContentsTheSame(oldItem: CreditFaafsLoan, newItem: CreditFaafsLoan): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: CreditFaafsLoan, newItem: CreditFaafsLoan): Boolean = oldItem == newItem
        }
    }

    /**
     * The holder is inner so that its click listener can call the adapter's getItem.
     */
    internal inner class CreditWalletFaafsReadyToUseLoanViewHolder (
        private val binding: ListItemCurveFaafsWalletLoanBinding,
        private val onItemClick: (CreditFaafsLoan) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or is not yet
                // bound, so it is checked before the lookup. A null item is ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) getItem(bindingAdapterPosition)?.let { loan ->
                    onItemClick(loan) }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind (loan: CreditFaafsLoan, isLastItem: Boolean) {
            binding.listItemCurveFlexLoanImage.image.setImageResource(loan.transactionIcon)
            binding.listItemCurveFlexLoanListItem.title.text = loan.transactionTitle
            binding.listItemCurveFlexLoanCurrency.currency.text = loan.principalAmount

            // Setting this strategy releases the composition when a recycled row leaves the
            // window. It is set before setContent replaces the content on each bind.
            binding.listItemCurveFlexLoanProgressContainer.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow
            )
            // The bar has one segment per unit of termLength.
            binding.listItemCurveFlexLoanProgressContainer.setContent {
                SegmentedProgressBar(
                    segments = loan.termLength,
                    progress = (loan.completionProgress / 100).toFloat()
                )
            }

            binding.listItemCurveFlexLoanDivider.visibility = if (isLastItem) View.GONE else View.VISIBLE

            // A PENDING loan only clears the subtitle. Any other status clears the sub-currency
            // text and shows the paid-off amount in the subtitle.
            when (loan.status) {
                LoanStatus.PENDING -> {
                    binding.listItemCurveFlexLoanListItem.subtitle.text = ""
                }
                else -> {
                    binding.listItemCurveFlexLoanCurrency.subCurrency.text = ""
                    binding.listItemCurveFlexLoanListItem.subtitle.text =
                        binding.root.context.getString(R.string.wallet_faafs_ready_to_use_loan_paid_off, loan.paidOffAmount)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CreditWalletFaafsReadyToUseLoanViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // A row is marked last when it is the final loaded item. For example, with 20 loaded
            // items only position 19 hides its divider.
            holder.bind(item, position == itemCount - 1)
        }
    }

    /**
     * The row is inflated with attachToParent false because RecyclerView attaches rows itself.
     * Every holder shares the adapter's click callback.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CreditWalletFaafsReadyToUseLoanViewHolder =
        ListItemCurveFaafsWalletLoanBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding -> CreditWalletFaafsReadyToUseLoanViewHolder(binding, onItemClick) }
}
