/*
 * Holds one merchant transaction: identifier, title, integer category and amount.
 */
package com.zalvetec.data.credit.domain.model

import com.zalvetec.domain.entity.common.AmountData

data class MerchantTransactionData(
    val id: String,
    val title: String,
    val category: Int,
    val amount: AmountData,
)
