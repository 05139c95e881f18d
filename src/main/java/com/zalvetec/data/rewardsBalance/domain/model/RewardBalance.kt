/*
 * Groups three AmountData values: points balance, its currency value, and e-money balance.
 */
package com.zalvetec.data.rewardsBalance.domain.model

import com.zalvetec.domain.entity.common.AmountData

data class RewardBalance(
    val rewardsPointBalance: AmountData,
    val rewardsMoneyBalance: AmountData,
    val eMoneyBalance: AmountData
)
