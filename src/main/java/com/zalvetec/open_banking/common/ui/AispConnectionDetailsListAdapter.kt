/*
 * Shows a list of AispConnection rows, each with a provider logo, a display name, a label for
 * expired or revoked connections and a nested list of that connection's accounts. The outer
 * adapter creates each row holder with its own AispAccountListAdapter. All nested account
 * RecyclerViews share one RecycledViewPool, so account row views can be reused across connection
 * rows. Binding a connection submits its accounts to the inner adapter, which binds each account's
 * name, account number and sort code, divider and balance.
 */
package com.zalvetec.open_banking.common.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.data.openBanking.repository.models.AispAccount
import com.zalvetec.data.openBanking.repository.models.AispAccountIdentifiers
import com.zalvetec.data.openBanking.repository.models.AispConnection
import com.zalvetec.data.openBanking.repository.models.AispConnectionStatus
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.ItemAispAccountBinding
import com.zalvetec.open_banking.databinding.ItemAispConnectionDetailsBinding

class AispConnectionDetailsListAdapter : ListAdapter<AispConnection, AispConnectionDetailsListAdapter.AispConnectionDetailsViewHolder>(DiffUtilItemCallback()) {
  /**
   * One pool per outer adapter instance, handed to every holder in onCreateViewHolder.
   */
  private val sharedRecyclerViewPool = RecyclerView.RecycledViewPool()

  class DiffUtilItemCallback : DiffUtil.ItemCallback<AispConnection>() {
    override fun areContentsTheSame(oldItem: AispConnection, newItem: AispConnection): Boolean {
      return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: AispConnection, newItem: AispConnection): Boolean {
      // Identity uses full equality, so DiffUtil treats a connection with any changed field as one
      // item removed and another inserted, not as one item updated.
      return oldItem == newItem
    }
  }

  class AispAccountDiffUtilItemCallback : DiffUtil.ItemCallback<AispAccount>() {
    override fun areContentsTheSame(oldItem: AispAccount, newItem: AispAccount): Boolean {
      return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: AispAccount, newItem: AispAccount): Boolean {
      return oldItem == newItem
    }
  }

  inner class AispConnectionDetailsViewHolder(
      private val binding: ItemAispConnectionDetailsBinding,
      private val accountAdapter: AispAccountListAdapter,
      private val sharedRecycledViewPool: RecyclerView.RecycledViewPool
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once per holder, so the pool and adapter are attached before the first bind, and later
     * binds only replace the account list.
     */
    init {
      binding.itemAispConnectionDetailsAccounts.setRecycledViewPool(sharedRecycledViewPool)
      binding.itemAispConnectionDetailsAccounts.adapter = accountAdapter
    }

    fun bind(item: AispConnection) {
      binding.itemAispConnectionDetailsIcon.image.run {
        // A null providerInfo gives an empty URL here and an empty title below.
        loadFromUrl(url = item.providerInfo?.logoUrl ?: "")
        setBackgroundColor(context.getColor(R.color.white))
      }
      binding.itemAispConnectionDetails.title.text = item.providerInfo?.displayName ?: ""

      binding.itemAispConnectionDetailsExpirationLabel.run {
        val isConnectionExpired = item.status == AispConnectionStatus.EXPIRED
        val isConnectionRevoked = item.status == AispConnectionStatus.REVOKED
        val isExpiredOrRevoked = isConnectionExpired || isConnectionRevoked

        // Text, typeface and visibility are set in both branches, because a recycled holder may
        // still show the values of a previously bound expired connection.
        title.text = if (isExpiredOrRevoked) {
          binding.root.context.getString(R.string.aisp_connection_expiration_label)
        } else {
          null
        }

        title.setTypeface(title.typeface, if (isExpiredOrRevoked) Typeface.BOLD else Typeface.NORMAL)
        visibility = if (isExpiredOrRevoked) View.VISIBLE else View.GONE
      }

      // Holders are reused across connections, so this replaces whatever accounts the holder
      // showed before.
      accountAdapter.submitList(item.accounts)
      binding.itemAispConnectionDetailsAccounts.invalidate()
    }
  }

  inner class AispAccountListAdapter : ListAdapter<AispAccount, AispAccountListAdapter.AispAccountViewHolder>(AispAccountDiffUtilItemCallback()) {

    inner class AispAccountViewHolder(private val binding: ItemAispAccountBinding) : RecyclerView.ViewHolder(binding.root) {
      fun bind(item: AispAccount, isLastItem: Boolean) {
        binding.itemAispAccountListItem.run {
          title.text = item.displayName

          val accountNumber = getAccountNumberAndSortCode(item.accountIdentifiers)
          subtitle.text = accountNumber ?: ""
          // Hidden when the helper returns null, meaning either identifier is empty, or when the
          // formatted string is blank.
          subtitle.visibility = if (accountNumber == null || accountNumber.isBlank()) View.GONE else View.VISIBLE

          divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
        }
        binding.itemAispAccountCurrencyListItem.run {
          // Prefer the current balance, fall back to the available one
          val balanceAmount = item.balanceInfo.firstOrNull()?.current
            ?: item.balanceInfo.firstOrNull()?.available
          currency.text = CurrencyFormatUtil.formatCurrency(
              symbol = CurrencySymbols.getDisplaySymbolOrCode(balanceAmount?.currency?.value ?: ""),
              amount = balanceAmount?.minorUnits ?: 0,
              minorUnits = balanceAmount?.exponent ?: 0
          )
        }
      }

      /**
       * Formats the account number and sort code if both exist, otherwise returns null.
       */
      private fun getAccountNumberAndSortCode(accountIdentifiers: AispAccountIdentifiers): String? {
        val accountNumber = accountIdentifiers.accountNumber
        val sortCode = accountIdentifiers.sortCode
        // Both identifiers must be non-empty. For example, an account number with an empty sort
        // code returns null, which hides the subtitle.
        return if (accountNumber.isNotEmpty() && sortCode.isNotEmpty()) {
          binding.root.context.getString(R.string.account_balances_subtitle, accountNumber, sortCode)
        } else {
          null
        }
      }
    }

    override fun onBindViewHolder(holder: AispAccountViewHolder, position: Int) {
      val accountAtRow = getItem(position)
      // With 3 accounts, only position 2 equals itemCount - 1, so only the last row hides its
      // divider.
      holder.bind(accountAtRow, position == itemCount - 1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AispAccountViewHolder {
      val binding = ItemAispAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return AispAccountViewHolder(binding)
    }
  }

  override fun onBindViewHolder(holder: AispConnectionDetailsViewHolder, position: Int) {
    val connectionAtRow = getItem(position)
    holder.bind(connectionAtRow)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AispConnectionDetailsViewHolder {
    val binding = ItemAispConnectionDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // Each outer holder gets a new inner adapter, so account lists are never shared between rows;
    // only their recycled views are.
    return AispConnectionDetailsViewHolder(binding, AispAccountListAdapter(), sharedRecyclerViewPool)
  }
}
