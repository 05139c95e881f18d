package com.zalvetec.data.credit.domain.model

import com.zalvetec.domain.entity.common.AmountData

/**
 * Data class representing detailed amount information for a credit transaction.
 */
data class CreditAmountData (
    val transactionAmount: AmountData?,
    val interestAmount: AmountData?,
    val chargesAmount: AmountData?,
    val totalRepaymentAmount: AmountData?
)
