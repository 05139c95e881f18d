/*
 * Renders each open-banking account connection as a list row and reports a tap as its connection
 * id and account id. ListAdapter holds the current list and asks DiffCallback which rows changed
 * when a new list is submitted. onBindViewHolder passes each model to ViewHolder.bind and attaches
 * the click handler. bind fills the logo, title, account identifiers, balance and expired label in
 * that order. Rows are recycled, so any view that bind leaves unset can still hold a value from an
 * earlier row.
 */
package com.zalvetec.open_banking.balances.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.data.openBanking.repository.models.AispAccountBalanceInfo
import com.zalvetec.data.openBanking.repository.models.AispConnectionStatus
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.icon.IconSize
import com.zalvetec.design.icon.IconType
import com.zalvetec.open_banking.ColorHelper
import com.zalvetec.open_banking.InstitutionInitialsHelper
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.balances.models.AispConnectionListModel
import com.zalvetec.open_banking.databinding.AccountBalancesItemBinding
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * institutionInitialsHelper supplies the letters shown when a provider has no usable logo, and
 * onClickListener receives the connection id first and then the account id.
 */
internal class AispConnectedAccountsListAdapter(
    private val institutionInitialsHelper: InstitutionInitialsHelper,
    private val onClickListener: (accountConnectionId: String, accountId: String) -> Unit
) :
    ListAdapter<AispConnectionListModel, AispConnectedAccountsListAdapter.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click lambda captures this model, so a tap reports the ids of whichever item was
        // last bound into the row; a rebind replaces the listener.
        val aispAccountListModel = currentList[position]
        holder.bind(aispAccountListModel)

        holder.itemView.setOnClickListener {
            onClickListener.invoke(
                aispAccountListModel.connectionId,
                aispAccountListModel.aispAccount.id
            )
        }
    }

    /**
     * Inflating with attachToRoot false leaves attaching the row to the RecyclerView; the inflated
     * view has no parent yet, so rootView is the inflated view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.account_balances_item, parent, false).rootView
    )

    /**
     * Two rows with the same account id count as one item even when their connection ids differ,
     * so a new balance or status for that id rebinds the row in place instead of removing it and
     * inserting a new one.
     */
    class DiffCallback : DiffUtil.ItemCallback<AispConnectionListModel>() {
        override fun areItemsTheSame(
            oldItem: AispConnectionListModel,
            newItem: AispConnectionListModel
        ): Boolean {
            // Items compare by account id here, while contents compare by full equality.
            return oldItem.aispAccount.id == newItem.aispAccount.id
        }

        override fun areContentsTheSame(
            oldItem: AispConnectionListModel,
            newItem: AispConnectionListModel
        ): Boolean {
            // Whenever the model's equals reports a difference, the matched row is rebound.
            return oldItem == newItem
        }
    }

    internal inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder and reused for every model later bound into it.
         */
        private val binding = AccountBalancesItemBinding.bind(view)

        fun bind(aispAccountListModel: AispConnectionListModel) {
            setAccountLogo(aispAccountListModel)
            binding.listItemAccountConnection.title.text = aispAccountListModel.aispAccount.displayName
            setAccountNumberAndSortCode(aispAccountListModel)
            setAccountBalance(aispAccountListModel)

            // Only EXPIRED connections get the coloured expired label in the sub-currency field;
            // any other clears it, as a recycled row may still show it.
            if (aispAccountListModel.status == AispConnectionStatus.EXPIRED)
                showExpiredLabel(view)
            else
                binding.listItemCurrencyAccountConnection.subCurrency.text = ""
        }

        /**
         * Only the first balance entry is read, and its current amount wins over available. With
         * no entry, or with neither amount, this formats 0 with exponent 0 and the symbol looked
         * up for an empty currency code.
         */
        private fun setAccountBalance(aispAccountListModel: AispConnectionListModel) {
            val accountBalanceInfo: AispAccountBalanceInfo? =
                aispAccountListModel.aispAccount.balanceInfo.firstOrNull()
            val balance =
                accountBalanceInfo?.current ?: accountBalanceInfo?.available

            val formattedAmount = CurrencyFormatUtil.formatCurrency(
                symbol = CurrencySymbols.getDisplaySymbolOrCode(balance?.currency?.value.orEmpty()),
                amount = balance?.minorUnits ?: 0L,
                showMinorUnits = false,
                minorUnits = balance?.exponent ?: 0
            )

            binding.listItemCurrencyAccountConnection.currency.text = formattedAmount
        }

        /**
         * The subtitle shows the account number and sort code through account_balances_subtitle
         * only when both are non-empty. Otherwise the view is hidden and its earlier text is not
         * changed.
         */
        private fun setAccountNumberAndSortCode(aispAccountListModel: AispConnectionListModel) {
            val accountNumber = aispAccountListModel.aispAccount.accountIdentifiers.accountNumber
            val sortCode = aispAccountListModel.aispAccount.accountIdentifiers.sortCode

            with(binding.listItemAccountConnection.subtitle) {
                if (accountNumber.isNotEmpty() && sortCode.isNotEmpty()) {
                    text = view.context.getString(
                        R.string.account_balances_subtitle,
                        accountNumber,
                        sortCode
                    )
                }
                isVisible = accountNumber.isNotEmpty() && sortCode.isNotEmpty()
            }
        }

        private fun showExpiredLabel(view: View) {
            // The colour is read from the theme's error attribute, so the label follows whichever
            // theme is active.
            val textColor = view.context.getThemeAttrColor(R.attr.crvColorError)
            val expiredCurrencyError =
                SpannableString(view.context.getString(R.string.expired_label)).apply {
                    // The span runs from 0 to length, so the whole label is coloured.
                    setSpan(
                        ForegroundColorSpan(textColor),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            with(binding.listItemCurrencyAccountConnection.subCurrency) {
                text = expiredCurrencyError
                alpha =
                    ResourcesCompat.getFloat(context.resources, R.dimen.alpha_text_solid)
            }
        }

        /**
         * Without providerInfo the icon is not touched. A logo URL that is null, empty or only
         * whitespace falls back to initials built from the provider's display name.
         */
        private fun setAccountLogo(aispAccountListModel: AispConnectionListModel) {
            aispAccountListModel.providerInfo?.let {
                when (it.logoUrl.isNullOrBlank().not()) {
                    true -> setInstitutionLogo(view, it.logoUrl)
                    else -> setInstitutionInitials(it.displayName)
                }
            }
        }

        /**
         * ColorHelper maps the provider name to a colour resource id, which ContextCompat resolves
         * against this row's context before the icon switches to the medium initials style.
         */
        private fun setInstitutionInitials(providerName: String) {
            val associatedColor =
                ColorHelper.getAssociatedColor(providerName)
            val color = ContextCompat.getColor(view.context, associatedColor)
            with(binding.listItemImgAccountBalances) {
                setImageType(IconType.INITIALS, IconSize.MEDIUM)
                setColor(color)
                title.text = institutionInitialsHelper.getInstitutionNameInitials(providerName)
                title.isVisible = true
            }
        }

        /**
         * The logo is loaded scaled to fit, and a white background is painted behind the image
         * view.
         */
        private fun setInstitutionLogo(view: View, logoUrl: String) {
            binding.listItemImgAccountBalances.image.let { shapeableImageView ->
                shapeableImageView.loadFromUrl(
                    url = logoUrl
                ) {
                    fit = true
                }
                shapeableImageView.setBackgroundColor(
                    ContextCompat.getColor(
                        view.context,
                        android.R.color.white
                    )
                )
            }
        }
    }
}
