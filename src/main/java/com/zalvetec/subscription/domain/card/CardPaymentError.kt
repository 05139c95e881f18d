/*
 * Payment failure details with an optional price; money is null when Mapper receives no price.
 */
package com.zalvetec.subscription.domain.card

import com.zalvetec.domain.entity.common.Money

data class CardPaymentError(
    val code: String,
    val date: String,
    val money: Money?,
)
