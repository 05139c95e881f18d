/*
 * Carries one loan's display and state data as a plain value, with no logic of its own.
 */
package com.zalvetec.credit.faafs.model

import com.zalvetec.credit.ibl.common.model.LoanStatus
import org.threeten.bp.ZonedDateTime

/**
 * Paid-off, outstanding and total interest amounts may be null, while the principal amount is
 * non-null.
 */
data class CreditFaafsLoan(
    val loanId: String,
    val transactionTitle: String,
    val transactionIcon: Int,
    val paidOffAmount: String?,
    val principalAmount: String,
    val outstandingAmount: String?,
    val totalInterestAmount: String?,
    val completionProgress: Double,
    val status: LoanStatus,
    val isLoanApplication: Boolean,
    val transactionTime: ZonedDateTime,
    val termLength: Int,
    val type: LoanType
)
