/*
 * Shows upcoming repayments as a vertical timeline, with one row per item giving its date and
 * amount. DiffUtil compares whole items by equality, so a change to any field makes an item count
 * as a different item rather than the same item with new contents. Each bind passes in the row's
 * position and the current list size, which lets the holder hide the connector above the first row
 * and the connector below the last row.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.credit.databinding.ListItemFaafsUpcomingRepaymentItemBinding
import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepayment

internal class FaafsUpcomingRepaymentAdapter :
    ListAdapter<FaafsUpcomingRepayment, FaafsUpcomingRepaymentAdapter.FaafsUpcomingRepaymentViewHolder>(
        DiffUtilItemCallback(),
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FaafsUpcomingRepaymentViewHolder =
        FaafsUpcomingRepaymentViewHolder(
            ListItemFaafsUpcomingRepaymentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: FaafsUpcomingRepaymentViewHolder,
        position: Int,
    ) {
        // itemCount is the size of the currently submitted list, so the holder can tell whether
        // this row is the last one.
        holder.bind(getItem(position), position, itemCount)
    }

    class DiffUtilItemCallback : DiffUtil.ItemCallback<FaafsUpcomingRepayment>() {
        override fun areItemsTheSame(
            oldItem: FaafsUpcomingRepayment,
            newItem: FaafsUpcomingRepayment,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: FaafsUpcomingRepayment,
            newItem: FaafsUpcomingRepayment,
        ): Boolean = oldItem == newItem
    }

    inner class FaafsUpcomingRepaymentViewHolder(
        private val binding: ListItemFaafsUpcomingRepaymentItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: FaafsUpcomingRepayment,
            position: Int,
            itemCount: Int,
        ) {
            with(binding) {
                // With three rows, position 0 hides the top connector and positions 1 and 2 show
                // it. INVISIBLE keeps the view's space in the layout, unlike GONE.
                faafsUpcomingRepaymentTimelineIndicatorTop.visibility =
                    if (position == 0) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                // With three rows, positions 0 and 1 are below 2 and show the bottom connector,
                // while position 2 hides it. With a single row, both connectors are hidden.
                faafsUpcomingRepaymentTimelineIndicatorBottom.visibility =
                    if (position < itemCount - 1) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                faafsUpcomingRepaymentDate.text = item.date
                faafsUpcomingRepaymentAmount.text = item.amount
            }
        }
    }
}
