/*
 * Holds one parcelable breakdown row with its total, principal and interest as strings, plus a
 * category and a title.
 */
package com.zalvetec.credit.ibl.charges.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlexLoanBreakdown(
    val totalAmount: String,
    val principalAmount: String,
    val interestAmount: String,
    val transactionCategory: Int,
    val transactionTitle: String,
    val showDivider: Boolean = true
) : Parcelable
