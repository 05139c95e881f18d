/*
 * Binds each employment status row to a list item, whose title comes from the status's string
 * resource, and to a radio button that reports taps through the onItemChecked callback.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.ui

import android.view.View
import android.widget.RadioButton
import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_employment_status.model.EmploymentStatusHolder

internal class CreditEmploymentStatusListAdapter(onItemChecked: (EmploymentStatusHolder, Boolean) -> Unit) :
    ListRecyclerViewAdapter<EmploymentStatusHolder>(R.layout.item_credit_onboarding_employment_status,
        object : ListRecyclerViewAdapter.ItemBinder<EmploymentStatusHolder> {
            override fun bindItem(view: View, item: EmploymentStatusHolder) {
                val listItem: ListItem = view.findViewById(R.id.credit_employment_status)
                val radioListItem: RadioButton = view.findViewById(R.id.credit_employment_status_check)

                // A tap anywhere on the row is forwarded to the radio button, so both paths reach
                // the same click handler.
                view.setOnClickListener { radioListItem.performClick() }
                listItem.title.setText(view.context.getString(item.status.description))
                listItem.divider.visibility = if (!item.isLastItem) View.VISIBLE else View.GONE
                radioListItem.isChecked = item.isSelected
                // Reports the inverse of the bound isSelected value, so a row bound as unselected
                // reports true when tapped.
                radioListItem.setOnClickListener { onItemChecked(item, !item.isSelected) }
            }
        }, null)
