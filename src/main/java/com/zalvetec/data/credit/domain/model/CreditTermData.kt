package com.zalvetec.data.credit.domain.model

import com.zalvetec.domain.entity.common.AmountData
import java.math.BigDecimal

/**
 * Data class representing a credit term.
 */
data class CreditTermData (
    val months: Int,
    val monthlyRate: BigDecimal,
    val amount: AmountData
)
