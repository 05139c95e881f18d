/*
 * Parcelable balances for one account: current and available may each be null, but the currency
 * code may not.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBalancesUIModel(
    val current: MoneyEntityUIModel?,
    val available: MoneyEntityUIModel?,
    val isoCurrencyCode: String
) : Parcelable
