/*
 * Parcelable UI snapshot of one bank connection, with its accounts split into primary and other
 * lists, plus expiry, days left and institution.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class AccountConnectionUIModel(
    val id: Int,
    val primaryAccounts: List<AccountUIModel>,
    val otherAccounts: List<AccountUIModel>,
    val daysLeft: Int,
    val expiryDate: LocalDate,
    val institution: InstitutionUIModel,
) : Parcelable
