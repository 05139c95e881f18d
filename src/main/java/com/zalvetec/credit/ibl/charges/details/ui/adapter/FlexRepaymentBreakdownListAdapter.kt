/*
 * Binds FlexLoanBreakdown entries into rows of the list_item_curve_flex_scheduled_charge layout,
 * showing a title, category image, total amount and optional divider, and passes taps on a row's
 * end icon back through onItemClick.
 */
package com.zalvetec.credit.ibl.charges.details.ui.adapter

import android.view.View
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.charges.details.model.FlexLoanBreakdown
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.listItem.ListItemCurrency
import com.zalvetec.design.listItem.ListItemIcon

class FlexRepaymentBreakdownListAdapter(
    private val onItemClick: (FlexLoanBreakdown) -> Unit
) : ListRecyclerViewAdapter<FlexLoanBreakdown>(
    layoutId = R.layout.list_item_curve_flex_scheduled_charge,
    itemBinder = object : ListRecyclerViewAdapter.ItemBinder<FlexLoanBreakdown> {
        override fun bindItem(view: View, item: FlexLoanBreakdown) {
            val listItem =
                view.findViewById<ListItem>(R.id.list_item_curve_flex_scheduled_charge_list_item)

            listItem.title.setText(item.transactionTitle)
            // Only the end icon is clickable, and the listener is replaced on every bind, so a
            // reused row always reports the item it currently shows.
            listItem.iconEnd.setOnClickListener {
                onItemClick.invoke(item)
            }
            view.findViewById<ListItemIcon>(R.id.list_item_curve_flex_scheduled_charge_loan_image).image
                .setImageResource(item.transactionCategory)

            view.findViewById<ListItemCurrency>(R.id.list_item_curve_flex_scheduled_charge_amount).currency.setText(
                item.totalAmount
            )

            val divider = view.findViewById<View>(R.id.list_item_curve_flex_loan_divider)
            // Both branches are set on each bind so a reused row does not keep the previous item's
            // divider; GONE also frees its space.
            divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
        }

    }
)
