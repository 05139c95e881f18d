package com.zalvetec.data.credit.domain.model

import com.zalvetec.domain.entity.common.AmountData

/**
 * Data class representing the summary of credit terms.
 */
data class CreditTermsSummaryData (
    val maxCreditAmount: AmountData,
    val availableCreditAmount: AmountData?,
    val minimumCreditAmount: AmountData?,
    val termData: List<CreditTermData>
)
