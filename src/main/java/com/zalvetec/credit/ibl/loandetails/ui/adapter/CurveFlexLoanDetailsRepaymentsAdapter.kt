/*
 * Shows a loan's repayments as RecyclerView rows. Each row has its due date, its amount and one
 * status marker: a check icon for Completed, an error icon plus the sub-currency line for Failed,
 * or a numbered circle for Upcoming. Lists arrive through ListAdapter.submitList and are diffed by
 * DiffUtilCallback, and ViewHolder.bind fills each row. The adapter-level showLastDivider flag is
 * read during binding, together with itemCount, to set the divider of the final row.
 */
package com.zalvetec.credit.ibl.loandetails.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.ListItemFlexLoanDetailsRepaymentBinding
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetailsRepaymentItem

class CurveFlexLoanDetailsRepaymentsAdapter :
    ListAdapter<FlexLoanDetailsRepaymentItem, CurveFlexLoanDetailsRepaymentsAdapter.ViewHolder>(DiffUtilCallback()) {
    /**
     * Both checks use full equality, so an item whose fields change counts as a different item and
     * its row is replaced rather than updated in place. areContentsTheSame is only reached for
     * items that are already equal.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<FlexLoanDetailsRepaymentItem>() {
        override fun areItemsTheSame(
            oldItem: FlexLoanDetailsRepaymentItem,
            newItem: FlexLoanDetailsRepaymentItem,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: FlexLoanDetailsRepaymentItem,
            newItem: FlexLoanDetailsRepaymentItem,
        ): Boolean = oldItem == newItem
    }

    /**
     * Read only while a row is being bound, so changing it does not redraw rows already on screen
     * until they are bound again.
     */
    var showLastDivider = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemFlexLoanDetailsRepaymentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    /**
     * Inner so that bind can read the adapter's itemCount and showLastDivider.
     */
    inner class ViewHolder(val binding: ListItemFlexLoanDetailsRepaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FlexLoanDetailsRepaymentItem) {
            binding.apply {
                root.apply {
                    // The last row hides its divider unless showLastDivider is set
                    divider.visibility =
                        if (this@ViewHolder.bindingAdapterPosition == this@CurveFlexLoanDetailsRepaymentsAdapter.itemCount - 1 && !this@CurveFlexLoanDetailsRepaymentsAdapter.showLastDivider) View.GONE else View.VISIBLE
                    title.text = item.dueDate
                    listItemFlexLoanDetailsRepaymentCurrency.apply {
                        currency.text = item.amount
                        // Every branch sets visibility explicitly because holders are recycled: a
                        // row reused after a Failed item would otherwise keep its sub-currency
                        // visible.
                        when (item.status) {
                            FlexLoanDetailsRepaymentItem.Status.Failed -> {
                                subCurrency.visibility = View.VISIBLE
                            }
                            // Upcoming is matched by type because it carries data, index and
                            // isFirstUpcoming, while Completed and Failed are matched as single
                            // values.
                            FlexLoanDetailsRepaymentItem.Status.Completed, is FlexLoanDetailsRepaymentItem.Status.Upcoming -> {
                                subCurrency.visibility = View.GONE
                            }
                        }
                    }
                    // For the same recycling reason, each branch shows one marker and hides the
                    // other.
                    when (item.status) {
                        FlexLoanDetailsRepaymentItem.Status.Completed -> {
                            listItemFlexLoanDetailsRepaymentIcon.apply {
                                visibility = View.VISIBLE
                                image.apply {
                                    setImageResource(R.drawable.ic_baseline_check_circle_24)
                                    // The color filter tints the drawable with a color resource
                                    // resolved through the view's context.
                                    setColorFilter(context.getColor(R.color.list_item_flex_loan_details_repayments_completed_color))
                                }
                            }
                            listItemFlexLoanDetailsRepaymentCircledNumbered.visibility = View.GONE
                        }
                        FlexLoanDetailsRepaymentItem.Status.Failed -> {
                            listItemFlexLoanDetailsRepaymentIcon.apply {
                                visibility = View.VISIBLE
                                image.apply {
                                    setImageResource(R.drawable.ic_outline_error_24)
                                    setColorFilter(context.getColor(R.color.list_item_flex_loan_details_repayments_failed_color))
                                }
                            }
                            listItemFlexLoanDetailsRepaymentCircledNumbered.visibility = View.GONE
                        }
                        is FlexLoanDetailsRepaymentItem.Status.Upcoming -> {
                            listItemFlexLoanDetailsRepaymentCircledNumbered.apply {
                                visibility = View.VISIBLE
                                // item.status is smart-cast to Upcoming here, so its fields can be
                                // read. Only the first upcoming repayment gets an enabled circle,
                                // and later ones are disabled.
                                isEnabled = item.status.isFirstUpcoming
                                // The index is shown as plain text, so index 3 displays "3".
                                text = item.status.index.toString()
                            }
                            listItemFlexLoanDetailsRepaymentIcon.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
