/*
 * Shows the loans in the upcoming repayment as tappable rows, each giving an amount, an icon and a
 * title, and passes taps to the constructor callback. The click listener is attached once, when
 * the view holder is created, not on every bind. At click time it looks up the tapped loan from
 * the holder's current adapter position. DiffUtil compares whole loans by equality, so an edited
 * loan is treated as a new item.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ListItemCurveFaafsUpcomingRepaymentLoanBinding
import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepaymentLoan

internal class FaafsUpcomingRepaymentLoanAdapter(private val onItemClicked: (FaafsUpcomingRepaymentLoan) -> Unit) :
    ListAdapter<FaafsUpcomingRepaymentLoan, FaafsUpcomingRepaymentLoanAdapter.FaafsUpcomingRepaymentLoanViewHolder>(
        DiffUtilItemCallback(),
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FaafsUpcomingRepaymentLoanViewHolder {
        val viewHolder: FaafsUpcomingRepaymentLoanViewHolder =
            FaafsUpcomingRepaymentLoanViewHolder(
                ListItemCurveFaafsUpcomingRepaymentLoanBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        viewHolder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // a recycled holder shows different loans over time. NO_POSITION means the row is not
            // currently bound to an adapter position, and such taps are ignored.
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClicked(getItem(position))
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: FaafsUpcomingRepaymentLoanViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    class FaafsUpcomingRepaymentLoanViewHolder(
        private val binding: ListItemCurveFaafsUpcomingRepaymentLoanBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FaafsUpcomingRepaymentLoan) {
            with(binding) {
                faafsUpcomingRepaymentLoanAmount.currency.text = item.totalAmount
                // item.icon is used as a drawable resource id.
                faafsUpcomingRepaymentLoanLoanImage.image.setImageResource(item.icon)
                faafsUpcomingRepaymentLoanListItem.title.text = item.title
            }
        }
    }

    class DiffUtilItemCallback : DiffUtil.ItemCallback<FaafsUpcomingRepaymentLoan>() {
        override fun areContentsTheSame(
            oldItem: FaafsUpcomingRepaymentLoan,
            newItem: FaafsUpcomingRepaymentLoan,
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: FaafsUpcomingRepaymentLoan,
            newItem: FaafsUpcomingRepaymentLoan,
        ): Boolean = oldItem == newItem
    }
}
