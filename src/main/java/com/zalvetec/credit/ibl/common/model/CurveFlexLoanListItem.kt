/*
 * Holds one loan's display data as preformatted strings, with position flags for row layout.
 */
package com.zalvetec.credit.ibl.common.model

/**
 * Only completionProgress is numeric; listItemHeader defaults to null when omitted.
 */
data class CurveFlexLoanListItem(
    val loanId: String,
    val transactionTitle: String,
    val transactionIcon: Int,
    val principalAmount: String,
    val totalInterestAmount: String,
    val repaidAmount: String?,
    val completionProgress: Double,
    val status: LoanStatus,
    val createdAt: String,
    val showDivider: Boolean,
    val isLastItem: Boolean,
    val isFirstItem: Boolean,
    val listItemHeader: String? = null
)
