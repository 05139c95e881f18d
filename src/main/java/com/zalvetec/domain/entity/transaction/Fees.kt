/*
 * Pairs a fee type label with the amount charged for it.
 */
package com.zalvetec.domain.entity.transaction

import com.zalvetec.domain.entity.common.AmountData

data class Fees (
    val feeType:String,
    val amountData: AmountData
)
