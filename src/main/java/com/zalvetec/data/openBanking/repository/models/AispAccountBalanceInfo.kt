/*
 * Holds an account's current, available and overdraft amounts plus an update-time string.
 */
package com.zalvetec.data.openBanking.repository.models

import com.zalvetec.domain.entity.common.AmountData

data class AispAccountBalanceInfo(
    val current: AmountData,
    val available: AmountData,
    val overdraft: AmountData,
    val updatedAt: String,
)
