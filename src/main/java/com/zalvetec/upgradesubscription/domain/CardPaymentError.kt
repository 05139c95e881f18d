/*
 * Payment failure record with an error code, a date string and an optional money amount.
 */
package com.zalvetec.upgradesubscription.domain

import com.zalvetec.domain.entity.common.Money

data class CardPaymentError(
    val code: String,
    val date: String,
    val money: Money?
)
