package com.zalvetec.credit.ibl.mycredit.model

/**
 * Represents a summary of a loan repayment
 */
data class UpcomingRepaymentSummary(
    val totalAmount: String,
    val date: String
)
