/*
 * Models list rows as a closed set: a loan entry holding display-ready strings and a progress
 * value, or a separator holding only header text.
 */
package com.zalvetec.credit.ibl.myloans.page.model

import androidx.annotation.DrawableRes
import com.zalvetec.credit.ibl.common.model.LoanStatus
import org.threeten.bp.LocalDateTime

sealed class CurveFlexLoan {

    data class ListItem(
        val loanId: String,
        val transactionTitle: String,
        @DrawableRes val transactionIcon: Int,
        val principalAmount: String,
        val totalInterestAmount: String,
        val repaidAmount: String?,
        val completionProgress: Double,
        val status: LoanStatus,
        val createdAt: LocalDateTime?,
        val createdAtFormatted: String,
        val termLength: Int,
    ) : CurveFlexLoan()

    data class Separator(
        val header: String,
    ) : CurveFlexLoan()
}
