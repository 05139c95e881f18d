/*
 * Models the rows of a past-transactions list. Separator rows carry a header, and ListItem rows
 * carry display-ready strings for one entry.
 */
package com.zalvetec.credit.faafs.repaidtransactions.usecase

import androidx.annotation.DrawableRes

sealed class CreditFaafsPastTransaction {
    data class Separator(val header: String) : CreditFaafsPastTransaction()
    /**
     * Amounts arrive as preformatted strings, and only repaidAmount may be null. isRepayment marks
     * the row as a repayment rather than a loan.
     */
    data class ListItem(
        val loanId: String,
        val transactionTitle: String,
        @DrawableRes val transactionIcon: Int,
        val principalAmount: String,
        val totalInterestAmount: String,
        val repaidAmount: String?,
        val status: CreditFaafsPastTransactionStatus,
        val createdAtFormatted: String,         // ← formatted for display
        val createdAt: String,                  // ← raw timestamp string, still available
        val isRepayment: Boolean
    ) : CreditFaafsPastTransaction()
}
