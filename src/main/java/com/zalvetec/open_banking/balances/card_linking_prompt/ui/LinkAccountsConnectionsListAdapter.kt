/*
 * Shows one row per account with the account name, an optional account number and sort code
 * subtitle, the current balance, and a link-card row whose click is passed to the caller's
 * callback. Rows are inflated from one layout and reused. bind rewrites the per-account text on
 * each call, so earlier text is replaced. The data comes from ListAdapter's currentList, so
 * callers supply it through submitList.
 */
package com.zalvetec.open_banking.balances.card_linking_prompt.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.ContextExtensions.getThemeAttrStyle
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.ManageAccountItemBinding
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountUIModel

import java.util.Currency

class LinkAccountsConnectionsListAdapter(
    private val onLinkCardClick: (AccountUIModel) -> Unit,
) : ListAdapter<AccountUIModel, LinkAccountsConnectionsListAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Bound once per holder and reused for every account shown in this row.
         */
        private val binding = ManageAccountItemBinding.bind(view)

        private fun setAccountConnectionSubtitle(accountNumber: String, sortCode: String) {
            binding.listItemAccountConnection.subtitle.text =
                view.context.getString(R.string.account_balances_subtitle, accountNumber, sortCode)
        }

        private fun setupConnectionBalance(accountConnection: AccountUIModel) {
            // A missing current balance is shown as amount 0 with exponent 0 rather than failing.
            val exponent = accountConnection.accountBalances.current?.exponent ?: 0
            binding.listItemCurrencyAccountConnection.currency.text =
                CurrencyFormatUtil.formatCurrency(
                    symbol = Currency.getInstance(accountConnection.accountBalances.isoCurrencyCode).symbol,
                    amount = (accountConnection.accountBalances.current?.minorUnits ?: 0).toLong(),
                    isCredit = false,
                    minorUnits = exponent,
                    true,
                )
        }

        private fun setupLinkCardRow(
            accountConnection: AccountUIModel,
        ) {
            // Inside run, this is the link-card title TextView, so text and setTextColor apply to
            // it.
            binding.listItemLinkCard.title.run {
                if (accountConnection.linkedCardID.isNotEmpty()) {
                    text = view.context.getString(R.string.linked_card)
                    // With no nickname the label is emptied, so a reused row never keeps the
                    // previous account's.
                    binding.listItemLabelLinkedAccountName.title.text = accountConnection.linkedCardNickname.orEmpty()
                } else {
                    text = view.context.getString(R.string.link_card)
                    binding.listItemLabelLinkedAccountName.title.text = ""
                    // Unlinked rows take the theme's button text appearance. The colour is set
                    // after it because a text appearance can also set the text colour.
                    TextViewCompat.setTextAppearance(
                        /* textView = */
                        this,
                        /* resId = */
                        view.context.getThemeAttrStyle(R.attr.textAppearanceButton),
                    )
                    setTextColor(view.context.getThemeAttrColor(R.attr.crvColorPrimary))
                }
            }
            // The listener is set again on each bind, so a reused row reports the account it
            // currently shows and not an earlier one.
            binding.listItemLinkCard.setOnClickListener {
                onLinkCardClick(accountConnection)
            }
        }

        fun bind(accountConnection: AccountUIModel) {
            binding.listItemAccountConnection.title.text = accountConnection.name
            // The subtitle is formatted only when both the account number and the sort code are
            // non-empty; otherwise it is emptied, so a reused row never keeps the previous account's.
            if (accountConnection.numbers.bacs.account.isNotEmpty() &&
                accountConnection.numbers.bacs.sortCode.isNotEmpty()
            ) {
                setAccountConnectionSubtitle(
                    accountNumber = accountConnection.numbers.bacs.account,
                    sortCode = accountConnection.numbers.bacs.sortCode,
                )
            } else {
                binding.listItemAccountConnection.subtitle.text = ""
            }
            setupLinkCardRow(
                accountConnection = accountConnection,
            )
            setupConnectionBalance(accountConnection = accountConnection)
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList is the list last given to ListAdapter, so position indexes the same data
        // that DiffUtil compared.
        val accountConnection = currentList[position]
        holder.bind(accountConnection = accountConnection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself. Passing parent still
        // gives the row its layout params.
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.manage_account_item, parent, false)
        return ViewHolder(view = layout)
    }

    override fun getItemCount(): Int = currentList.size

    class DiffCallback : DiffUtil.ItemCallback<AccountUIModel>() {
        override fun areItemsTheSame(oldItem: AccountUIModel, newItem: AccountUIModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AccountUIModel, newItem: AccountUIModel): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
