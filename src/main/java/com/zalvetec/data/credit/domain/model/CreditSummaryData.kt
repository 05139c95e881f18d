package com.zalvetec.data.credit.domain.model

import com.zalvetec.domain.entity.common.AmountData

/**
 * Data class representing the summary of a credit transaction.
 */
data class CreditSummaryData (
    val transactionId: String,
    val transactionCategory: Int?,
    val startDate: String,
    val creditAmount: CreditAmountData,
    val outstandingAmount: AmountData?,
    val paidOffAmount: AmountData,
    val paidRepayments: Int,
    val termMonths: Int,
    val description: String?,
    val nextPaymentDate: String?,
    val paidOffDate: String?,
    val isComplete: Boolean = false
)
