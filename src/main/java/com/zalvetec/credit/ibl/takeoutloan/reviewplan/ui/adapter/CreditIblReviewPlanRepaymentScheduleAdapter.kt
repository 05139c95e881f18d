/*
 * Shows each repayment schedule item as a row, with the due date in a ListItem title and the total
 * amount in a ListItemCurrency. The adapter hands ListRecyclerViewAdapter a fixed row layout and
 * an anonymous binder, and passes null as its last constructor argument.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui.adapter

import android.view.View
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.CreditIblReviewPlanRepaymentScheduleItem
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemCurrency

class CreditIblReviewPlanRepaymentScheduleAdapter() :
    ListRecyclerViewAdapter<CreditIblReviewPlanRepaymentScheduleItem>(
        layoutId = R.layout.list_item_ibl_repayment_schedule,
        itemBinder =
            object :
                ListRecyclerViewAdapter.ItemBinder<CreditIblReviewPlanRepaymentScheduleItem> {
                override fun bindItem(
                    view: View,
                    item: CreditIblReviewPlanRepaymentScheduleItem
                ) {
                    view.findViewById<ListItem>(R.id.ibl_repayment_schedule).also {
                        // The binder never sees the row position, so it relies on each item's
                        // precomputed isLastItem flag. Every row shows its divider except the one
                        // flagged last.
                        it.divider.visibility = if (!item.isLastItem) View.VISIBLE else View.GONE
                        it.title.text = item.dueDate
                    }

                    // The amount is put into the view as it already is on the item, and no
                    // formatting happens here.
                    view.findViewById<ListItemCurrency>(R.id.ibl_repayment_schedule_currency)
                        .also { it.currency.text = item.totalAmount }
                }
            },
        null
    )
