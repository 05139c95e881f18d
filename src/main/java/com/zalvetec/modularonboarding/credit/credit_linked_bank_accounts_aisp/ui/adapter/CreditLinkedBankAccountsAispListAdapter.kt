/*
 * Shows each ConnectedAccount as a row in a RecyclerView. ListAdapter compares each submitted list
 * with the previous one using DiffUtilItemCallback and updates only the rows that changed.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item and its index to
 * ViewHolder.bind. bind then fills in the title, subtitle, divider and logo.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.model.ConnectedAccount
import com.zalvetec.modularonboarding.credit.databinding.ItemCreditLinkedBankAccountBinding

class CreditLinkedBankAccountsAispListAdapter :
    ListAdapter<ConnectedAccount, CreditLinkedBankAccountsAispListAdapter.ViewHolder>(
        DiffUtilItemCallback()
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed along only so that bind can tell whether this row is the last
        // one.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing the parent with attachToParent false lets the parent's layout params apply,
        // while RecyclerView attaches the view itself.
        val binding = ItemCreditLinkedBankAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemCreditLinkedBankAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ConnectedAccount, position: Int) {
            // The divider is hidden on the last row of the list.
            // The row count comes from the adapter that binds this holder.
            val isCurrent = position == (bindingAdapter?.itemCount ?: 0) - 1
            with(binding.itemCreditLinkedBankAccountListItem) {
                divider.visibility = if(isCurrent) View.GONE else View.VISIBLE
                title.text = item.name
                // The formatter receives the sort code first and the account number second.
                subtitle.text = context.getString(
                    R.string.credit_onboarding_linked_bank_accounts_connected_account_formatter,
                    item.sortCodeNumber,
                    item.accountNumber,
                )
                // The subtitle text is always set, but it is shown only when the mapper found both
                // bank details non-blank.
                subtitle.visibility =
                    if (item.shouldShowBacsDetails) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                with(binding.itemCreditLinkedBankAccountListItemImage.image) {
                    // A white background is set before the logo is requested, so it shows behind a
                    // transparent logo or while the image is missing.
                    setBackgroundColor(context.getColor(R.color.white))
                    loadFromUrl(url = item.logoUrl)
                }
            }

        }
    }

    class DiffUtilItemCallback : DiffUtil.ItemCallback<ConnectedAccount>() {
        /**
         * Rows match only when they are the same object, so a newly built but equal
         * ConnectedAccount counts as a different item.
         */
        override fun areItemsTheSame(oldItem: ConnectedAccount, newItem: ConnectedAccount): Boolean = oldItem === newItem

        /**
         * This relies on ConnectedAccount's equals to decide whether a matched row needs
         * rebinding.
         */
        override fun areContentsTheSame(oldItem: ConnectedAccount, newItem: ConnectedAccount): Boolean = oldItem == newItem
    }
}
