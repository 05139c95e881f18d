/*
 * Binds each living-status option to a row with a title, a divider and a radio button. A tap on
 * the row or the radio calls onItemChecked with the bound holder and the opposite of its
 * isSelected value. The holder is never changed here, so the checked state shown always follows
 * the data bound in.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.ui

import android.view.View
import android.widget.RadioButton

import com.zalvetec.design.adapters.ListRecyclerViewAdapter
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_living_status.model.CreditLivingStatusHolder
import com.zalvetec.onboarding_data.credit_living_status.repository.model.CreditLivingStatus

class CreditLivingStatusListAdapter(
    onItemChecked: (CreditLivingStatusHolder, Boolean) -> Unit
) : ListRecyclerViewAdapter<CreditLivingStatusHolder>(
    R.layout.item_credit_onboarding_living_status,
    object : ListRecyclerViewAdapter.ItemBinder<CreditLivingStatusHolder> {
        override fun bindItem(view: View, item: CreditLivingStatusHolder) {
            val creditLivingStatus = view.findViewById<ListItem>(R.id.credit_living_status)
            val creditLivingStatusCheck = view.findViewById<RadioButton>(R.id.credit_living_status_check)

            // Tapping anywhere on the row toggles the radio button
            view.setOnClickListener { creditLivingStatusCheck.performClick() }

            // UNKNOWN has no string resource, so its title is set to an empty string and getString
            // is not called.
            creditLivingStatus.title.text = getDescription(item.status)?.let {
                view.context.getString(it)
            } ?: ""
            // Only the last row hides its divider.
            creditLivingStatus.divider.visibility = if (!item.isLastItem) View.VISIBLE else View.GONE
            creditLivingStatusCheck.isChecked = item.isSelected
            // Sends the inverse of the bound value, so an unselected row reports true. The
            // listener captures the item from the latest bind, so recycled views report their
            // current holder.
            creditLivingStatusCheck.setOnClickListener { onItemChecked(item, !item.isSelected) }
        }

        /**
         * Maps each status to its option label. The when is exhaustive, so a new enum value must
         * be added here.
         */
        private fun getDescription(status: CreditLivingStatus): Int? {
            return when (status) {
                CreditLivingStatus.MORTGAGE -> R.string.credit_onboarding_living_status_option_mortgage
                CreditLivingStatus.NO_MORTGAGE -> R.string.credit_onboarding_living_status_option_no_mortgage
                CreditLivingStatus.RENT -> R.string.credit_onboarding_living_status_option_pay_rent
                CreditLivingStatus.NO_HOUSING_COSTS -> R.string.credit_onboarding_living_status_option_no_house_costs
                CreditLivingStatus.UNKNOWN -> null
            }
        }
    },
    null
)
