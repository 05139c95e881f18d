/*
 * Shows repayment days as a clickable list, each row showing the day number and marked selected
 * when it equals the highlighted day. The highlighted day lives in one file-level binder, so every
 * adapter instance shares it. A click stores the day there before calling the caller's callback.
 */
package com.zalvetec.credit.ibl.repaymentday.ui.adapter

import android.view.View
import android.widget.TextView
import com.zalvetec.credit.R
import com.zalvetec.design.adapters.ListRecyclerViewAdapter

private val itemBinder = object : ListRecyclerViewAdapter.ItemBinder<Int> {
    var selected = -1

    override fun bindItem(view: View, item: Int) {
        view.findViewById<TextView>(R.id.txt_repayment_day).text = item.toString()
        // With the default -1, no row is selected unless -1 itself is in the list.
        view.isSelected = item == selected
    }
}

class RepaymentDayOptionsAdapter(
    onItemClick: ((Int) -> Unit)?,
) : ListRecyclerViewAdapter<Int>(
    layoutId = R.layout.list_item_credit_ibl_repayment_day,
    itemBinder = itemBinder,
    onItemClick = { item ->
        itemBinder.selected = item
        onItemClick?.invoke(item)
    }
) {
    /**
     * The highlighted day, -1 for none; rows show it when they are next bound.
     */
    var selected: Int
        get() = itemBinder.selected
        set(value) {
            itemBinder.selected = value
        }
}
