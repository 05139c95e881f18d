/*
 * Holds the replacement and delivery amounts for a reissue, and any of them may be null.
 */
package com.zalvetec.cardreissue.cardfees.usecase

import com.zalvetec.domain.entity.common.AmountData

data class ProductReissuePrices(
    val replacementAmount: AmountData?,
    val deliveryAmount: AmountData?,
    val deliveryDiscountedFromAmount: AmountData?,
)
